/*
 * Binds one dividend row: a ConstraintLayout root with TextViews for amount, date, position and
 * symbol, a divider View and an InstrumentFlagView. Whether freshly inflated or passed in, the
 * root goes through bind. bind resolves the six children by ID in a fixed order and refuses to
 * build a binding if any of them is absent.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemDividendsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * Typed as a plain View, so any view type carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView symbol;

  public ListItemDividendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull View divider,
      @NonNull InstrumentFlagView flagView, @NonNull TextView position,
      @NonNull TextView symbol) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.divider = divider;
    this.flagView = flagView;
    this.position = position;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying layout parameters, and added afterwards
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dividends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividendsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was not
    // found. For example, a layout lacking both flagView and symbol reports flagView, since
    // amount, date and divider are checked before it and symbol after.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemDividendsItemBinding((ConstraintLayout) rootView, amount, date, divider,
          flagView, position, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
