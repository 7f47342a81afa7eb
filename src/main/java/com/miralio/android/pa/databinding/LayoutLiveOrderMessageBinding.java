/*
 * Holds the views of a live-order message strip: a progress bar and a message text inside a
 * LinearLayout that is both the root and the message container. inflate creates the tree, and bind
 * looks up the two children. bind throws a NullPointerException naming the first absent id, then
 * passes the same root object as both rootView and messageView.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;

public final class LayoutLiveOrderMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar messageProgressView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout messageView;

  public LayoutLiveOrderMessageBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while adding to it is left to the explicit branch, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrderMessageBinding bind(@NonNull View rootView) {
    int id;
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

      // The root layout is also the message view.
      LinearLayout messageView = (LinearLayout) rootView;

      // Because messageView is passed twice, rootView and messageView are the same object, and a
      // change made through either field, such as visibility, affects the whole layout.
      return new LayoutLiveOrderMessageBinding(messageView, messageProgressView,
          messageTextView, messageView);
    }
    // id here can only be one of the two child ids, since the root itself needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
