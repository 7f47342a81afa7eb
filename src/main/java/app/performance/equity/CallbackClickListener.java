/*
 * Handles a click by running the retry callback of its ErrorWithAction, when one is set. type is
 * stored and switched on, but every branch does the same thing.
 */
package app.performance.equity;

import android.view.View;

import app.error4.ErrorWithAction;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int type;
    public final ErrorWithAction owner;

    public CallbackClickListener(ErrorWithAction errorWithAction, int i) {
        this.type = i;
        this.owner = errorWithAction;
    }

    @Override
    public final void onClick(View view) {
        // All four branches read getOnRetry and call it only when it is non-null. A null callback
        // makes the click a no-op.
        switch (this.type) {
            case 0:
                ErrorWithAction errorWithAction = this.owner;
                // The callback is read on each click rather than at construction, so a retry
                // assigned to the ErrorWithAction later is still picked up.
                Function0 function0 = errorWithAction.getOnRetry();
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                ErrorWithAction errorWithAction2 = this.owner;
                Function0 function02 = errorWithAction2.getOnRetry();
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 2:
                ErrorWithAction errorWithAction3 = this.owner;
                Function0 function03 = errorWithAction3.getOnRetry();
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
            default:
                ErrorWithAction errorWithAction4 = this.owner;
                Function0 function04 = errorWithAction4.getOnRetry();
                if (function04 != null) {
                    function04.invoke();
                    break;
                }
                break;
        }
    }
}
