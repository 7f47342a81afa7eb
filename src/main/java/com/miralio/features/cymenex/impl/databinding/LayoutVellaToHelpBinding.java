/*
 * Holds typed references to a LinearLayout root and the five buttons inside it, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each button by id and returns a binding only when all five exist; otherwise it
 * throws. The fields are final and set once in the constructor, so a binding stays tied to the
 * tree it was made from.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cymenex.impl.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutVellaToHelpBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton linkCloseAutomatically;

  @NonNull
  public final MaterialButton linkImpactOfLeverage;

  @NonNull
  public final MaterialButton linkMarginCall;

  @NonNull
  public final MaterialButton linkProtectionTools;

  @NonNull
  public final MaterialButton linkSupportEmail;

  /**
   * Stores the views as given and checks nothing, so a null slips through here; bind is the path
   * that guarantees every view is present.
   */
  public LayoutVellaToHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton linkCloseAutomatically, @NonNull MaterialButton linkImpactOfLeverage,
      @NonNull MaterialButton linkMarginCall, @NonNull MaterialButton linkProtectionTools,
      @NonNull MaterialButton linkSupportEmail) {
    this.rootView = rootView;
    this.linkCloseAutomatically = linkCloseAutomatically;
    this.linkImpactOfLeverage = linkImpactOfLeverage;
    this.linkMarginCall = linkMarginCall;
    this.linkProtectionTools = linkProtectionTools;
    this.linkSupportEmail = linkSupportEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVellaToHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached, and its layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVellaToHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent but never attaches, so the root still gets layout params suited
    // to the parent type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_stop_out_summary_help, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVellaToHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the lookup that
    // failed. For example, if linkMarginCall is absent, id is R.id.linkMarginCall and the two
    // later lookups never run.
    missingId: {
      id = R.id.linkCloseAutomatically;
      MaterialButton linkCloseAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (linkCloseAutomatically == null) {
        break missingId;
      }

      id = R.id.linkImpactOfLeverage;
      MaterialButton linkImpactOfLeverage = ViewBindings.findChildViewById(rootView, id);
      if (linkImpactOfLeverage == null) {
        break missingId;
      }

      id = R.id.linkMarginCall;
      MaterialButton linkMarginCall = ViewBindings.findChildViewById(rootView, id);
      if (linkMarginCall == null) {
        break missingId;
      }

      id = R.id.linkProtectionTools;
      MaterialButton linkProtectionTools = ViewBindings.findChildViewById(rootView, id);
      if (linkProtectionTools == null) {
        break missingId;
      }

      id = R.id.linkSupportEmail;
      MaterialButton linkSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (linkSupportEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when all five
      // buttons were found.
      return new LayoutVellaToHelpBinding((LinearLayout) rootView, linkCloseAutomatically,
          linkImpactOfLeverage, linkMarginCall, linkProtectionTools, linkSupportEmail);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
