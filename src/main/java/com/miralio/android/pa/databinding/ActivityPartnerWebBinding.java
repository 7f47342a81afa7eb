/*
 * Holds typed references to the progress bar, top bar and web view of the activity_partner_web
 * layout, under a LinearLayout root. inflate builds that layout and passes its root to bind, which
 * resolves the three children in order and constructs the binding, or throws naming the first id
 * not found.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityPartnerWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  public ActivityPartnerWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressView, @NonNull TopBarView toolbarView, @NonNull WebView webView) {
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
  public static ActivityPartnerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so bind gets the layout
    // root. addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerWebBinding bind(@NonNull View rootView) {
    // Each lookup first writes id, so after a break id names the failing view; if progressView and
    // webView are both missing, only progressView is reported.
    int id;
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

      // Reached after all three lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityPartnerWebBinding((LinearLayout) rootView, progressView, toolbarView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
