/*
 * Gives typed access to the FrameLayout root and eleven child views of the
 * fragment_live_order_modal layout. Both inflate overloads inflate the layout, attach it to a
 * parent if asked, and pass it to bind. bind finds each child by id in declaration order. It then
 * either constructs the binding or throws a NullPointerException that names the first absent id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentLiveOrderModalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; emptyLayout is a separate FrameLayout child, not this view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeAllView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView orderCountTitleView;

  @NonNull
  public final TextView orderCountView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final LinearLayout profitLayout;

  @NonNull
  public final ProgressBar profitProgressView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final LinearLayout summaryView;

  @NonNull
  public final TextView volumeView;

  /**
   * Assigns the views without any checks; bind is the path that ensures each argument was found in
   * the layout.
   */
  public FragmentLiveOrderModalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeAllView, @NonNull FrameLayout emptyLayout,
      @NonNull TextView orderCountTitleView, @NonNull TextView orderCountView,
      @NonNull LinearLayout positionLayout, @NonNull TextView profitLabelView,
      @NonNull LinearLayout profitLayout, @NonNull ProgressBar profitProgressView,
      @NonNull TextView profitView, @NonNull LinearLayout summaryView,
      @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.closeAllView = closeAllView;
    this.emptyLayout = emptyLayout;
    this.orderCountTitleView = orderCountTitleView;
    this.orderCountView = orderCountView;
    this.positionLayout = positionLayout;
    this.profitLabelView = profitLabelView;
    this.profitLayout = profitLayout;
    this.profitProgressView = profitProgressView;
    this.profitView = profitView;
    this.summaryView = summaryView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOrderModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOrderModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes layout params; the root is added manually below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_order_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOrderModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before searching, so a break leaves id at the failing view. If
      // closeAllView and emptyLayout are found but orderCountTitleView is not, the message names
      // orderCountTitleView and the later eight lookups never run.
      id = R.id.closeAllView;
      ImageView closeAllView = ViewBindings.findChildViewById(rootView, id);
      if (closeAllView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.orderCountTitleView;
      TextView orderCountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTitleView == null) {
        break missingId;
      }

      id = R.id.orderCountView;
      TextView orderCountView = ViewBindings.findChildViewById(rootView, id);
      if (orderCountView == null) {
        break missingId;
      }

      id = R.id.positionLayout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitLayout;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.profitProgressView;
      // This child must be a ProgressBar; a view of another class under this id fails the
      // assignment with ClassCastException.
      ProgressBar profitProgressView = ViewBindings.findChildViewById(rootView, id);
      if (profitProgressView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      LinearLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      // Final lookup; getting past it means all eleven children exist and the constructor can be
      // called.
      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and the arguments must follow the
      // constructor's parameter order.
      return new FragmentLiveOrderModalBinding((FrameLayout) rootView, closeAllView, emptyLayout,
          orderCountTitleView, orderCountView, positionLayout, profitLabelView, profitLayout,
          profitProgressView, profitView, summaryView, volumeView);
    }
    // Only reachable through a break; getResourceName renders id as package:type/entry so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
