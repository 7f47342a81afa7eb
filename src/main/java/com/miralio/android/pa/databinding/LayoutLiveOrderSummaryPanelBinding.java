/*
 * Binds the live-order summary panel layout to typed fields, so callers reach its controls without
 * repeated id lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind finds each required child by id, reuses the root itself as
 * summaryPanelView, and passes everything to the constructor. bind also works on a tree inflated
 * elsewhere. The result holds only final view references, and each inflate or bind call returns a
 * new instance.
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

public final class LayoutLiveOrderSummaryPanelBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the panel, returned by getRoot; summaryPanelView refers to this same
   * object.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeAllView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final LinearLayout deleteAllView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final ImageView openedArrowView;

  @NonNull
  public final LinearLayout openedBadgeView;

  @NonNull
  public final LinearLayout openedSummaryView;

  @NonNull
  public final TextView orderCountTitleView;

  @NonNull
  public final TextView orderCountView;

  @NonNull
  public final TextView orderCountView2;

  @NonNull
  public final ImageView orderTypeIconView;

  @NonNull
  public final ImageView pendingArrowView;

  @NonNull
  public final LinearLayout pendingBadgeView;

  @NonNull
  public final TextView pendingCountView2;

  @NonNull
  public final TextView pendingOrderCountTitleView;

  @NonNull
  public final TextView pendingOrderCountView;

  @NonNull
  public final LinearLayout pendingSummaryView;

  @NonNull
  public final ImageView pendingTypeIconView;

  @NonNull
  public final TextView pendingVolumeView;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final ProgressBar profitProgressView;

  @NonNull
  public final TextView profitView;

  /**
   * Not found among the children: bind fills this by casting the root, so it and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout summaryPanelView;

  @NonNull
  public final TextView volumeView;

  /**
   * Stores each view exactly as passed, with no lookup or null check; only bind verifies that the
   * views exist in the tree.
   */
  public LayoutLiveOrderSummaryPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeAllView, @NonNull TextView closeView,
      @NonNull LinearLayout deleteAllView, @NonNull TextView deleteView,
      @NonNull ImageView openedArrowView, @NonNull LinearLayout openedBadgeView,
      @NonNull LinearLayout openedSummaryView, @NonNull TextView orderCountTitleView,
      @NonNull TextView orderCountView, @NonNull TextView orderCountView2,
      @NonNull ImageView orderTypeIconView, @NonNull ImageView pendingArrowView,
      @NonNull LinearLayout pendingBadgeView, @NonNull TextView pendingCountView2,
      @NonNull TextView pendingOrderCountTitleView, @NonNull TextView pendingOrderCountView,
      @NonNull LinearLayout pendingSummaryView, @NonNull ImageView pendingTypeIconView,
      @NonNull TextView pendingVolumeView, @NonNull TextView profitLabelView,
      @NonNull ProgressBar profitProgressView, @NonNull TextView profitView,
      @NonNull LinearLayout summaryPanelView, @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.closeAllView = closeAllView;
    this.closeView = closeView;
    this.deleteAllView = deleteAllView;
    this.deleteView = deleteView;
    this.openedArrowView = openedArrowView;
    this.openedBadgeView = openedBadgeView;
    this.openedSummaryView = openedSummaryView;
    this.orderCountTitleView = orderCountTitleView;
    this.orderCountView = orderCountView;
    this.orderCountView2 = orderCountView2;
    this.orderTypeIconView = orderTypeIconView;
    this.pendingArrowView = pendingArrowView;
    this.pendingBadgeView = pendingBadgeView;
    this.pendingCountView2 = pendingCountView2;
    this.pendingOrderCountTitleView = pendingOrderCountTitleView;
    this.pendingOrderCountView = pendingOrderCountView;
    this.pendingSummaryView = pendingSummaryView;
    this.pendingTypeIconView = pendingTypeIconView;
    this.pendingVolumeView = pendingVolumeView;
    this.profitLabelView = profitLabelView;
    this.profitProgressView = profitProgressView;
    this.profitView = profitView;
    this.summaryPanelView = summaryPanelView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutLiveOrderSummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout
    // attributes, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrderSummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build layout params for the root while attachment stays off;
    // inflating with attach on would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_live_order_summary_panel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrderSummaryPanelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource ID can be reported.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if both
    // deleteView and volumeView are missing, only deleteView is reported. id is assigned before
    // every check, so it always holds the failing id when control reaches the throw.
    missingId: {
      id = R.id.closeAllView;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is narrowed to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException rather than the NullPointerException
      // below.
      LinearLayout closeAllView = ViewBindings.findChildViewById(rootView, id);
      if (closeAllView == null) {
        break missingId;
      }

      id = R.id.closeView;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.deleteAllView;
      LinearLayout deleteAllView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.openedArrowView;
      ImageView openedArrowView = ViewBindings.findChildViewById(rootView, id);
      if (openedArrowView == null) {
        break missingId;
      }

      id = R.id.openedBadgeView;
      LinearLayout openedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (openedBadgeView == null) {
        break missingId;
      }

      id = R.id.openedSummaryView;
      LinearLayout openedSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (openedSummaryView == null) {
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

      id = R.id.orderCountView2;
      TextView orderCountView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderCountView2 == null) {
        break missingId;
      }

      id = R.id.orderTypeIconView;
      ImageView orderTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIconView == null) {
        break missingId;
      }

      id = R.id.pendingArrowView;
      ImageView pendingArrowView = ViewBindings.findChildViewById(rootView, id);
      if (pendingArrowView == null) {
        break missingId;
      }

      id = R.id.pendingBadgeView;
      LinearLayout pendingBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadgeView == null) {
        break missingId;
      }

      id = R.id.pendingCountView2;
      TextView pendingCountView2 = ViewBindings.findChildViewById(rootView, id);
      if (pendingCountView2 == null) {
        break missingId;
      }

      id = R.id.pendingOrderCountTitleView;
      TextView pendingOrderCountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderCountTitleView == null) {
        break missingId;
      }

      id = R.id.pendingOrderCountView;
      TextView pendingOrderCountView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderCountView == null) {
        break missingId;
      }

      id = R.id.pendingSummaryView;
      LinearLayout pendingSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (pendingSummaryView == null) {
        break missingId;
      }

      id = R.id.pendingTypeIconView;
      ImageView pendingTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (pendingTypeIconView == null) {
        break missingId;
      }

      id = R.id.pendingVolumeView;
      TextView pendingVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (pendingVolumeView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitProgressView;
      // A ProgressBar is required here, so a plain View under this id fails at the cast rather
      // than the null check.
      ProgressBar profitProgressView = ViewBindings.findChildViewById(rootView, id);
      if (profitProgressView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      // The root stands in for this field, so there is no lookup and no null check. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout summaryPanelView = (LinearLayout) rootView;

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // parameter, so rootView and summaryPanelView are the same object.
      return new LayoutLiveOrderSummaryPanelBinding((LinearLayout) rootView, closeAllView,
          closeView, deleteAllView, deleteView, openedArrowView, openedBadgeView,
          openedSummaryView, orderCountTitleView, orderCountView, orderCountView2,
          orderTypeIconView, pendingArrowView, pendingBadgeView, pendingCountView2,
          pendingOrderCountTitleView, pendingOrderCountView, pendingSummaryView, pendingTypeIconView,
          pendingVolumeView, profitLabelView, profitProgressView, profitView, summaryPanelView,
          volumeView);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing volume view
    // is reported as the app package followed by ":id/volumeView".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers of bind and inflate see the
    // failure as an unchecked crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
