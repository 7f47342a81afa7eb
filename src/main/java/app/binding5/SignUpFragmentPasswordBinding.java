/*
 * Inflates the sign-up password screen and finds its required views in a fixed order: button,
 * three hint rows, error text, input field, counter and toolbar. Each hint row is an included view
 * wrapped by IconLabelBinding.bind. The first missing view ends the labeled block and becomes an
 * exception naming that view's resource.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.IconLabelBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBinding;

public final class SignUpFragmentPasswordBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextButton button;

    /**
     * caseHint, countHint and symbolsHint hold child bindings built from included views, not the
     * views themselves.
     */
    public final IconLabelBinding caseHint;

    /**
     * Same FrameLayout object as root, because inflate passes the root for both.
     */
    public final FrameLayout container;

    public final IconLabelBinding countHint;

    public final TextView errorCode;

    public final TextFieldView input;

    public final TextView passwordCounter;

    public final IconLabelBinding symbolsHint;

    public final TopBarView toolbar;

    public SignUpFragmentPasswordBinding(FrameLayout root, TextButton button,
            IconLabelBinding caseHint, FrameLayout container, IconLabelBinding countHint,
            TextView errorCode, TextFieldView input, TextView passwordCounter,
            IconLabelBinding symbolsHint, TopBarView toolbar) {
        this.root = root;
        this.button = button;
        this.caseHint = caseHint;
        this.container = container;
        this.countHint = countHint;
        this.errorCode = errorCode;
        this.input = input;
        this.passwordCounter = passwordCounter;
        this.symbolsHint = symbolsHint;
        this.toolbar = toolbar;
    }

    public static SignUpFragmentPasswordBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation; a true attachToParent adds the root to parent afterwards, so parent
        // must then be non-null.
        View root = layoutInflater.inflate(R.layout.sign_up_fragment_password, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        // id always holds the ID being looked up, so on break it names the failure. For example,
        // if button and caseHint are found but countHint is absent, the exception names countHint.
        missingId: {
            id = R.id.button;
            TextButton button = (TextButton) ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) break missingId;
            id = R.id.caseHint;
            View caseHintView = ViewBindings.findChildViewById(root, R.id.caseHint);
            if (caseHintView == null) break missingId;
            // bind is reached only after the null check, so it always receives an existing view.
            IconLabelBinding caseHint = IconLabelBinding.bind(caseHintView);
            // The root is cast here, so a root that is not a FrameLayout throws ClassCastException
            // rather than the missing-view exception.
            FrameLayout container = (FrameLayout) root;
            id = R.id.countHint;
            View countHintView = ViewBindings.findChildViewById(root, R.id.countHint);
            if (countHintView == null) break missingId;
            IconLabelBinding countHint = IconLabelBinding.bind(countHintView);
            id = R.id.errorCode;
            TextView errorCode = (TextView) ViewBindings.findChildViewById(root, R.id.errorCode);
            if (errorCode == null) break missingId;
            id = R.id.input;
            TextFieldView input = (TextFieldView) ViewBindings.findChildViewById(root, R.id.input);
            if (input == null) break missingId;
            id = R.id.passwordCounter;
            TextView passwordCounter = (TextView) ViewBindings.findChildViewById(root, R.id.passwordCounter);
            if (passwordCounter == null) break missingId;
            id = R.id.symbolsHint;
            View symbolsHintView = ViewBindings.findChildViewById(root, R.id.symbolsHint);
            if (symbolsHintView == null) break missingId;
            IconLabelBinding symbolsHint = IconLabelBinding.bind(symbolsHintView);
            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) break missingId;
            // container appears twice because it fills both the root and the container parameters.
            return new SignUpFragmentPasswordBinding(container, button, caseHint, container, countHint, errorCode, input, passwordCounter, symbolsHint, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the failing ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() { return root; }
}
