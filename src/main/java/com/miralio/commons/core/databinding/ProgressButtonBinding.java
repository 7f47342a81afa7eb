/*
 * Attaches the progress_button layout's content directly into a caller-supplied container and
 * binds that container as the root. Unlike row-style bindings, there is no unattached inflate
 * variant: inflate requires a parent, inflates into it, and then runs bind on the parent itself.
 * bind finds the progress bar and text view among the parent's children and keeps references to
 * them.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.core.R;

public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView textView;

  public ProgressButtonBinding(@NonNull View rootView, @NonNull ProgressBar progressView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content is inflated straight into it and then becomes the
    // binding's root. A null parent is rejected here, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches parent
    // rather than the inflated view, so getRoot returns the caller's container.
    inflater.inflate(R.layout.progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // progressView is looked up before textView, and id always holds the ID currently being
    // searched, so the error names whichever required child was found missing first.
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, which lets any container type
      // serve as the root.
      return new ProgressButtonBinding(rootView, progressView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
