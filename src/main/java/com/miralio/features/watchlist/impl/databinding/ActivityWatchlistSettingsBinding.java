/*
 * Binds the activity_watchlist_settings layout, exposing its LinearLayout root, a RecyclerView, a
 * ProgressBar and a TopBarView. Callers either inflate through an inflate overload or pass an
 * existing view to bind. Both routes check every child before construction, so a returned binding
 * never holds a null field.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.watchlist.impl.R;

public final class ActivityWatchlistSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityWatchlistSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar progressView,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.list = list;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, typed narrower than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The view is returned
    // detached and added below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watchlist_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityWatchlistSettingsBinding((LinearLayout) rootView, list, progressView,
          toolbarView);
    }
    // By this point id holds the first child not found in lookup order. For example, if list and
    // progressView exist but toolbarView does not, the message names the toolbarView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
