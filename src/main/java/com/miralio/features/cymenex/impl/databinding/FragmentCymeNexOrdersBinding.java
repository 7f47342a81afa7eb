/*
 * Binds the orders screen layout, rooted in a CoordinatorLayout, to typed references for its error
 * button, error container, order list, progress bar and top bar. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names that id's resource. On success the root and
 * all five children are stored in final fields.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.cymenex.impl.R;

public final class FragmentCymeNexOrdersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextButton errorButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TopBarView toolbar;

  /**
   * Stores the references without checking them. Only instances produced by bind are known to have
   * every view present.
   */
  public FragmentCymeNexOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextButton errorButton, @NonNull LinearLayout errorLayout,
      @NonNull RecyclerView orders, @NonNull ProgressBar progress, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorLayout = errorLayout;
    this.orders = orders;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCymeNexOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCymeNexOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_stop_out_orders, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCymeNexOrdersBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Labeled block. Any break skips the return and falls to the error path below, with id still
    // holding the id that was not found. Example: if errorButton and errorLayout are found but
    // orders is absent, the block exits with id equal to R.id.orders.
    missingId: {
      id = R.id.errorButton;
      // findChildViewById searches the root's descendants. A view that has this id but a different
      // type throws ClassCastException at this assignment instead of reaching the missing-view
      // error.
      TextButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.orders;
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new FragmentCymeNexOrdersBinding((CoordinatorLayout) rootView, errorButton,
          errorLayout, orders, progress, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
