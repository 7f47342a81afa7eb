/*
 * Gives typed access to a trend list item under a LinearLayout root: a name text, a description
 * text, and an OpinionView for the direction. inflate builds the layout and hands it to bind,
 * which resolves the three children in field order. bind throws with the resource name of the
 * first missing child, so all fields are set once a binding exists.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;

public final class ListItemAnalyticsTrendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView trendDescView;

  @NonNull
  public final OpinionView trendDirectionView;

  @NonNull
  public final TextView trendNameView;

  public ListItemAnalyticsTrendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trendDescView, @NonNull OpinionView trendDirectionView,
      @NonNull TextView trendNameView) {
    this.rootView = rootView;
    this.trendDescView = trendDescView;
    this.trendDirectionView = trendDirectionView;
    this.trendNameView = trendNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnalyticsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnalyticsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated view. Attaching is a separate step below
    // that runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_analytics_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnalyticsTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups stop at the first miss. If trendDescView is found but trendDirectionView is not, id
    // still holds trendDirectionView's id at the break and trendNameView is never searched.
    missingId: {
      id = R.id.trendDescView;
      TextView trendDescView = ViewBindings.findChildViewById(rootView, id);
      if (trendDescView == null) {
        break missingId;
      }

      id = R.id.trendDirectionView;
      OpinionView trendDirectionView = ViewBindings.findChildViewById(rootView, id);
      if (trendDirectionView == null) {
        break missingId;
      }

      id = R.id.trendNameView;
      TextView trendNameView = ViewBindings.findChildViewById(rootView, id);
      if (trendNameView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new ListItemAnalyticsTrendBinding((LinearLayout) rootView, trendDescView,
          trendDirectionView, trendNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
