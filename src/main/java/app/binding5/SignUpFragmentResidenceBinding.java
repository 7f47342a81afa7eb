/*
 * Inflates the sign-up residence screen and binds its country selector, agreement checkboxes and
 * labels, partner code button, continue button and toolbar. The inflate method looks up fourteen
 * child IDs in a fixed order inside a labeled block. Every lookup must succeed, and the first null
 * breaks out to an exception naming that ID. The message view is checked for presence but not
 * kept, so the binding exposes thirteen child views plus the root LinearLayout.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBinding;

public final class SignUpFragmentResidenceBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView bottomText;

    public final TextButton continueButton;

    public final ImageView countryFlag;

    public final TextView countryLabel;

    /**
     * Typed as LinearLayout, so if this view's class changes in the layout, the cast in inflate
     * fails.
     */
    public final LinearLayout countrySelector;

    public final TextView jordanRegulatorTermAgreement;

    /**
     * A LinearLayout kept alongside the separate checkbox and label fields, each found by its own
     * ID.
     */
    public final LinearLayout jordanTermAgreement;

    /**
     * Both checkbox fields use the uikit CheckView widget rather than the platform checkbox class.
     */
    public final CheckView jordanTermAgreementCheckbox;

    public final TextView jordanTermAgreementLabel;

    public final CheckView nonUsCitizenCheckbox;

    public final TextView nonUsCitizenLabel;

    public final TextButton partnerCodeButton;

    public final TopBarView toolbar;

    /**
     * Stores the views as given, with no null checks; inflate is the path that ensures every one
     * is present.
     */
    public SignUpFragmentResidenceBinding(LinearLayout root, TextView bottomText,
            TextButton continueButton, ImageView countryFlag, TextView countryLabel,
            LinearLayout countrySelector, TextView jordanRegulatorTermAgreement,
            LinearLayout jordanTermAgreement, CheckView jordanTermAgreementCheckbox,
            TextView jordanTermAgreementLabel, CheckView nonUsCitizenCheckbox,
            TextView nonUsCitizenLabel, TextButton partnerCodeButton, TopBarView toolbar) {
        this.root = root;
        this.bottomText = bottomText;
        this.continueButton = continueButton;
        this.countryFlag = countryFlag;
        this.countryLabel = countryLabel;
        this.countrySelector = countrySelector;
        this.jordanRegulatorTermAgreement = jordanRegulatorTermAgreement;
        this.jordanTermAgreement = jordanTermAgreement;
        this.jordanTermAgreementCheckbox = jordanTermAgreementCheckbox;
        this.jordanTermAgreementLabel = jordanTermAgreementLabel;
        this.nonUsCitizenCheckbox = nonUsCitizenCheckbox;
        this.nonUsCitizenLabel = nonUsCitizenLabel;
        this.partnerCodeButton = partnerCodeButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns a fully populated binding or throws; it never returns a partial binding.
     */
    public static SignUpFragmentResidenceBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the lookups run before any attach. With attachToParent true, the
        // root is then added to parent, which must be non-null.
        View root = layoutInflater.inflate(R.layout.sign_up_fragment_residence, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        // id is set before each lookup, so on break it holds the failing ID. For example, if
        // countryFlag is absent after bottomText and continueButton are found, the exception names
        // countryFlag and the later views are never looked up.
        missingId: {
            id = R.id.bottomText;
            TextView bottomText = (TextView) ViewBindings.findChildViewById(root, R.id.bottomText);
            if (bottomText == null) break missingId;
            id = R.id.continueButton;
            TextButton continueButton = (TextButton) ViewBindings.findChildViewById(root, R.id.continueButton);
            if (continueButton == null) break missingId;
            id = R.id.countryFlag;
            // Each cast assumes the view class used in the layout; a mismatched class throws
            // ClassCastException instead of the missing-view exception.
            ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(root, R.id.countryFlag);
            if (countryFlag == null) break missingId;
            id = R.id.countryLabel;
            TextView countryLabel = (TextView) ViewBindings.findChildViewById(root, R.id.countryLabel);
            if (countryLabel == null) break missingId;
            id = R.id.countrySelector;
            LinearLayout countrySelector = (LinearLayout) ViewBindings.findChildViewById(root, R.id.countrySelector);
            if (countrySelector == null) break missingId;
            id = R.id.jordanRegulatorTermAgreement;
            TextView jordanRegulatorTermAgreement = (TextView) ViewBindings.findChildViewById(root, R.id.jordanRegulatorTermAgreement);
            if (jordanRegulatorTermAgreement == null) break missingId;
            id = R.id.jordanTermAgreement;
            LinearLayout jordanTermAgreement = (LinearLayout) ViewBindings.findChildViewById(root, R.id.jordanTermAgreement);
            if (jordanTermAgreement == null) break missingId;
            id = R.id.jordanTermAgreementCheckbox;
            CheckView jordanTermAgreementCheckbox = (CheckView) ViewBindings.findChildViewById(root, R.id.jordanTermAgreementCheckbox);
            if (jordanTermAgreementCheckbox == null) break missingId;
            id = R.id.jordanTermAgreementLabel;
            TextView jordanTermAgreementLabel = (TextView) ViewBindings.findChildViewById(root, R.id.jordanTermAgreementLabel);
            if (jordanTermAgreementLabel == null) break missingId;
            id = R.id.message;
            // message must exist but is neither cast nor stored.
            if (ViewBindings.findChildViewById(root, R.id.message) == null) break missingId;
            id = R.id.nonUsCitizenCheckbox;
            CheckView nonUsCitizenCheckbox = (CheckView) ViewBindings.findChildViewById(root, R.id.nonUsCitizenCheckbox);
            if (nonUsCitizenCheckbox == null) break missingId;
            id = R.id.nonUsCitizenLabel;
            TextView nonUsCitizenLabel = (TextView) ViewBindings.findChildViewById(root, R.id.nonUsCitizenLabel);
            if (nonUsCitizenLabel == null) break missingId;
            id = R.id.partnerCodeButton;
            TextButton partnerCodeButton = (TextButton) ViewBindings.findChildViewById(root, R.id.partnerCodeButton);
            if (partnerCodeButton == null) break missingId;
            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) break missingId;
            // The root is cast to LinearLayout only after every lookup has succeeded.
            return new SignUpFragmentResidenceBinding((LinearLayout) root, bottomText, continueButton, countryFlag, countryLabel, countrySelector, jordanRegulatorTermAgreement, jordanTermAgreement, jordanTermAgreementCheckbox, jordanTermAgreementLabel, nonUsCitizenCheckbox, nonUsCitizenLabel, partnerCodeButton, toolbar);
        }
        // getResourceName returns the package:type/entry form, so the message carries the full
        // resource name rather than the numeric ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() { return root; }
}
