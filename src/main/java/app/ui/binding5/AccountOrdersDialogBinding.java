/*
 * Inflates the dialog_account_orders layout and holds its LinearLayout root and handle view as
 * final fields. inflate inflates detached and attaches the root only on request. It then requires
 * both containerView and handleView to exist but keeps only the handle. The first child not found
 * ends the lookups with a NullPointerException naming its resource.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccountOrdersDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final HandleView handleView;

    public AccountOrdersDialogBinding(LinearLayout rootView, HandleView handleView) {
        this.rootView = rootView;
        this.handleView = handleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AccountOrdersDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which the later cast and
        // getRoot rely on; when attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_account_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.containerView;
            FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.handleView;
            HandleView handleView = (HandleView) ViewBindings.findChildViewById(root, id);
            if (handleView == null) {
                break missingId;
            }

            return new AccountOrdersDialogBinding((LinearLayout) root, handleView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
