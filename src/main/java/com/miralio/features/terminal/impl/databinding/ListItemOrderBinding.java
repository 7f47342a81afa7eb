/*
 * Binds the list_item_order layout, a ConstraintLayout row whose ten required children are text
 * views, badge views and an instrument flag view. Besides being inflated on its own, this row is
 * nested inside the open-order and pending-order bindings. Those bindings call bind on the
 * included view they find under R.id.orderView. bind fetches the ten children in alphabetical
 * order of ID name and fails fast on the first absent one, so every field of a returned binding is
 * non-null. The binding keeps no state beyond these final references.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.terminal.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final BadgeView countView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView marketClosedView;

  @NonNull
  public final TextView quoteView;

  @NonNull
  public final BadgeView slView;

  @NonNull
  public final BadgeView soView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final BadgeView tpView;

  @NonNull
  public final TextView typeView;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one exists
   * before calling this.
   */
  public ListItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView,
      @NonNull BadgeView countView, @NonNull InstrumentFlagView flagView,
      @NonNull TextView marketClosedView, @NonNull TextView quoteView, @NonNull BadgeView slView,
      @NonNull BadgeView soView, @NonNull TextView symbolView, @NonNull BadgeView tpView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.countView = countView;
    this.flagView = flagView;
    this.marketClosedView = marketClosedView;
    this.quoteView = quoteView;
    this.slView = slView;
    this.soView = soView;
    this.symbolView = symbolView;
    this.tpView = tpView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false third argument keeps the inflater from attaching the row itself, so attaching is
    // left to the attachToParent branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and names the view that was not found.
    int id;
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.countView;
      BadgeView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.marketClosedView;
      TextView marketClosedView = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.quoteView;
      TextView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.slView;
      BadgeView slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.soView;
      BadgeView soView = ViewBindings.findChildViewById(rootView, id);
      if (soView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tpView;
      BadgeView tpView = ViewBindings.findChildViewById(rootView, id);
      if (tpView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. ListItemOpenOrderBinding and
      // ListItemOrderPendingBinding pass their included orderView here, so that included view must
      // be one too.
      return new ListItemOrderBinding((ConstraintLayout) rootView, amountView, countView, flagView,
          marketClosedView, quoteView, slView, soView, symbolView, tpView, typeView);
    }
    // Reached only through a break. The message holds the resource name of the first missing ID,
    // so if amountView and countView are both absent, only amountView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
