/*
 * Holds direct references to the views of the fragment_open_orders layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id and creates the immutable holder, and it can also be called on a
 * root that is already inflated. All fields are final and set once. Creation throws if any
 * required child is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentOpenOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout profitLayout;

  @NonNull
  public final TextView profitView;

  /**
   * Stores the views as given, without checks; only bind confirms each one is non-null and found
   * under the root.
   */
  public FragmentOpenOrdersBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout contentLayout, @NonNull NestedScrollView emptyLayout,
      @NonNull RecyclerView listView, @NonNull LinearLayout profitLayout,
      @NonNull TextView profitView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.profitLayout = profitLayout;
    this.profitView = profitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to supply layout params
    // until something later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build matching layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_open_orders, parent, false);
    // When true, parent must be non-null; addView appends the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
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
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.profitLayout;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOpenOrdersBinding((FrameLayout) rootView, contentLayout, emptyLayout,
          listView, profitLayout, profitView);
    }
    // For example, if contentLayout is found but emptyLayout is not, id is R.id.emptyLayout and
    // the message ends with a name of the form package:id/emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
