/*
 * Binds the layout fragment_create_password. inflate loads it and passes the LinearLayout root to
 * bind, which resolves seventeen descendant views and stores them in final fields. The views
 * include a top bar, a continue button, a NestedScrollView, several text labels, and the
 * new-password input with its input layout. The layout also has three parallel rows named
 * characters, combinationLettersAndNumbers and upperAndLowerCaseCharacters, each bound as a
 * container, an icon and a text. bind throws on the first missing view, so an instance built by
 * bind has every field set.
 */
package com.miralio.features.account.changetradingpassword.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.changetradingpassword.impl.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adjacentLabel;

  /**
   * The three row groups share one pattern: a LinearLayout container followed by its ImageView
   * icon and TextView text. Their ids are the container's name plus Icon or Text.
   */
  @NonNull
  public final LinearLayout charactersField;

  @NonNull
  public final ImageView charactersFieldIcon;

  @NonNull
  public final TextView charactersFieldText;

  @NonNull
  public final LinearLayout combinationLettersAndNumbersField;

  @NonNull
  public final ImageView combinationLettersAndNumbersFieldIcon;

  @NonNull
  public final TextView combinationLettersAndNumbersFieldText;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText inputNewPasswordEditText;

  /**
   * bind looks this view up by R.id.inputNewPasswordTextInoutLayout. Renaming that layout id
   * requires updating the lookup, while the field name is independent of it.
   */
  @NonNull
  public final TextInputLayout inputNewPasswordTextInoutLayout;

  @NonNull
  public final TextView saveDescription;

  @NonNull
  public final TopBarView toolbar;

  @NonNull
  public final LinearLayout upperAndLowerCaseCharactersField;

  @NonNull
  public final ImageView upperAndLowerCaseCharactersFieldIcon;

  @NonNull
  public final TextView upperAndLowerCaseCharactersFieldText;

  /**
   * The constructor stores its arguments as given and checks none of them. The non-null guarantee
   * on the fields holds only for instances built by bind.
   */
  public FragmentCreatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjacentLabel, @NonNull LinearLayout charactersField,
      @NonNull ImageView charactersFieldIcon, @NonNull TextView charactersFieldText,
      @NonNull LinearLayout combinationLettersAndNumbersField,
      @NonNull ImageView combinationLettersAndNumbersFieldIcon,
      @NonNull TextView combinationLettersAndNumbersFieldText,
      @NonNull NestedScrollView contentView, @NonNull TextButton continueButton,
      @NonNull TextView description, @NonNull TextInputEditText inputNewPasswordEditText,
      @NonNull TextInputLayout inputNewPasswordTextInoutLayout,
      @NonNull TextView saveDescription, @NonNull TopBarView toolbar,
      @NonNull LinearLayout upperAndLowerCaseCharactersField,
      @NonNull ImageView upperAndLowerCaseCharactersFieldIcon,
      @NonNull TextView upperAndLowerCaseCharactersFieldText) {
    this.rootView = rootView;
    this.adjacentLabel = adjacentLabel;
    this.charactersField = charactersField;
    this.charactersFieldIcon = charactersFieldIcon;
    this.charactersFieldText = charactersFieldText;
    this.combinationLettersAndNumbersField = combinationLettersAndNumbersField;
    this.combinationLettersAndNumbersFieldIcon = combinationLettersAndNumbersFieldIcon;
    this.combinationLettersAndNumbersFieldText = combinationLettersAndNumbersFieldText;
    this.contentView = contentView;
    this.continueButton = continueButton;
    this.description = description;
    this.inputNewPasswordEditText = inputNewPasswordEditText;
    this.inputNewPasswordTextInoutLayout = inputNewPasswordTextInoutLayout;
    this.saveDescription = saveDescription;
    this.toolbar = toolbar;
    this.upperAndLowerCaseCharactersField = upperAndLowerCaseCharactersField;
    this.upperAndLowerCaseCharactersFieldIcon = upperAndLowerCaseCharactersFieldIcon;
    this.upperAndLowerCaseCharactersFieldText = upperAndLowerCaseCharactersFieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by the addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in the order of the constructor parameters, each setting id first, so
    // any break leaves id naming the earliest missing view. Once one view is missing, the later
    // ones are not searched at all.
    missingId: {
      id = R.id.adjacentLabel;
      TextView adjacentLabel = ViewBindings.findChildViewById(rootView, id);
      if (adjacentLabel == null) {
        break missingId;
      }

      id = R.id.charactersField;
      LinearLayout charactersField = ViewBindings.findChildViewById(rootView, id);
      if (charactersField == null) {
        break missingId;
      }

      id = R.id.charactersFieldIcon;
      ImageView charactersFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (charactersFieldIcon == null) {
        break missingId;
      }

      id = R.id.charactersFieldText;
      TextView charactersFieldText = ViewBindings.findChildViewById(rootView, id);
      if (charactersFieldText == null) {
        break missingId;
      }

      id = R.id.combinationLettersAndNumbersField;
      LinearLayout combinationLettersAndNumbersField = ViewBindings.findChildViewById(rootView, id);
      if (combinationLettersAndNumbersField == null) {
        break missingId;
      }

      id = R.id.combinationLettersAndNumbersFieldIcon;
      ImageView combinationLettersAndNumbersFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (combinationLettersAndNumbersFieldIcon == null) {
        break missingId;
      }

      id = R.id.combinationLettersAndNumbersFieldText;
      TextView combinationLettersAndNumbersFieldText = ViewBindings.findChildViewById(rootView, id);
      if (combinationLettersAndNumbersFieldText == null) {
        break missingId;
      }

      id = R.id.contentView;
      // The scroll container is looked up like any other child, so it must sit below the root.
      // findChildViewById starts from the root's children and never matches the root itself.
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inputNewPasswordEditText;
      TextInputEditText inputNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.inputNewPasswordTextInoutLayout;
      TextInputLayout inputNewPasswordTextInoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPasswordTextInoutLayout == null) {
        break missingId;
      }

      id = R.id.saveDescription;
      TextView saveDescription = ViewBindings.findChildViewById(rootView, id);
      if (saveDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upperAndLowerCaseCharactersField;
      LinearLayout upperAndLowerCaseCharactersField = ViewBindings.findChildViewById(rootView, id);
      if (upperAndLowerCaseCharactersField == null) {
        break missingId;
      }

      id = R.id.upperAndLowerCaseCharactersFieldIcon;
      ImageView upperAndLowerCaseCharactersFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (upperAndLowerCaseCharactersFieldIcon == null) {
        break missingId;
      }

      id = R.id.upperAndLowerCaseCharactersFieldText;
      TextView upperAndLowerCaseCharactersFieldText = ViewBindings.findChildViewById(rootView, id);
      if (upperAndLowerCaseCharactersFieldText == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after every lookup succeeds. A root of another
      // type therefore raises ClassCastException rather than the missing-view exception.
      return new FragmentCreatePasswordBinding((LinearLayout) rootView, adjacentLabel,
          charactersField, charactersFieldIcon, charactersFieldText,
          combinationLettersAndNumbersField, combinationLettersAndNumbersFieldIcon,
          combinationLettersAndNumbersFieldText, contentView, continueButton, description,
          inputNewPasswordEditText, inputNewPasswordTextInoutLayout, saveDescription, toolbar,
          upperAndLowerCaseCharactersField, upperAndLowerCaseCharactersFieldIcon,
          upperAndLowerCaseCharactersFieldText);
    }
    // Example: if only upperAndLowerCaseCharactersFieldIcon is absent, fifteen lookups succeed,
    // the sixteenth breaks, and the text view after it is never searched. id then holds
    // R.id.upperAndLowerCaseCharactersFieldIcon, and the message ends with its
    // package:id/upperAndLowerCaseCharactersFieldIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
