/*
 * Binds one opportunity list row: a ConstraintLayout root holding an instrument flag, name,
 * percent and price texts, and a spark line. Either inflate overload builds the row and passes its
 * root to bind. bind looks up the five children in a fixed order and constructs the binding only
 * when all are found. When any is absent it throws a NullPointerException naming the first missing
 * id, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.miralio.features.movers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.movers.R;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemOpportunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView instrumentView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final SparkLineView sparkLine;

  public ListItemOpportunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentFlagView flagView, @NonNull TextView instrumentView,
      @NonNull TextView percentView, @NonNull TextView priceView,
      @NonNull SparkLineView sparkLine) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.instrumentView = instrumentView;
    this.percentView = percentView;
    this.priceView = priceView;
    this.sparkLine = sparkLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the row's layout params while the
    // returned view stays the row root that bind needs; attaching is a separate explicit step
    // below.
    View root = inflater.inflate(R.layout.list_item_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpportunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was null.
    // The order is flagView, instrumentView, percentView, priceView, sparkLine; with priceView and
    // sparkLine both missing, the message names priceView.
    missingId: {
      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      TextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.sparkLine;
      SparkLineView sparkLine = ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new ListItemOpportunityBinding((ConstraintLayout) rootView, flagView, instrumentView,
          percentView, priceView, sparkLine);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
