/*
 * Holds typed references to the views of the feature_exd_crypto_promo layout. Its
 * CoordinatorLayout root holds an AppBarLayout, a NestedScrollView, a ProgressBar, a TopBarView, a
 * transfer TextButton with its FrameLayout container, a plain View and a WebView. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each child by id and
 * returns a filled instance only when all eight are found; otherwise it throws.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.exd.impl.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FeatureExdCryptoPromoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TopBarView toolbar;

  @NonNull
  public final TextButton transfer;

  @NonNull
  public final FrameLayout transferContainer;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given and checks none of them; bind is the path that verifies each one
   * exists.
   */
  public FeatureExdCryptoPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView content,
      @NonNull ProgressBar progress, @NonNull TopBarView toolbar, @NonNull TextButton transfer,
      @NonNull FrameLayout transferContainer, @NonNull View viewGradient,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.progress = progress;
    this.toolbar = toolbar;
    this.transfer = transfer;
    this.transferContainer = transferContainer;
    this.viewGradient = viewGradient;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdCryptoPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdCryptoPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Adding the root to parent is done explicitly below.
    View root = inflater.inflate(R.layout.feature_exd_crypto_promo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdCryptoPromoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first is
      // reported. For example, with both appBarLayout and webView missing, the message names
      // appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextButton transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transferContainer;
      FrameLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new FeatureExdCryptoPromoBinding((CoordinatorLayout) rootView, appBarLayout, content,
          progress, toolbar, transfer, transferContainer, viewGradient, webView);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
