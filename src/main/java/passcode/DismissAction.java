/*
 * Click handler for a dialog button that reports the button's ClickAction to a callback and then
 * dismisses the dialog handle. Kinds 0 and 1 both use the primary button of the AlertDialog2
 * holder, and every other kind uses the secondary one.
 */
package passcode;

import appcompat.DialogHandle;

import passcode2.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AlertDialog2 holder;
    public final DialogHandle dialog;

    public DismissAction(Function1 callback, AlertDialog2 holder, DialogHandle dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ClickAction action = holder.primaryButton.action;
                    // The callback runs before dismiss is called; if the callback throws, the
                    // dialog is not dismissed.
                    callback.invoke(action);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ClickAction action = holder.primaryButton.action;
                    callback.invoke(action);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClickAction action = holder.secondaryButton.action;
                    callback.invoke(action);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
