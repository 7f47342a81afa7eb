/*
 * Binds list_item_price_alert_group, a ConstraintLayout root holding an InstrumentFlagView and a
 * symbol TextView, to typed fields. inflate creates the tree. bind finds flagView and then
 * symbolView, and throws naming the first one absent.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.pricealert.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemPriceAlertGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView symbolView;

  public ListItemPriceAlertGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentFlagView flagView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPriceAlertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPriceAlertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. The root joins parent solely through
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_price_alert_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceAlertGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return. The code after the block therefore runs only when
    // a lookup returned null, and id then names that lookup.
    missingId: {
      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once both children
      // were found.
      return new ListItemPriceAlertGroupBinding((ConstraintLayout) rootView, flagView, symbolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
