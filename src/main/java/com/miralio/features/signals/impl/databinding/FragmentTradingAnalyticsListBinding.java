/*
 * Gives typed access to the views of the trading analytics list layout under a FrameLayout root: a
 * list, an error block with a retry button, an empty text, and an empty-favorites block with an
 * add button. inflate builds the layout and passes it to bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves every child once, so each field is set and final afterward.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.signals.impl.R;

public final class FragmentTradingAnalyticsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextButton addInstrumentButton;

  @NonNull
  public final LinearLayout emptyFavoritesLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final TextView retryButton;

  public FragmentTradingAnalyticsListBinding(@NonNull FrameLayout rootView,
      @NonNull TextButton addInstrumentButton, @NonNull LinearLayout emptyFavoritesLayout,
      @NonNull TextView emptyView, @NonNull LinearLayout errorLayout,
      @NonNull DelegateRecyclerView listView, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.emptyFavoritesLayout = emptyFavoritesLayout;
    this.emptyView = emptyView;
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
  public static FragmentTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params, and the view is
    // attached by hand below when asked. If attachToParent is true and parent is null, the call
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trading_analytics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradingAnalyticsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing child. Lookups
    // run in field order and stop at the first miss, so if emptyFavoritesLayout is absent, the
    // four later ids are never searched.
    missingId: {
      id = R.id.addInstrumentButton;
      TextButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.emptyFavoritesLayout;
      LinearLayout emptyFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a FrameLayout.
      return new FragmentTradingAnalyticsListBinding((FrameLayout) rootView, addInstrumentButton,
          emptyFavoritesLayout, emptyView, errorLayout, listView, retryButton);
    }
    // Reports the missing child by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
