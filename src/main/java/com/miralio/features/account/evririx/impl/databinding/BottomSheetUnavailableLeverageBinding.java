/*
 * Binds the bottom_sheet_unavailable_leverage layout, which has a single okButton alongside an
 * alert icon, title, subtitle and handle line. inflate creates the tree and defers to bind. bind
 * resolves the five children by id and returns an instance only if all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.account.evririx.impl.R;

public final class BottomSheetUnavailableLeverageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final HandleView roundedLine;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public BottomSheetUnavailableLeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextButton okButton, @NonNull HandleView roundedLine,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.okButton = okButton;
    this.roundedLine = roundedLine;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnavailableLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: the tree is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnavailableLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is deferred, so addView
    // runs only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_unavailable_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnavailableLeverageBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup. The
    // order is alertIcon, okButton, roundedLine, subtitle, title, so when several views are absent
    // the earliest in that list is reported.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.roundedLine;
      HandleView roundedLine = ViewBindings.findChildViewById(rootView, id);
      if (roundedLine == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new BottomSheetUnavailableLeverageBinding((ConstraintLayout) rootView, alertIcon,
          okButton, roundedLine, subtitle, title);
    }
    // For example, a layout without roundedLine produces "Missing required view with ID: "
    // followed by a resource name ending in "id/roundedLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
