/*
 * Gives typed access to a forecast list item under a ConstraintLayout root: an OpinionView, a time
 * text and a title text. inflate builds the layout and passes it to bind, which checks the three
 * children in field order. bind throws a NullPointerException naming the first absent child, so a
 * returned binding holds no null views.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;

public final class ListItemTradingAnalyticsForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpinionView opinionView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public ListItemTradingAnalyticsForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpinionView opinionView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.opinionView = opinionView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradingAnalyticsForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTradingAnalyticsForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here. The view joins parent below only when attachToParent
    // is true, and that path needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.list_item_trading_analytics_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradingAnalyticsForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is set before each search, so a break leaves it naming the missing child. If opinionView
    // is missing, the message names opinionView, and timeView and titleView are skipped.
    missingId: {
      id = R.id.opinionView;
      OpinionView opinionView = ViewBindings.findChildViewById(rootView, id);
      if (opinionView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a ConstraintLayout.
      return new ListItemTradingAnalyticsForecastBinding((ConstraintLayout) rootView, opinionView,
          timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
