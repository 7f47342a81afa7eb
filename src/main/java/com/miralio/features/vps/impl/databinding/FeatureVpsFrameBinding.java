/*
 * Wraps the inflated feature_vps_frame layout, holding its LinearLayout root together with a
 * TopBarView and a WebView found by id. Both inflate overloads end in bind, which checks each
 * child before the constructor runs, so a built instance holds no null view. When a child is
 * absent, bind throws a NullPointerException naming its resource instead of returning.
 */
package com.miralio.features.vps.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.vps.impl.R;

public final class FeatureVpsFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  public FeatureVpsFrameBinding(@NonNull LinearLayout rootView,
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
  public static FeatureVpsFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureVpsFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout. A non-null parent still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.feature_vps_frame, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureVpsFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      return new FeatureVpsFrameBinding((LinearLayout) rootView, toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
