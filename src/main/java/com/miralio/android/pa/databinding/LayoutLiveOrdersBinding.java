/*
 * Binds the live-orders layout, a FrameLayout holding a RecyclerView, to typed fields. inflate
 * builds the tree and calls bind, which finds the list by id, reuses the root as listViewPanel and
 * constructs the binding. If the list is absent, bind throws a NullPointerException naming its id.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutLiveOrdersBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching the
   * children.
   */
  @NonNull
  public final FrameLayout listViewPanel;

  public LayoutLiveOrdersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView,
      @NonNull FrameLayout listViewPanel) {
    this.rootView = rootView;
    this.listView = listView;
    this.listViewPanel = listViewPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so that bind receives the
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_live_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrdersBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from listView being absent, so the message
    // always names listView.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      FrameLayout listViewPanel = (FrameLayout) rootView;

      return new LayoutLiveOrdersBinding((FrameLayout) rootView, listView, listViewPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
