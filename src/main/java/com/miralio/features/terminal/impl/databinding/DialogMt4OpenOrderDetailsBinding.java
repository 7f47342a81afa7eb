/*
 * Binds the dialog_mt4_open_order_details layout, whose LinearLayout root holds sixteen required
 * children: eleven TextViews, four LinearLayouts and an InstrumentFlagView. inflate produces the
 * view tree and passes its root to bind. bind looks up each child by ID in alphabetical field
 * order and, on the first miss, throws NullPointerException naming that ID. The resulting fields
 * let callers reach each view directly without their own lookups.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class DialogMt4OpenOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView commissionLabelView;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionView;

  /**
   * Unlike the same-named field of the indicator settings binding, this containerLayout is a child
   * found by ID, not the root. bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final InstrumentFlagView flagView;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView mt4Button;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView openTimeView;

  @NonNull
  public final TextView quoteView;

  @NonNull
  public final LinearLayout slLayout;

  @NonNull
  public final TextView slView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final LinearLayout tpLayout;

  @NonNull
  public final TextView tpView;

  @NonNull
  public final TextView typeView;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. Since most of the
   * seventeen share the TextView type, swapping two of them still compiles, so keep the order in
   * step when adding views.
   */
  public DialogMt4OpenOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView commissionLabelView,
      @NonNull LinearLayout commissionLayout, @NonNull TextView commissionView,
      @NonNull LinearLayout containerLayout, @NonNull InstrumentFlagView flagView,
      @NonNull TextView mt4Button, @NonNull TextView numberView, @NonNull TextView openTimeView,
      @NonNull TextView quoteView, @NonNull LinearLayout slLayout, @NonNull TextView slView,
      @NonNull TextView symbolView, @NonNull LinearLayout tpLayout, @NonNull TextView tpView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.commissionLabelView = commissionLabelView;
    this.commissionLayout = commissionLayout;
    this.commissionView = commissionView;
    this.containerLayout = containerLayout;
    this.flagView = flagView;
    this.mt4Button = mt4Button;
    this.numberView = numberView;
    this.openTimeView = openTimeView;
    this.quoteView = quoteView;
    this.slLayout = slLayout;
    this.slView = slView;
    this.symbolView = symbolView;
    this.tpLayout = tpLayout;
    this.tpView = tpView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMt4OpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root are dropped, and
    // attachToParent must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMt4OpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the return value is always the new root, which bind
    // requires. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_mt4_open_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMt4OpenOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so after a break id names the view that failed. For
    // example, with both slView and tpView absent, slView is checked first and is the one
    // reported.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.flagView;
      // The lookup's generic result is cast to InstrumentFlagView on assignment. A view of another
      // class under this ID therefore throws ClassCastException instead of reaching the
      // missing-view message.
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.mt4Button;
      TextView mt4Button = ViewBindings.findChildViewById(rootView, id);
      if (mt4Button == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.openTimeView;
      TextView openTimeView = ViewBindings.findChildViewById(rootView, id);
      if (openTimeView == null) {
        break missingId;
      }

      id = R.id.quoteView;
      TextView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.slLayout;
      LinearLayout slLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLayout == null) {
        break missingId;
      }

      id = R.id.slView;
      TextView slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tpLayout;
      LinearLayout tpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tpLayout == null) {
        break missingId;
      }

      id = R.id.tpView;
      TextView tpView = ViewBindings.findChildViewById(rootView, id);
      if (tpView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups have succeeded. A non-LinearLayout
      // root that has every child present fails at this point with ClassCastException.
      return new DialogMt4OpenOrderDetailsBinding((LinearLayout) rootView, amountView,
          commissionLabelView, commissionLayout, commissionView, containerLayout, flagView,
          mt4Button, numberView, openTimeView, quoteView, slLayout, slView, symbolView, tpLayout,
          tpView, typeView);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends in, for
    // example, id/tpView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
