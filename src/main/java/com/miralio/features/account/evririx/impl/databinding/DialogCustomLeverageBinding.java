/*
 * Binds dialog_custom_leverage: a title and a description, an info icon, a close button, an
 * editable leverage field, a LinearLayout with id leverageLayout, and an ok button, all under a
 * ConstraintLayout root. Callers either inflate a fresh tree or bind an existing one, then read
 * the public final fields. bind checks seven ids in turn and throws NullPointerException for the
 * first id that has no matching child.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.account.evririx.impl.R;

public final class DialogCustomLeverageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final LinearLayout leverageLayout;

  /**
   * Typed as AppCompatEditText. The assignment in bind casts the found view implicitly, so the
   * element with id leverageView must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText leverageView;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final TextView titleView;

  public DialogCustomLeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView descView, @NonNull ImageView infoView,
      @NonNull LinearLayout leverageLayout, @NonNull AppCompatEditText leverageView,
      @NonNull TextButton okButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descView = descView;
    this.infoView = infoView;
    this.leverageLayout = leverageLayout;
    this.leverageView = leverageView;
    this.okButton = okButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens by hand below, after layout params
    // have been derived from parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLeverageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path can name the culprit. Checks follow
    // alphabetical field order, from closeButton to titleView, and stop at the first null.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.leverageLayout;
      LinearLayout leverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.leverageView;
      AppCompatEditText leverageView = ViewBindings.findChildViewById(rootView, id);
      if (leverageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached once all seven views exist, so no field of the new instance is null. The root
      // cast demands a ConstraintLayout.
      return new DialogCustomLeverageBinding((ConstraintLayout) rootView, closeButton, descView,
          infoView, leverageLayout, leverageView, okButton, titleView);
    }
    // If, say, infoView is absent, closeButton and descView pass, and the message ends with the
    // resource name for "id/infoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
