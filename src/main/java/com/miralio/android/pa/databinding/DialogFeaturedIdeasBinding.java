/*
 * Gives typed access to a top bar view and a web view inside a linear root inflated from
 * dialog_featured_ideas. Callers use inflate, which passes the new root to bind, or call bind on
 * an existing root. bind checks the two children in order and returns a binding only when both are
 * present, throwing otherwise.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class DialogFeaturedIdeasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  public DialogFeaturedIdeasBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView toolbarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeaturedIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeaturedIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root; a given parent only
    // contributes layout params until attachToParent triggers addView, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_featured_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeaturedIdeasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // toolbarView is checked before webView, so when both are absent the error names toolbarView.
    missingId: {
      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, otherwise a
      // ClassCastException is thrown here.
      return new DialogFeaturedIdeasBinding((LinearLayout) rootView, toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
