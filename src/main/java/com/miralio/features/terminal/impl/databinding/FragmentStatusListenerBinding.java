/*
 * Binds the fragment_status_listener layout, a LinearLayout root holding a progress bar and a text
 * view, to typed fields. inflate produces the view tree, and bind looks up the two children by ID
 * and throws a NullPointerException naming the first one missing.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentStatusListenerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar messageProgressView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout messageView;

  public FragmentStatusListenerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar messageProgressView, @NonNull TextView messageTextView,
      @NonNull LinearLayout messageView) {
    this.rootView = rootView;
    this.messageProgressView = messageProgressView;
    this.messageTextView = messageTextView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusListenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, and the view is added manually below, so the returned view is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_status_listener, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusListenerBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, then the text view. id is reassigned before each lookup
    // so that the error path below reports the view that failed.
    missingId: {
      id = R.id.messageProgressView;
      ProgressBar messageProgressView = ViewBindings.findChildViewById(rootView, id);
      if (messageProgressView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // messageView is the root itself, taken by a cast rather than a lookup because the child
      // search does not include the root. messageView and rootView are therefore the same object.
      LinearLayout messageView = (LinearLayout) rootView;

      return new FragmentStatusListenerBinding((LinearLayout) rootView, messageProgressView,
          messageTextView, messageView);
    }
    // Reached only through a break, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
