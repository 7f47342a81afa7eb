/*
 * Gives typed access to the next_quarter_tier_lot_item layout: a ConstraintLayout root holding an
 * InstrumentFlagView icon and two text views, lots and name. inflate builds the layout and hands
 * it to bind. bind finds the three children by ID, throws a NullPointerException naming the first
 * one missing, and otherwise wraps them with the cast root.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class NextQuarterTierLotItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A view with this ID that is not an InstrumentFlagView fails with ClassCastException when bind
   * assigns it to its typed local.
   */
  @NonNull
  public final InstrumentFlagView icon;

  @NonNull
  public final TextView lots;

  @NonNull
  public final TextView name;

  public NextQuarterTierLotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentFlagView icon, @NonNull TextView lots, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.lots = lots;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextQuarterTierLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextQuarterTierLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.next_quarter_tier_lot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextQuarterTierLotItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups go icon, lots, name. A layout lacking both lots and name therefore reports lots.
    missingId: {
      id = R.id.icon;
      InstrumentFlagView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lots;
      TextView lots = ViewBindings.findChildViewById(rootView, id);
      if (lots == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws here.
      return new NextQuarterTierLotItemBinding((ConstraintLayout) rootView, icon, lots, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
