/*
 * Gives typed access to the symbol list layout: a list and an error block with a retry button,
 * inside a FrameLayout root. inflate builds the layout and passes it to bind, which also accepts a
 * view inflated elsewhere. bind throws on the first required child it cannot find.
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

import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.signals.impl.R;

public final class FragmentTradingAnalyticsSymbolListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView retryButton;

  public FragmentTradingAnalyticsSymbolListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull DelegateRecyclerView listView,
      @NonNull FrameLayout mainView, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.mainView = mainView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradingAnalyticsSymbolListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingAnalyticsSymbolListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. The view is attached below only if
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trading_analytics_symbol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradingAnalyticsSymbolListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child. errorLayout is
    // checked first, so if both it and listView are absent, only errorLayout is reported.
    missingId: {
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

      // mainView is the root itself rather than a looked-up child, so it cannot be missing, and
      // mainView and rootView hold the same FrameLayout.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentTradingAnalyticsSymbolListBinding((FrameLayout) rootView, errorLayout,
          listView, mainView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
