/*
 * Binds the activity_watchlist_instruments layout: its LinearLayout root plus a back ImageView, a
 * RecyclerView, a ProgressBar, a search LinearLayout and an EditText. Both inflate overloads
 * funnel into bind, which resolves each child by id in a fixed order and only then calls the
 * constructor, so every public field of a built binding is non-null. A missing child ends in a
 * NullPointerException naming that view's resource. The fields are final, so one instance keeps
 * the same views for its lifetime.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.watchlist.impl.R;

public final class ActivityWatchlistInstrumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  public ActivityWatchlistInstrumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView list, @NonNull ProgressBar progressView,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.list = list;
    this.progressView = progressView;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes the inflater return the layout's
    // root, not the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_watchlist_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistInstrumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException even though every child was found.
      return new ActivityWatchlistInstrumentsBinding((LinearLayout) rootView, backButton, list,
          progressView, searchContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
