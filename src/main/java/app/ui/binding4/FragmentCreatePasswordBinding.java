/*
 * Inflates fragment_create_password and exposes the views of a password-creation screen: the
 * new-password input and its layout, a continue button, a top bar, and four requirement rows, each
 * an icon plus a text. inflate checks twenty child IDs one after another and stops at the first
 * absent one, throwing a NullPointerException that names it. Only when all twenty are present does
 * it build the binding. Eight of the checked views are required but not kept, so the layout must
 * contain them even though no field exposes them.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreatePasswordBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Requirement rows are stored as icon/text pairs: characters, combination of letters and
     * numbers, one special character, and upper and lower case. The LinearLayout holding each row
     * is checked in inflate but not kept.
     */
    public final ImageView charactersFieldIcon;

    public final TextView charactersFieldText;

    public final ImageView combinationLettersAndNumbersFieldIcon;

    public final TextView combinationLettersAndNumbersFieldText;

    public final TextButton continueButton;

    /**
     * Filled from R.id.inputNewPasswordEditText; its layout below comes from
     * R.id.inputNewPasswordTextInoutLayout, so the field name and the ID differ.
     */
    public final TextInputEditText inputNewPasswordEditText;

    public final TextInputLayout inputNewPasswordTextInputLayout;

    public final ImageView oneSpecialCharacterFieldIcon;

    public final TextView oneSpecialCharacterFieldText;

    /**
     * Bound from R.id.toolbar, whereas the confirm binding looks its top bar up under R.id.topBar.
     */
    public final TopBarView toolbar;

    public final ImageView upperAndLowerCaseCharactersFieldIcon;

    public final TextView upperAndLowerCaseCharactersFieldText;

    /**
     * Stores the thirteen views exactly as passed, without checks. Arguments are positional, so
     * swapping two ImageViews or two TextViews still compiles but binds the wrong rows. Order:
     * root, imageView/textView, imageView2/textView2, button, edit text, input layout,
     * imageView3/textView3, top bar, imageView4/textView4.
     */
    public FragmentCreatePasswordBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextButton textButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView3, TextView textView3, TopBarView topBarView, ImageView imageView4, TextView textView4) {
        this.rootView = linearLayout;
        this.charactersFieldIcon = imageView;
        this.charactersFieldText = textView;
        this.combinationLettersAndNumbersFieldIcon = imageView2;
        this.combinationLettersAndNumbersFieldText = textView2;
        this.continueButton = textButton;
        this.inputNewPasswordEditText = textInputEditText;
        this.inputNewPasswordTextInputLayout = textInputLayout;
        this.oneSpecialCharacterFieldIcon = imageView3;
        this.oneSpecialCharacterFieldText = textView3;
        this.toolbar = topBarView;
        this.upperAndLowerCaseCharactersFieldIcon = imageView4;
        this.upperAndLowerCaseCharactersFieldText = textView4;
    }

    /**
     * Returns a binding only when all twenty looked-up children exist; an absent one ends in a
     * NullPointerException, never in a partly filled binding.
     */
    public static FragmentCreatePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // False keeps viewGroup as a source of layout parameters only; attaching happens solely in
        // the z branch.
        View view = layoutInflater.inflate(R.layout.fragment_create_password, viewGroup, false);
        // With z true, viewGroup must be non-null. The view is added before any child check, so a
        // failed check throws after it is already attached.
        if (z) {
            viewGroup.addView(view);
        }
        // i always holds the ID currently being checked, so when the chain stops, the throw at the
        // end names exactly that view.
        int i = R.id.adjacentLabel;
        // adjacentLabel must exist but is not stored. The same holds for charactersField,
        // combinationLettersAndNumbersField, contentView, description, oneSpecialCharacterField,
        // saveDescription and upperAndLowerCaseCharactersField.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adjacentLabel);
        if (textView != null) {
            i = R.id.charactersField;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.charactersField);
            if (linearLayout != null) {
                i = R.id.charactersFieldIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.charactersFieldIcon);
                if (imageView != null) {
                    i = R.id.charactersFieldText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.charactersFieldText);
                    if (textView2 != null) {
                        i = R.id.combinationLettersAndNumbersField;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.combinationLettersAndNumbersField);
                        if (linearLayout2 != null) {
                            i = R.id.combinationLettersAndNumbersFieldIcon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.combinationLettersAndNumbersFieldIcon);
                            if (imageView2 != null) {
                                i = R.id.combinationLettersAndNumbersFieldText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.combinationLettersAndNumbersFieldText);
                                if (textView3 != null) {
                                    i = R.id.contentView;
                                    // Each lookup is cast to its expected type. A view that exists
                                    // under this ID but is not a NestedScrollView throws
                                    // ClassCastException here, not the missing-view error.
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.contentView);
                                    if (nestedScrollView != null) {
                                        i = R.id.continueButton;
                                        TextButton textButton = (TextButton) ViewBindings.findChildViewById(view, R.id.continueButton);
                                        if (textButton != null) {
                                            i = R.id.description;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                                            if (textView4 != null) {
                                                i = R.id.inputNewPasswordEditText;
                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputNewPasswordEditText);
                                                if (textInputEditText != null) {
                                                    // The lookup uses the ID spelled
                                                    // inputNewPasswordTextInoutLayout, so renaming it in
                                                    // the layout needs the same change here.
                                                    i = R.id.inputNewPasswordTextInoutLayout;
                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputNewPasswordTextInoutLayout);
                                                    if (textInputLayout != null) {
                                                        i = R.id.oneSpecialCharacterField;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.oneSpecialCharacterField);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.oneSpecialCharacterFieldIcon;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.oneSpecialCharacterFieldIcon);
                                                            if (imageView3 != null) {
                                                                i = R.id.oneSpecialCharacterFieldText;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.oneSpecialCharacterFieldText);
                                                                if (textView5 != null) {
                                                                    i = R.id.saveDescription;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.saveDescription);
                                                                    if (textView6 != null) {
                                                                        i = R.id.toolbar;
                                                                        TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                        if (topBarView != null) {
                                                                            i = R.id.upperAndLowerCaseCharactersField;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upperAndLowerCaseCharactersField);
                                                                            if (linearLayout4 != null) {
                                                                                i = R.id.upperAndLowerCaseCharactersFieldIcon;
                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.upperAndLowerCaseCharactersFieldIcon);
                                                                                if (imageView4 != null) {
                                                                                    i = R.id.upperAndLowerCaseCharactersFieldText;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.upperAndLowerCaseCharactersFieldText);
                                                                                    if (textView7 != null) {
                                                                                        // The root is cast to LinearLayout, and the argument
                                                                                        // order here must match the constructor's parameter
                                                                                        // order exactly, because several adjacent parameters
                                                                                        // share a type.
                                                                                        return new FragmentCreatePasswordBinding((LinearLayout) view, imageView, textView2, imageView2, textView3, textButton, textInputEditText, textInputLayout, imageView3, textView5, topBarView, imageView4, textView7);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view exists except R.id.toolbar, i was last set to R.id.toolbar,
        // so the message reads "Missing required view with ID: " followed by the
        // package:id/toolbar resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
