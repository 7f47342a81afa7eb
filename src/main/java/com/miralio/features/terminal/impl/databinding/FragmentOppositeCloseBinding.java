/*
 * Gives typed access to the root, empty-state text and list of the fragment_opposite_close layout.
 * inflate builds the tree and passes the root to bind. bind looks up the two children in turn and
 * throws, naming the first one missing, before any holder exists.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentOppositeCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Assigns fields without validation; bind is the path that checks every view is present.
   */
  public FragmentOppositeCloseBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyView,
      @NonNull RecyclerView listView) {
    this.root = root;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOppositeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOppositeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_opposite_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOppositeCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id left at that view's id.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new FragmentOppositeCloseBinding((ConstraintLayout) rootView, emptyView, listView);
    }
    // If emptyView exists but listView does not, id is R.id.listView, so the message names
    // listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
