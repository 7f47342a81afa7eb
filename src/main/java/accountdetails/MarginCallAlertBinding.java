/*
 * Inflates the item_alert layout, whose root must be a MaterialCardView, and binds its one
 * required AlertView child, marginCallView. inflate throws NullPointerException naming that id if
 * the child is absent; getRoot returns the card.
 */
package accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MarginCallAlertBinding implements ViewBinding {
    public final AlertView marginCallView;
    public final MaterialCardView root;

    public MarginCallAlertBinding(MaterialCardView root, AlertView marginCallView) {
        this.root = root;
        this.marginCallView = marginCallView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static MarginCallAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int i = R.id.marginCallView;
        AlertView marginCallView = (AlertView) ViewBindings.findChildViewById(root, i);
        if (marginCallView == null) {
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs after the child check, so a layout whose root is not a
        // MaterialCardView throws ClassCastException here even when marginCallView is present.
        return new MarginCallAlertBinding((MaterialCardView) root, marginCallView);
    }
}
