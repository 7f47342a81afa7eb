/*
 * Holds typed references to the views of the new-order header layout: a ConstraintLayout root with
 * ask and bid text views, an instrument flag, a spark line and a symbol text view. inflate creates
 * the layout and hands it to bind. bind looks up each child by id and builds the binding only when
 * all five are found. bind can also wrap a view inflated elsewhere.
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

import com.miralio.features.terminal.impl.R;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class LayoutNewOrderHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView askView;

  @NonNull
  public final TextView bidView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final SparkLineView sparkLine;

  @NonNull
  public final TextView symbolView;

  public LayoutNewOrderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askView, @NonNull TextView bidView, @NonNull InstrumentFlagView flagView,
      @NonNull SparkLineView sparkLine, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.askView = askView;
    this.bidView = bidView;
    this.flagView = flagView;
    this.sparkLine = sparkLine;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still used to build layout params,
    // and attaching is left to addView below. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_new_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewOrderHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the block is left early it names the first
    // missing view. For example, if askView is found but bidView is not, the exception reports
    // R.id.bidView.
    int id;
    missingId: {
      id = R.id.askView;
      TextView askView = ViewBindings.findChildViewById(rootView, id);
      if (askView == null) {
        break missingId;
      }

      id = R.id.bidView;
      TextView bidView = ViewBindings.findChildViewById(rootView, id);
      if (bidView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.sparkLine;
      SparkLineView sparkLine = ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutNewOrderHeaderBinding((ConstraintLayout) rootView, askView, bidView,
          flagView, sparkLine, symbolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
