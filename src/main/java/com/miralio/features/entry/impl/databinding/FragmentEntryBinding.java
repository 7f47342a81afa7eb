/*
 * Gives typed access to the fragment_entry views: a logo frame, three promo views and three text
 * buttons for help, sign-in and sign-up, under a ConstraintLayout root. Both inflate overloads
 * produce the root and delegate to bind, which resolves the seven children by id in declaration
 * order. bind either builds the binding or throws with the resource name of the first id it could
 * not find. Callers then read the public final fields directly, and getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package com.miralio.features.entry.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.entry.impl.R;

public final class FragmentEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout miralioLogo;

  @NonNull
  public final TextButton helpCenterView;

  @NonNull
  public final ImageView laligaPromoBackground;

  @NonNull
  public final ImageView laligaPromoLogo;

  @NonNull
  public final TextView laligaPromoLogoDescription;

  @NonNull
  public final TextButton signInView;

  @NonNull
  public final TextButton signUpView;

  public FragmentEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout miralioLogo, @NonNull TextButton helpCenterView,
      @NonNull ImageView laligaPromoBackground, @NonNull ImageView laligaPromoLogo,
      @NonNull TextView laligaPromoLogoDescription, @NonNull TextButton signInView,
      @NonNull TextButton signUpView) {
    this.rootView = rootView;
    this.miralioLogo = miralioLogo;
    this.helpCenterView = helpCenterView;
    this.laligaPromoBackground = laligaPromoBackground;
    this.laligaPromoLogo = laligaPromoLogo;
    this.laligaPromoLogoDescription = laligaPromoLogoDescription;
    this.signInView = signInView;
    this.signUpView = signUpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params during inflation and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment, if asked for, is the separate addView step
    // below, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both helpCenterView and signInView are absent, only
      // helpCenterView is reported, because the block exits at the first null.
      id = R.id.miralioLogo;
      FrameLayout miralioLogo = ViewBindings.findChildViewById(rootView, id);
      if (miralioLogo == null) {
        break missingId;
      }

      id = R.id.helpCenterView;
      // The result of findChildViewById is assigned to TextButton, so a view with this id of
      // another class throws ClassCastException rather than being treated as missing.
      TextButton helpCenterView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterView == null) {
        break missingId;
      }

      id = R.id.laligaPromoBackground;
      ImageView laligaPromoBackground = ViewBindings.findChildViewById(rootView, id);
      if (laligaPromoBackground == null) {
        break missingId;
      }

      id = R.id.laligaPromoLogo;
      ImageView laligaPromoLogo = ViewBindings.findChildViewById(rootView, id);
      if (laligaPromoLogo == null) {
        break missingId;
      }

      id = R.id.laligaPromoLogoDescription;
      TextView laligaPromoLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (laligaPromoLogoDescription == null) {
        break missingId;
      }

      id = R.id.signInView;
      TextButton signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.signUpView;
      TextButton signUpView = ViewBindings.findChildViewById(rootView, id);
      if (signUpView == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null, matching the fields' annotations;
      // the root cast requires a ConstraintLayout.
      return new FragmentEntryBinding((ConstraintLayout) rootView, miralioLogo, helpCenterView,
          laligaPromoBackground, laligaPromoLogo, laligaPromoLogoDescription, signInView,
          signUpView);
    }
    // Only one id can be reported per failure, the one held in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
