/*
 * Binds the chart screen layout to typed view references: inflate builds the view tree and passes
 * it to bind, which looks up four required children by id and throws on the first one absent. The
 * resulting fields are final, so a binding keeps pointing at the tree it was made from.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.chart.CandleChart;
import com.miralio.features.terminal.impl.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView analyticsDirectionView;

  @NonNull
  public final CandleChart chart;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final IconButton scrollButton;

  public FragmentChartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView analyticsDirectionView, @NonNull CandleChart chart,
      @NonNull TextView emptyView, @NonNull IconButton scrollButton) {
    this.rootView = rootView;
    this.analyticsDirectionView = analyticsDirectionView;
    this.chart = chart;
    this.emptyView = emptyView;
    this.scrollButton = scrollButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can derive the root's layout
    // params from it; attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view, so the message names
    // the first absent child in check order: if analyticsDirectionView is found but chart is not,
    // it names the chart id.
    missingId: {
      id = R.id.analyticsDirectionView;
      TextView analyticsDirectionView = ViewBindings.findChildViewById(rootView, id);
      if (analyticsDirectionView == null) {
        break missingId;
      }

      id = R.id.chart;
      CandleChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      IconButton scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself must be a FrameLayout for this
      // cast.
      return new FragmentChartBinding((FrameLayout) rootView, analyticsDirectionView, chart,
          emptyView, scrollButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
