/*
 * Picks its behaviour by the id given at construction: id 0 does nothing, and any other id sets
 * MultiFactoryInjector.initialized to true.
 */
package app.events4;

import app.functional2.Action;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class ToggleFlagTask implements Action {
    public final int $r8$classId;

    public ToggleFlagTask(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                return;
        }
        MultiFactoryInjector.initialized = true;
    }

    private final void reset() {
    }
}
