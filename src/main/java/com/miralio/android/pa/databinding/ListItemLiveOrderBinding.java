/*
 * Binds the list_item_live_order layout: a LinearLayout root with two ImageViews, three TextViews
 * and a ProgressBar as final fields. inflate builds the tree and delegates to bind. bind checks
 * the six ids in the order closeView, profitView, progressProfitView, typeIconView, typeView,
 * volumeView. It stops at the first missing one and throws with its name; only when all six are
 * found does it build the binding. Callers can therefore use every field without null checks.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class ListItemLiveOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final ProgressBar progressProfitView;

  @NonNull
  public final ImageView typeIconView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView volumeView;

  public ListItemLiveOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView profitView, @NonNull ProgressBar progressProfitView,
      @NonNull ImageView typeIconView, @NonNull TextView typeView, @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.profitView = profitView;
    this.progressProfitView = progressProfitView;
    this.typeIconView = typeIconView;
    this.typeView = typeView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The explicit addView below runs only for
    // attachToParent true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_live_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeView;
      // Returns null when no view below rootView carries this id. If a view of a different class
      // has the id, the typed assignment throws ClassCastException.
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.progressProfitView;
      // The view found under this id must be a ProgressBar, or the assignment fails.
      ProgressBar progressProfitView = ViewBindings.findChildViewById(rootView, id);
      if (progressProfitView == null) {
        break missingId;
      }

      id = R.id.typeIconView;
      ImageView typeIconView = ViewBindings.findChildViewById(rootView, id);
      if (typeIconView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root must be a
      // LinearLayout, or this cast throws.
      return new ListItemLiveOrderBinding((LinearLayout) rootView, closeView, profitView,
          progressProfitView, typeIconView, typeView, volumeView);
    }
    // Example: if closeView and profitView exist but progressProfitView does not, id is
    // R.id.progressProfitView. The message names that id, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
