/*
 * Binds the account-name change layout. inflate inflates fragment_account_details_name_change and
 * optionally attaches it to the parent. It then looks up the five child views the binding requires
 * and wraps them together with the root. A missing child aborts the whole bind with a
 * NullPointerException naming its resource ID.
 */
package ui.accountname2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText changeAccountName;
    public final TextInputLayout changeAccountNameLayout;
    public final TextView createAccountHint;
    public final TextButton saveChangesButton;
    public final TopBarView toolbarView;

    public AccountNameBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextButton textButton, TopBarView topBarView) {
        this.rootView = constraintLayout;
        this.changeAccountName = textInputEditText;
        this.changeAccountNameLayout = textInputLayout;
        this.createAccountHint = textView;
        this.saveChangesButton = textButton;
        this.toolbarView = topBarView;
    }

    public static AccountNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view manually lets the z argument
        // decide attachment; when z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_account_details_name_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so on failure it names the first missing view.
        // For example, if createAccountHint is absent, the message names R.id.createAccountHint
        // and later views are never searched.
        int i = R.id.changeAccountName;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.changeAccountName);
        if (textInputEditText != null) {
            i = R.id.changeAccountNameLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.changeAccountNameLayout);
            if (textInputLayout != null) {
                i = R.id.createAccountHint;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.createAccountHint);
                if (textView != null) {
                    i = R.id.saveChangesButton;
                    TextButton textButton = (TextButton) ViewBindings.findChildViewById(inflate, R.id.saveChangesButton);
                    if (textButton != null) {
                        i = R.id.toolbarView;
                        TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(inflate, R.id.toolbarView);
                        if (topBarView != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be one.
                            return new AccountNameBinding((ConstraintLayout) inflate, textInputEditText, textInputLayout, textView, textButton, topBarView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
