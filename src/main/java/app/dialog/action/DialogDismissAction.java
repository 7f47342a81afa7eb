/*
 * No-argument callback that closes the held dialog when invoked and returns Unit; id 0 cancels the
 * dialog, and every other id, including values outside 1 to 8, dismisses it.
 */
package app.dialog.action;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int id;
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Dialog dialog = this.dialog;
        switch (id) {
            case 0:
                // cancel also runs the dialog's OnCancelListener, if one is set, before
                // dismissing; dismiss does not, so only id 0 triggers cancel handling.
                dialog.cancel();
                return Unit.INSTANCE;
            // Ids 1 to 8 and the default case all behave alike.
            case 1:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 5:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 6:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 8:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
