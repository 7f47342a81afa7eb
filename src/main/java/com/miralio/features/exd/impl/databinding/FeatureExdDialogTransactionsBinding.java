/*
 * Binds the feature_exd_dialog_transactions layout: a CoordinatorLayout root with a TopBarView, a
 * FrameLayout container, an EmptyStateView and a RecyclerView. inflate creates the view tree and
 * passes its root to bind. bind fetches the four children by id in a fixed order and builds the
 * object only once all are found; otherwise it throws with the name of the absent view.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.exd.impl.R;

public final class FeatureExdDialogTransactionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final EmptyStateView emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TopBarView toolbarView;

  /**
   * Assigns the given views unchecked; use bind to get the existence checks.
   */
  public FeatureExdDialogTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull EmptyStateView emptyLayout,
      @NonNull RecyclerView listView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdDialogTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdDialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still letting a non-null parent
    // supply layout params to the root.
    View root = inflater.inflate(R.layout.feature_exd_dialog_transactions, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdDialogTransactionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, not the root itself, so each id
      // here must belong to a descendant.
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyStateView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails on this cast with ClassCastException.
      return new FeatureExdDialogTransactionsBinding((CoordinatorLayout) rootView, containerLayout,
          emptyLayout, listView, toolbarView);
    }
    // For example, if only toolbarView is missing, id still holds R.id.toolbarView, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
