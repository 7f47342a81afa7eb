/*
 * Gives typed access to the views of the activity_kyc_web layout: a ConstraintLayout root, a
 * progress bar, a top bar, a WebView and the FrameLayout that holds it. Both inflate overloads
 * inflate the layout without attaching it, add the root to the parent when asked, and pass the
 * root to bind. bind looks up each child by id and builds the binding only when all four are
 * found. If any lookup comes back empty, it throws a NullPointerException naming that view's
 * resource.
 */
package com.miralio.features.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.kyc.impl.R;

public final class ActivityKycWebBinding implements ViewBinding {
  /**
   * Filled by the cast in bind, so binding a view tree whose root is not a ConstraintLayout fails
   * there with a ClassCastException.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  public ActivityKycWebBinding(ConstraintLayout root, ProgressBar progressView,
      TopBarView toolbarView, WebView webView,
      FrameLayout webViewContainer) {
    this.root = root;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityKycWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the LayoutInflater has no container, so the layout params written on the
    // root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand afterwards; bind then searches from this root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_kyc_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycWebBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup leaves the labelled block with id still set to that view's id. Lookups
    // run in field order, so when both the toolbar and the WebView are absent, the toolbar is the
    // one reported.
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

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned a view.
      return new ActivityKycWebBinding((ConstraintLayout) rootView, progressView, toolbarView,
          webView, webViewContainer);
    }
    // getResourceName gives the full "package:id/name" form, which makes the message point at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
