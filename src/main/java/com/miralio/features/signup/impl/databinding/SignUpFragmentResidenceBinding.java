/*
 * Binds the sign-up residence step: a LinearLayout root with a top bar, a country selector row
 * with a flag and a label, a non-US-citizen check with its label, several informational labels, a
 * message and a continue button. Inflation ends in bind, which looks up all eleven children by id
 * in field order. It either returns a binding with every view set or throws, naming the first id
 * it could not find.
 */
package com.miralio.features.signup.impl.databinding;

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
import com.miralio.features.signup.impl.R;

public final class SignUpFragmentResidenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agreementLabel;

  @NonNull
  public final TextButton continueButton;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextView disclaimerLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final CheckView nonUsCitizenCheckbox;

  @NonNull
  public final TextView nonUsCitizenLabel;

  @NonNull
  public final TextView regulatedByLabel;

  @NonNull
  public final TopBarView toolbar;

  public SignUpFragmentResidenceBinding(@NonNull LinearLayout root,
      @NonNull TextView agreementLabel, @NonNull TextButton continueButton,
      @NonNull ImageView countryFlag, @NonNull TextView countryLabel,
      @NonNull LinearLayout countrySelector, @NonNull TextView disclaimerLabel,
      @NonNull TextView message, @NonNull CheckView nonUsCitizenCheckbox,
      @NonNull TextView nonUsCitizenLabel, @NonNull TextView regulatedByLabel,
      @NonNull TopBarView toolbar) {
    this.root = root;
    this.agreementLabel = agreementLabel;
    this.continueButton = continueButton;
    this.countryFlag = countryFlag;
    this.countryLabel = countryLabel;
    this.countrySelector = countrySelector;
    this.disclaimerLabel = disclaimerLabel;
    this.message = message;
    this.nonUsCitizenCheckbox = nonUsCitizenCheckbox;
    this.nonUsCitizenLabel = nonUsCitizenLabel;
    this.regulatedByLabel = regulatedByLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpFragmentResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attaching is done separately below.
    // attachToParent set to true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.sign_up_fragment_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentResidenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Worked example: if countryLabel and toolbar are both missing, lookups stop at countryLabel,
    // the fourth lookup, with id set to it. Only that name appears in the error, and toolbar is
    // never checked.
    missingId: {
      id = R.id.agreementLabel;
      TextView agreementLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreementLabel == null) {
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
      // The lookup is by id below the root, so this nested LinearLayout is a separate view from
      // root even though both have the same type.
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.disclaimerLabel;
      TextView disclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLabel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nonUsCitizenCheckbox;
      // The typed result relies on the layout declaring a view of this type under this id.
      // Otherwise the assignment fails with ClassCastException rather than reaching the missing-id
      // path; the same holds for every lookup here.
      CheckView nonUsCitizenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nonUsCitizenCheckbox == null) {
        break missingId;
      }

      id = R.id.nonUsCitizenLabel;
      TextView nonUsCitizenLabel = ViewBindings.findChildViewById(rootView, id);
      if (nonUsCitizenLabel == null) {
        break missingId;
      }

      id = R.id.regulatedByLabel;
      TextView regulatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (regulatedByLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, and the constructor arguments
      // follow field order.
      return new SignUpFragmentResidenceBinding((LinearLayout) rootView, agreementLabel,
          continueButton, countryFlag, countryLabel, countrySelector, disclaimerLabel, message,
          nonUsCitizenCheckbox, nonUsCitizenLabel, regulatedByLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is resolved through rootView's Resources, so the message shows the id as declared
    // in its package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
