/*
 * Reports a boolean answer to a WarningDialogFragment. Variant 0 passes false to onResult and
 * every other variant passes true, so the variant alone decides the answer.
 */
package app.deeplink.order;

import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarningDialogAction implements Function0 {
    public final int variant;
    public final WarningDialogFragment fragment;

    public WarningDialogAction(WarningDialogFragment warningDialogFragment, int i) {
        this.variant = i;
        this.fragment = warningDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A variant of 2 or -1 also reports true, not only 1.
        switch (this.variant) {
            case 0:
                this.fragment.onResult(false);
                return Unit.INSTANCE;
            default:
                this.fragment.onResult(true);
                return Unit.INSTANCE;
        }
    }
}
