/*
 * Keeps direct references to the four child views of the activity_promo_web_deposit layout under
 * its LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks up
 * depositButton, progressView, toolbarView and webView by id in that order and builds the binding
 * only if all are present. The first missing one is named in a NullPointerException.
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
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityPromoWebDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton depositButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  /**
   * Assigns the views without checking them; bind calls it only after each lookup has returned
   * non-null.
   */
  public ActivityPromoWebDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton depositButton, @NonNull ProgressBar progressView,
      @NonNull TopBarView toolbarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.depositButton = depositButton;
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
  public static ActivityPromoWebDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoWebDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building the root's layout params; attaching, when asked,
    // is done by the addView call that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_promo_web_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoWebDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, when a break leaves the block, it names the view
      // that was not found, for example R.id.progressView if only the progress bar is missing.
      id = R.id.depositButton;
      TextButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPromoWebDepositBinding((LinearLayout) rootView, depositButton,
          progressView, toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
