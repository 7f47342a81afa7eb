/*
 * Inflates or wraps the reset-password dialog layout and exposes its toolbar, web view and
 * progress bar as typed fields. Both inflate() overloads lead into bind(), which looks up each
 * child by ID and either returns a binding with all three views present or throws.
 */
package com.miralio.features.auth.signin.impl.databinding;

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
import com.miralio.features.auth.signin.impl.R;

/**
 * Typed handle to the views of R.layout.dialog_reset_password. The root must be a LinearLayout
 * containing toolbarView, webView and progress, or bind() throws.
 */
public final class DialogResetPasswordBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progress;

  public DialogResetPasswordBinding(LinearLayout rootView,
      TopBarView toolbarView, WebView webView, ProgressBar progress) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webView = webView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, because inflating with attach set to true would return the parent rather
    // than the dialog root.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing. The
    // exception below therefore names the first absent child, checked in the order toolbarView,
    // webView, progress.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogResetPasswordBinding((LinearLayout) rootView, toolbarView, webView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
