/*
 * Holds typed references to the views of the dialog_warning layout: a ConstraintLayout root with
 * FrameLayout containers for content and buttons, a close image, an OK TextButton, and title and
 * body TextViews. Callers either inflate the layout, which then calls bind, or call bind on a view
 * inflated elsewhere. bind looks up each child by id and returns a binding only if all six
 * children are found; otherwise it throws, naming the first missing id.
 */
package com.miralio.features.reminder.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.reminder.impl.R;

public final class DialogWarningBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  public DialogWarningBinding(ConstraintLayout rootView,
      FrameLayout buttonsLayout, ImageView closeButton,
      FrameLayout contentLayout, TextButton okButton, TextView textView,
      TextView titleView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.okButton = okButton;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added by hand below, so the parent still supplies
    // layout params while attachment happens only on request. Passing attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // On any missing child, the id of that child is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first null. With both closeButton and okButton
    // absent, the message names closeButton. Reaching the return means every child was found.
    missingId: {
      id = R.id.buttonsLayout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // fails with ClassCastException.
      return new DialogWarningBinding((ConstraintLayout) rootView, buttonsLayout, closeButton,
          contentLayout, okButton, textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
