/*
 * Wraps the order instrument layout in typed references to its header parts: symbol, type, amount
 * and quote text, an instrument flag, and four badge views. inflate builds the tree from the
 * layout resource and always finishes with bind. bind finds each child by ID and passes them to
 * the constructor. The root ConstraintLayout is stored twice, as root and as headerView.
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

public final class LayoutOrderInstrumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView amountView;

  /**
   * Four fields use BadgeView (countView, slLabelView, soView, tpLabelView). A badge found under
   * one of these IDs must be a BadgeView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BadgeView countView;

  @NonNull
  public final InstrumentFlagView flagView;

  /**
   * Always the same object as root, because bind casts the root view itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView quoteView;

  @NonNull
  public final BadgeView slLabelView;

  @NonNull
  public final BadgeView soView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final BadgeView tpLabelView;

  @NonNull
  public final TextView typeView;

  /**
   * The constructor does not check that headerView and root are the same; only bind produces that
   * pairing.
   */
  public LayoutOrderInstrumentBinding(@NonNull ConstraintLayout root, @NonNull TextView amountView,
      @NonNull BadgeView countView, @NonNull InstrumentFlagView flagView,
      @NonNull ConstraintLayout headerView, @NonNull TextView quoteView,
      @NonNull BadgeView slLabelView, @NonNull BadgeView soView, @NonNull TextView symbolView,
      @NonNull BadgeView tpLabelView, @NonNull TextView typeView) {
    this.root = root;
    this.amountView = amountView;
    this.countView = countView;
    this.flagView = flagView;
    this.headerView = headerView;
    this.quoteView = quoteView;
    this.slLabelView = slLabelView;
    this.soView = soView;
    this.symbolView = symbolView;
    this.tpLabelView = tpLabelView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to apply to, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens below only when
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInstrumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    // If several children are missing, the first in this order is reported. For example, if both
    // quoteView and typeView are absent, the error names quoteView.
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

      // Placed in alphabetical position among the lookups but needs no search, since it is the
      // root; it never triggers the missing-ID path.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = R.id.quoteView;
      TextView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.slLabelView;
      BadgeView slLabelView = ViewBindings.findChildViewById(rootView, id);
      if (slLabelView == null) {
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

      id = R.id.tpLabelView;
      BadgeView tpLabelView = ViewBindings.findChildViewById(rootView, id);
      if (tpLabelView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast twice to ConstraintLayout, for root and, through headerView above, for
      // the header field; a root of any other type throws ClassCastException.
      return new LayoutOrderInstrumentBinding((ConstraintLayout) rootView, amountView, countView,
          flagView, headerView, quoteView, slLabelView, soView, symbolView, tpLabelView, typeView);
    }
    // Turns the failing numeric ID into its package:id/entry name, for example ending in
    // id/amountView when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
