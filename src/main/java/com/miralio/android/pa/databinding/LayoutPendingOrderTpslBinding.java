/*
 * Collects the views of the layout_pending_order_tpsl layout into one object: two InputView
 * fields, two CheckBox fields, two bounds labels, apply, cancel and edit text views, an editing
 * panel and an outer FrameLayout panel, with the LinearLayout root. inflate creates the tree from
 * the layout resource and passes it on to bind; bind may also be applied to a tree built
 * elsewhere. Every child is found by resource ID, and the first absent one aborts binding with an
 * exception, so a returned binding has all eleven fields filled.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.trade.view.InputView;

/**
 * Each field is final and set only in the constructor, so one binding always refers to the same
 * view tree; a new tree needs a new bind call.
 */
public final class LayoutPendingOrderTpslBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView slBoundsView;

  @NonNull
  public final CheckBox slCheckBox;

  @NonNull
  public final InputView stopLossView;

  @NonNull
  public final InputView takeProfitView;

  @NonNull
  public final TextView tpBoundsView;

  @NonNull
  public final CheckBox tpCheckBox;

  @NonNull
  public final TextView tpslApplyView;

  @NonNull
  public final TextView tpslCancelView;

  @NonNull
  public final TextView tpslEditView;

  @NonNull
  public final LinearLayout tpslEditingPanelView;

  @NonNull
  public final FrameLayout tpslPanelView;

  /**
   * Copies each argument into its field with no checks; only bind verifies that the views exist
   * before calling this.
   */
  public LayoutPendingOrderTpslBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slBoundsView, @NonNull CheckBox slCheckBox,
      @NonNull InputView stopLossView, @NonNull InputView takeProfitView,
      @NonNull TextView tpBoundsView, @NonNull CheckBox tpCheckBox,
      @NonNull TextView tpslApplyView, @NonNull TextView tpslCancelView,
      @NonNull TextView tpslEditView, @NonNull LinearLayout tpslEditingPanelView,
      @NonNull FrameLayout tpslPanelView) {
    this.rootView = rootView;
    this.slBoundsView = slBoundsView;
    this.slCheckBox = slCheckBox;
    this.stopLossView = stopLossView;
    this.takeProfitView = takeProfitView;
    this.tpBoundsView = tpBoundsView;
    this.tpCheckBox = tpCheckBox;
    this.tpslApplyView = tpslApplyView;
    this.tpslCancelView = tpslCancelView;
    this.tpslEditView = tpslEditView;
    this.tpslEditingPanelView = tpslEditingPanelView;
    this.tpslPanelView = tpslPanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderTpslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderTpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself instead of the parent, which
    // bind relies on when it casts the root. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pending_order_tpsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderTpslBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one exit: id is set before each search, so when any search returns null
    // the break leaves id holding that view's ID. The fixed order means only the first missing
    // view is named.
    missingId: {
      id = R.id.slBoundsView;
      TextView slBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (slBoundsView == null) {
        break missingId;
      }

      id = R.id.slCheckBox;
      CheckBox slCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (slCheckBox == null) {
        break missingId;
      }

      id = R.id.stopLossView;
      InputView stopLossView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossView == null) {
        break missingId;
      }

      id = R.id.takeProfitView;
      InputView takeProfitView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitView == null) {
        break missingId;
      }

      id = R.id.tpBoundsView;
      TextView tpBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (tpBoundsView == null) {
        break missingId;
      }

      id = R.id.tpCheckBox;
      CheckBox tpCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tpCheckBox == null) {
        break missingId;
      }

      id = R.id.tpslApplyView;
      TextView tpslApplyView = ViewBindings.findChildViewById(rootView, id);
      if (tpslApplyView == null) {
        break missingId;
      }

      id = R.id.tpslCancelView;
      TextView tpslCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tpslCancelView == null) {
        break missingId;
      }

      id = R.id.tpslEditView;
      TextView tpslEditView = ViewBindings.findChildViewById(rootView, id);
      if (tpslEditView == null) {
        break missingId;
      }

      id = R.id.tpslEditingPanelView;
      LinearLayout tpslEditingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (tpslEditingPanelView == null) {
        break missingId;
      }

      id = R.id.tpslPanelView;
      FrameLayout tpslPanelView = ViewBindings.findChildViewById(rootView, id);
      if (tpslPanelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is of another type fails
      // here with ClassCastException.
      return new LayoutPendingOrderTpslBinding((LinearLayout) rootView, slBoundsView, slCheckBox,
          stopLossView, takeProfitView, tpBoundsView, tpCheckBox, tpslApplyView, tpslCancelView,
          tpslEditView, tpslEditingPanelView, tpslPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
