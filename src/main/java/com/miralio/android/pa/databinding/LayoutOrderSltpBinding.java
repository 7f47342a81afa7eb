/*
 * Wraps the view tree of the layout_order_sltp layout in one object that exposes each of its
 * eleven named children as a typed final field, alongside the LinearLayout root. A caller either
 * calls inflate, which builds the tree from the layout resource and passes it to bind, or calls
 * bind on a tree it already has. bind finds every child by resource ID and throws on the first one
 * that is absent, so any instance it returns has all fields set. getRoot hands back the same root
 * the fields were found under.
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

public final class LayoutOrderSltpBinding implements ViewBinding {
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
   * Assigns the views exactly as passed, without looking anything up or checking for null; bind is
   * the route that checks each view exists first.
   */
  public LayoutOrderSltpBinding(@NonNull LinearLayout rootView, @NonNull TextView slBoundsView,
      @NonNull CheckBox slCheckBox, @NonNull InputView stopLossView,
      @NonNull InputView takeProfitView, @NonNull TextView tpBoundsView,
      @NonNull CheckBox tpCheckBox, @NonNull TextView tpslApplyView,
      @NonNull TextView tpslCancelView, @NonNull TextView tpslEditView,
      @NonNull LinearLayout tpslEditingPanelView, @NonNull FrameLayout tpslPanelView) {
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
  public static LayoutOrderSltpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSltpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs for its cast; attaching is then done by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_sltp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSltpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this labelled block
    // leaves id naming the view that was not found; checks run in field order, so only the first
    // absent view is reported.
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

      // Casting the root assumes the layout's top element is a LinearLayout; a different root type
      // would throw ClassCastException here.
      return new LayoutOrderSltpBinding((LinearLayout) rootView, slBoundsView, slCheckBox,
          stopLossView, takeProfitView, tpBoundsView, tpCheckBox, tpslApplyView, tpslCancelView,
          tpslEditView, tpslEditingPanelView, tpslPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName gives the full resource name of the missing ID
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
