/*
 * Gives typed access to the views of a closed-order detail row: a ConstraintLayout root holding an
 * icon, a progress indicator and two Material text views. Callers get an instance from one of the
 * inflate overloads or by passing an already inflated root to bind, and both routes end in bind.
 * bind looks up each child by id and stops at the first one that is absent. All fields are final
 * and set once in the constructor, so an instance always refers to one view tree.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutClosedOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView value;

  public LayoutClosedOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ProgressBar loading, @NonNull MaterialTextView name,
      @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root's layout params are
    // resolved against it, and the root is returned rather than parent.
    View root = inflater.inflate(R.layout.layout_closed_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break lands below with the id of
    // the first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutClosedOrderDetailBinding((ConstraintLayout) rootView, icon, loading, name,
          value);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
