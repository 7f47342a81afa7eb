/*
 * Exposes the views of a maintenance dialog built from dialog_maintenance: a description text, a
 * handle view, an OK button, a title text and an image named waringView, under a constraint root.
 * inflate creates the layout and passes its root to bind, which can also bind an existing root.
 * bind resolves the five ids in order and either returns a complete binding or throws with the
 * resource name of the first id it could not find.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

public final class DialogMaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView waringView;

  public DialogMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull HandleView handleView, @NonNull Button okButton,
      @NonNull TextView titleView, @NonNull ImageView waringView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.handleView = handleView;
    this.okButton = okButton;
    this.titleView = titleView;
    this.waringView = waringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root is what inflate returns; the parent, if given,
    // only supplies layout params until attachToParent adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is descriptionView, handleView, okButton, titleView, waringView; with handleView
    // missing, id stays R.id.handleView and the exception names that view even if later ones are
    // absent too.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.waringView;
      ImageView waringView = ViewBindings.findChildViewById(rootView, id);
      if (waringView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogMaintenanceBinding((ConstraintLayout) rootView, descriptionView, handleView,
          okButton, titleView, waringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
