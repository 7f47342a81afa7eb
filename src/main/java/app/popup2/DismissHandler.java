/*
 * Dismiss listener for a Tooltip popup that undoes the anchor's attach-state registration before
 * it notifies the host. The listener is read from the host at dismiss time, so the value removed
 * is whatever the host holds then.
 */
package app.popup2;

import android.widget.FrameLayout;
import android.widget.PopupWindow;
import app.lambda.AttachStateListener;
import app.terminal.orders.OpenOrdersAction;

/**
 * Executes when the popup is dismissed, removing attach state listener and invoking the dismiss callback.
 */
public final class DismissHandler implements PopupWindow.OnDismissListener {

    public final FrameLayout anchor;
    public final Tooltip host;

    public DismissHandler(FrameLayout anchor, Tooltip host) {
        this.anchor = anchor;
        this.host = host;
    }

    @Override
    public void onDismiss() {
        AttachStateListener attachListener = host.attachStateListener;
        // Removal comes first, so the anchor stops reporting attach changes before the callback
        // runs.
        anchor.removeOnAttachStateChangeListener(attachListener);

        OpenOrdersAction callback = host.getDismissCallback();
        // With no callback set, only the listener removal takes place.
        if (callback != null) {
            callback.invoke();
        }
    }
}
