/*
 * Holds typed references to the views of the bottom_sheet_change_leverage_confirmation layout: an
 * alert icon, a title and subtitle, a handle line, and two text buttons. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id and either returns a
 * fully populated instance or throws. Every field is final and set once in the constructor, so an
 * instance always reflects the tree it was bound to.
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

public final class BottomSheetEvriRixConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextButton cancelEvriRix;

  @NonNull
  public final TextButton confirmEvriRix;

  @NonNull
  public final HandleView roundedLine;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public BottomSheetEvriRixConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextButton cancelEvriRix,
      @NonNull TextButton confirmEvriRix, @NonNull HandleView roundedLine,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.cancelEvriRix = cancelEvriRix;
    this.confirmEvriRix = confirmEvriRix;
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
  public static BottomSheetEvriRixConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEvriRixConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent, and attaching is done separately below. Calling with attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_change_leverage_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEvriRixConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found. Lookups run in alphabetical order of field name and stop
    // at the first miss.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.cancelEvriRix;
      TextButton cancelEvriRix = ViewBindings.findChildViewById(rootView, id);
      if (cancelEvriRix == null) {
        break missingId;
      }

      id = R.id.confirmEvriRix;
      TextButton confirmEvriRix = ViewBindings.findChildViewById(rootView, id);
      if (confirmEvriRix == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BottomSheetEvriRixConfirmationBinding((ConstraintLayout) rootView,
          alertIcon, cancelEvriRix, confirmEvriRix, roundedLine, subtitle, title);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking cancelEvriRix
    // yields a message ending in "id/cancelEvriRix".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
