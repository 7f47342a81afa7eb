/*
 * Binds the pending-orders layout: a content frame, a scrollable empty-state area and a list.
 * inflate turns the layout into views and hands the root to bind. bind finds each child by id,
 * stores all of them with the root in a final holder, and throws naming the first child not found.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.terminal.impl.R;

public final class FragmentPendingOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NestedScrollView emptyLayout;

  /**
   * Typed as the shared DelegateRecyclerView widget, so the lookup below must find a view of that
   * class.
   */
  @NonNull
  public final DelegateRecyclerView listView;

  /**
   * Holds references as passed; bind is the path that checks they exist.
   */
  public FragmentPendingOrdersBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout contentLayout, @NonNull NestedScrollView emptyLayout,
      @NonNull DelegateRecyclerView listView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method always gets the layout root back; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.fragment_pending_orders, parent, false);
    // A true flag requires a non-null parent, and the root is appended after its current children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out to the throw with id still set to the view being sought.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentPendingOrdersBinding((FrameLayout) rootView, contentLayout, emptyLayout,
          listView);
    }
    // If only listView is absent, contentLayout and emptyLayout pass and id ends as R.id.listView,
    // giving a message that ends in a name of the form package:id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
