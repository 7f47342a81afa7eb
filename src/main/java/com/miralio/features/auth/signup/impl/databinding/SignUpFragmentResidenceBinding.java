/*
 * View binding for the sign-up residence screen. A LinearLayout root holds a country selector with
 * a flag and a label, a non-US citizen checkbox with its label, a message, bottom text, a continue
 * button and a top bar. inflate builds the layout and passes the root to bind. bind finds the nine
 * children by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.miralio.features.auth.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.auth.signup.impl.R;

public final class SignUpFragmentResidenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextButton continueButton;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextView message;

  @NonNull
  public final CheckView nonUsCitizenCheckbox;

  @NonNull
  public final TextView nonUsCitizenLabel;

  @NonNull
  public final TopBarView toolbar;

  public SignUpFragmentResidenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomText, @NonNull TextButton continueButton,
      @NonNull ImageView countryFlag, @NonNull TextView countryLabel,
      @NonNull LinearLayout countrySelector, @NonNull TextView message,
      @NonNull CheckView nonUsCitizenCheckbox, @NonNull TextView nonUsCitizenLabel,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.continueButton = continueButton;
    this.countryFlag = countryFlag;
    this.countryLabel = countryLabel;
    this.countrySelector = countrySelector;
    this.message = message;
    this.nonUsCitizenCheckbox = nonUsCitizenCheckbox;
    this.nonUsCitizenLabel = nonUsCitizenLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, and then a null
    // parent throws.
    View root = inflater.inflate(R.layout.sign_up_fragment_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentResidenceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each break exits this block to the error path, with id left at the lookup that failed.
    missingId: {
      id = R.id.bottomText;
      // findChildViewById returns whatever type the variable declares. A view whose real class
      // differs throws ClassCastException here instead of producing a missing-view error.
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The lookup searches below the root, so this checkbox and the other views may sit inside
      // nested groups rather than directly under the root.
      id = R.id.nonUsCitizenCheckbox;
      CheckView nonUsCitizenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nonUsCitizenCheckbox == null) {
        break missingId;
      }

      id = R.id.nonUsCitizenLabel;
      TextView nonUsCitizenLabel = ViewBindings.findChildViewById(rootView, id);
      if (nonUsCitizenLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The root must be a LinearLayout for this cast.
      return new SignUpFragmentResidenceBinding((LinearLayout) rootView, bottomText,
          continueButton, countryFlag, countryLabel, countrySelector, message, nonUsCitizenCheckbox,
          nonUsCitizenLabel, toolbar);
    }
    // For example, if the layout lacks nonUsCitizenLabel, the first seven lookups pass, id holds
    // R.id.nonUsCitizenLabel, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
