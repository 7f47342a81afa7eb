/*
 * Forwards a dialog's dismissal to a callback and chooses what to send by kind. Kind 0 sends the
 * holder's dismiss ClickAction, and every other kind sends a list made by CollectionsKt.s0 from a
 * selector adapter's data.
 */
package passcode;

import android.content.DialogInterface;

import passcode2.ClickAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.lots.ui.SelectorListAdapter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Function1 callback;
    /**
     * Typed as Object because its class depends on kind: AlertDialog2 for kind 0 and
     * SelectorListAdapter otherwise. A mismatch throws ClassCastException only when the dialog is
     * dismissed.
     */
    public final Object holder;

    public DismissListener(Function1 callback, Object holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                {
                    ClickAction dismiss = ((AlertDialog2)holder).dismiss;
                    callback.invoke(dismiss);
                    return;
                }
            default:
                {
                    List list = CollectionsKt.s0((ArrayList)((SelectorListAdapter)holder).data);
                    callback.invoke(list);
                    return;
                }
        }
    }
}
