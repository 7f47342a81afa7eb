/*
 * Variant 0 aborts the deeplink action. Any other variant clears the action's pending job, calling
 * e(null) on it first when one is set.
 */
package app.deeplink.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final OpenOrderDeeplinkAction action;

    public ResetStateAction(OpenOrderDeeplinkAction openOrderDeeplinkAction, int i) {
        this.variant = i;
        this.action = openOrderDeeplinkAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.abort();
                return Unit.INSTANCE;
            default:
                OpenOrderDeeplinkAction openOrderDeeplinkAction = this.action;
                g22.o1_2 pendingJob = openOrderDeeplinkAction.pendingJob;
                if (pendingJob != null) {
                    pendingJob.e(null);
                }
                // The field is nulled unconditionally, so a second run finds null and skips the
                // call.
                openOrderDeeplinkAction.pendingJob = null;
                return Unit.INSTANCE;
        }
    }
}
