/*
 * Gives typed access to a trading analytics card item under a CardView root: an image, an
 * OpinionView, a summary text and a time text. inflate builds the layout and hands it to bind,
 * which looks up the four children in field order. bind throws with the resource name of the first
 * missing child, so every field of a returned binding is set.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;

public final class ListItemTradingAnalyticsCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OpinionView opinionView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView timeView;

  public ListItemTradingAnalyticsCardBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull OpinionView opinionView,
      @NonNull TextView summaryView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.opinionView = opinionView;
    this.summaryView = summaryView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradingAnalyticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTradingAnalyticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only here and only when attachToParent is true. A null parent on that path
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_trading_analytics_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradingAnalyticsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. If imageView is
    // found but opinionView is not, summaryView and timeView are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.opinionView;
      OpinionView opinionView = ViewBindings.findChildViewById(rootView, id);
      if (opinionView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ListItemTradingAnalyticsCardBinding((CardView) rootView, imageView, opinionView,
          summaryView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
