/*
 * Binds the fragment_watchlist layout: a FrameLayout root with a content FrameLayout, an error
 * LinearLayout, a DelegateRecyclerView and a retry TextButton. Both inflate overloads pass the
 * detached root to bind, which looks up the four children by id and constructs the binding only
 * once all are found. The class holds no state beyond these final view references and decides
 * nothing about whether the content or error layout is shown.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.watchlist.impl.R;

public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final TextButton retryButton;

  public FragmentWatchlistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout errorLayout,
      @NonNull DelegateRecyclerView listView, @NonNull TextButton retryButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    // When true, the root is added only after inflation, so parent must be non-null. When false,
    // the caller is left to attach the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWatchlistBinding((FrameLayout) rootView, contentLayout, errorLayout,
          listView, retryButton);
    }
    // For example, a layout with contentLayout and errorLayout but no listView breaks at the third
    // check, so id names listView and retryButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
