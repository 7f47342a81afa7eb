/*
 * Binds the dialog_demo_tutorial_welcome layout to typed fields. inflate loads the layout and
 * passes its root to bind. bind finds the five required child views by id and wraps them, together
 * with the root, in one object. Lookups happen once, in bind, so the fields stay fixed for the
 * life of the binding.
 */
package com.miralio.features.jalnolio.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.jalnolio.impl.R;

public final class DialogJalnoLioWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton cancelView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextButton okView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  public DialogJalnoLioWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton cancelView, @NonNull HandleView handleView, @NonNull TextButton okView,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.handleView = handleView;
    this.okView = okView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJalnoLioWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJalnoLioWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false. parent is passed only so the
    // root gets its layout params from it, and attaching is done separately with addView. Passing
    // true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_demo_tutorial_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJalnoLioWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id. If several views are missing, the message names the
    // first absent one among cancelView, handleView, okView, textView and titleView.
    missingId: {
      id = R.id.cancelView;
      TextButton cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextButton okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even after all five lookups succeeded.
      return new DialogJalnoLioWelcomeBinding((ConstraintLayout) rootView, cancelView,
          handleView, okView, textView, titleView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
