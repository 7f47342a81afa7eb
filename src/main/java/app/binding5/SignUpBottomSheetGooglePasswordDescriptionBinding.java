/*
 * Inflates the Google password description bottom sheet and checks that its description, handle,
 * OK button and toolbar views all exist. Only the root and the OK button are kept. The first
 * missing view ends the labeled block and raises an exception naming that view's ID.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBinding;

public final class SignUpBottomSheetGooglePasswordDescriptionBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextButton okButton;

    public SignUpBottomSheetGooglePasswordDescriptionBinding(ConstraintLayout root,
            TextButton okButton) {
        this.root = root;
        this.okButton = okButton;
    }

    public static SignUpBottomSheetGooglePasswordDescriptionBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the lookups run first. With attachToParent true, the root is added
        // to parent afterwards, so parent must then be non-null.
        View root = layoutInflater.inflate(R.layout.sign_up_bottom_sheet_google_password_description, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        // id is set before each lookup, so on break it holds the ID that failed. For example, if
        // the description is found but handleView is absent, the message names handleView.
        missingId: {
            id = R.id.description;
            if (ViewBindings.findChildViewById(root, R.id.description) == null) break missingId;
            id = R.id.handleView;
            if (ViewBindings.findChildViewById(root, R.id.handleView) == null) break missingId;
            id = R.id.okButton;
            TextButton okButton = (TextButton) ViewBindings.findChildViewById(root, R.id.okButton);
            if (okButton == null) break missingId;
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, R.id.toolbar) == null) break missingId;
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new SignUpBottomSheetGooglePasswordDescriptionBinding((ConstraintLayout) root, okButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() { return root; }
}
