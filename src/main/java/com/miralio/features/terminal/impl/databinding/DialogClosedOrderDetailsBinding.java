/*
 * Binds dialog_closed_order_details, whose FrameLayout root contains a ClosedOrderView, a
 * NestedScrollView and a ProgressBar. inflate creates the tree unattached and passes it to bind.
 * bind looks up the three children in turn and builds the binding only when all are present;
 * otherwise it throws NullPointerException with the missing ID's resource name.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderView;

public final class DialogClosedOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The binding only stores this view and calls nothing on it.
   */
  @NonNull
  public final ClosedOrderView closedOrderView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ProgressBar loadingView;

  public DialogClosedOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ClosedOrderView closedOrderView, @NonNull NestedScrollView contentView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.closedOrderView = closedOrderView;
    this.contentView = contentView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only contributes layout
    // parameters until addView runs below.
    View root = inflater.inflate(R.layout.dialog_closed_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosedOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is closedOrderView, contentView, loadingView; for example, a tree lacking both
    // of the last two fails on contentView, and loadingView is never checked.
    missingId: {
      id = R.id.closedOrderView;
      ClosedOrderView closedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (closedOrderView == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast to FrameLayout makes the root type part of this method's contract; another root
      // type throws ClassCastException.
      return new DialogClosedOrderDetailsBinding((FrameLayout) rootView, closedOrderView,
          contentView, loadingView);
    }
    // id names the lookup that returned null, because every break directly follows the assignment
    // and lookup for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
