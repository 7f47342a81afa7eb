/*
 * Inflates the fragment_web_chart layout and holds its FrameLayout root plus four children (two
 * BadgeViews, a FrameLayout of chart buttons and a WebView) in final fields. Both inflate
 * overloads end in bind, which searches for each child by ID under the root and builds the binding
 * only when every search succeeds. If a child is not found, bind throws a NullPointerException
 * that names the first missing ID. Use bind when the view tree already exists, and inflate when a
 * new one is needed.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.terminal.impl.R;

public final class FragmentMiraRioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BadgeView addSLView;

  @NonNull
  public final BadgeView addTPView;

  @NonNull
  public final FrameLayout chartButtonsLayout;

  @NonNull
  public final WebView webView;

  public FragmentMiraRioBinding(@NonNull FrameLayout rootView, @NonNull BadgeView addSLView,
      @NonNull BadgeView addTPView, @NonNull FrameLayout chartButtonsLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.addSLView = addSLView;
    this.addTPView = addTPView;
    this.chartButtonsLayout = chartButtonsLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiraRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiraRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, when given, only supplies layout
    // params here, and the explicit addView below does any attaching before bind runs.
    View root = inflater.inflate(R.layout.fragment_web_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiraRioBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched for so the error after a break names the exact view that
    // failed. For example, if addTPView is absent, id equals R.id.addTPView when the block exits.
    int id;
    missingId: {
      id = R.id.addSLView;
      BadgeView addSLView = ViewBindings.findChildViewById(rootView, id);
      if (addSLView == null) {
        break missingId;
      }

      id = R.id.addTPView;
      BadgeView addTPView = ViewBindings.findChildViewById(rootView, id);
      if (addTPView == null) {
        break missingId;
      }

      id = R.id.chartButtonsLayout;
      FrameLayout chartButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartButtonsLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // ClassCastException, not with the missing-ID error.
      return new FragmentMiraRioBinding((FrameLayout) rootView, addSLView, addTPView,
          chartButtonsLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
