/*
 * Gives typed access to a list item layout that pairs a name text with a value text under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which checks both children.
 * bind throws a NullPointerException naming the first absent child, so a returned binding never
 * holds null views.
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

public final class ListItemAnalyticsLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView levelNameView;

  @NonNull
  public final TextView levelValueView;

  public ListItemAnalyticsLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelNameView, @NonNull TextView levelValueView) {
    this.rootView = rootView;
    this.levelNameView = levelNameView;
    this.levelValueView = levelValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnalyticsLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnalyticsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_analytics_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnalyticsLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id always holds the id being searched, so a break reports that child. levelNameView is tried
    // first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.levelNameView;
      TextView levelNameView = ViewBindings.findChildViewById(rootView, id);
      if (levelNameView == null) {
        break missingId;
      }

      id = R.id.levelValueView;
      TextView levelValueView = ViewBindings.findChildViewById(rootView, id);
      if (levelValueView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ListItemAnalyticsLevelBinding((LinearLayout) rootView, levelNameView,
          levelValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
