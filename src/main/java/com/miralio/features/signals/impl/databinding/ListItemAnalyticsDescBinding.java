/*
 * Gives typed access to a list item layout with a title text and a body text under a LinearLayout
 * root. inflate builds the layout and hands it to bind, which fails with the resource name of the
 * first absent child. A returned binding therefore always has both views.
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

public final class ListItemAnalyticsDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView descTitleView;

  public ListItemAnalyticsDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull TextView descTitleView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.descTitleView = descTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnalyticsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnalyticsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only when attachToParent is true, and with a null parent that path
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_analytics_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnalyticsDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // descTextView is looked up before descTitleView, so when both are absent only descTextView is
    // reported.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.descTitleView;
      TextView descTitleView = ViewBindings.findChildViewById(rootView, id);
      if (descTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemAnalyticsDescBinding((LinearLayout) rootView, descTextView, descTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
