/*
 * Binds the web screen layout to typed view references. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds the progress bar, top bar and web view children
 * by id and stores them with the root in final fields. A missing child throws before any holder is
 * built, so every holder has all four views.
 */
package com.miralio.features.webview.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.webview.impl.R;

public final class FeatureWebviewActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  public FeatureWebviewActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressView, @NonNull TopBarView toolbarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureWebviewActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureWebviewActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.feature_webview_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureWebviewActivityWebBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing child,
    // checked in the order progress bar, top bar, web view.
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all three children were found; the cast needs the root to be a
      // LinearLayout.
      return new FeatureWebviewActivityWebBinding((LinearLayout) rootView, progressView,
          toolbarView, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
