/*
 * Callback that both runs an action and dismisses a dialog, with id setting the order: ids 1 and 2
 * dismiss first, while 0 and any other id run the action first.
 */
package app.dialog.action;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThenAction implements Function0 {
    public final int id;
    public final Dialog dialog;
    public final Function0 action;

    public DismissThenAction(Dialog dialog, Function0 function0, int id) {
        this.id = id;
        this.dialog = dialog;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Dialog dialog = this.dialog;
        Function0 function0 = this.action;
        switch (id) {
            case 0:
                // If the action throws here, dismiss is skipped and the dialog stays open.
                function0.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                // Dismissing first closes the dialog even if the action then throws.
                dialog.dismiss();
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                dialog.dismiss();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the other constructor with the first two parameters swapped.
     */
    public DismissThenAction(Function0 function0, Dialog dialog, int id) {
        this.id = id;
        this.action = function0;
        this.dialog = dialog;
    }
}
