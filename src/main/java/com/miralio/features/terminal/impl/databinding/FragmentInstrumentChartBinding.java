/*
 * Binds the instrument chart layout: inflate creates the tree from its resource and passes it to
 * bind, which resolves a TextView with id emptyView, a SegmentedControlView with id periodView and
 * a SparkLineView with id sparkLine under a LinearLayout root.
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

import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.miralio.features.terminal.impl.R;
import com.miralio.instrument.widget.SparkLineView;

public final class FragmentInstrumentChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SegmentedControlView periodView;

  @NonNull
  public final SparkLineView sparkLine;

  public FragmentInstrumentChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SegmentedControlView periodView,
      @NonNull SparkLineView sparkLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.periodView = periodView;
    this.sparkLine = sparkLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here, and
    // the explicit addView below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instrument_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentChartBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order emptyView, periodView, sparkLine; for example, if only
    // sparkLine is absent, the first two succeed and the break leaves id at sparkLine, which the
    // message then names.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.periodView;
      SegmentedControlView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.sparkLine;
      SparkLineView sparkLine = ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      return new FragmentInstrumentChartBinding((LinearLayout) rootView, emptyView, periodView,
          sparkLine);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
