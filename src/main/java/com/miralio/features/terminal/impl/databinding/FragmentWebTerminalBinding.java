/*
 * Inflates fragment_web_terminal and holds its FrameLayout root, the same root again as
 * containerView, and a WebView found by ID. Both inflate overloads end in bind. There, the WebView
 * is the single required lookup, and its absence raises a NullPointerException naming that ID.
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

import com.miralio.features.terminal.impl.R;

public final class FragmentWebTerminalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final WebView webView;

  public FragmentWebTerminalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and then calls addView if requested, so bind always works on the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_web_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view.
      FrameLayout containerView = (FrameLayout) rootView;

      // id is first assigned here. That is enough because the only possible break follows this
      // lookup, so the error message always names the WebView ID.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root twice to FrameLayout for the two fields. A root of another type throws
      // ClassCastException.
      return new FragmentWebTerminalBinding((FrameLayout) rootView, containerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
