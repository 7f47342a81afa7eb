/*
 * Binds the dialog_bulk_close layout to DialogEvlaLorBinding: a ConstraintLayout root with cancel
 * and ok TextButtons, a HandleView, a title TextView and a closeModesLayout LinearLayout. inflate
 * produces the root and passes it to bind. bind checks the five children in order: cancel, close
 * modes, handle, ok, title. It stops at the first one it cannot find and throws a
 * NullPointerException naming it, so a returned binding always holds all five.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;

public final class DialogEvlaLorBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton cancelView;

  /**
   * Typed only as a LinearLayout; whatever it contains is not exposed by this binding.
   */
  @NonNull
  public final LinearLayout closeModesLayout;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextButton okView;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the supplied views without validating them; bind performs the existence checks before
   * calling this.
   */
  public DialogEvlaLorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton cancelView, @NonNull LinearLayout closeModesLayout,
      @NonNull HandleView handleView, @NonNull TextButton okView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.closeModesLayout = closeModesLayout;
    this.handleView = handleView;
    this.okView = okView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvlaLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvlaLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is dialog_bulk_close. It is inflated without attaching so
    // bind gets the layout root, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bulk_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvlaLorBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out here with id naming it. For example, if okView and titleView are
    // both absent, only okView is reported, because lookups stop at the first miss.
    missingId: {
      id = R.id.cancelView;
      TextButton cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.closeModesLayout;
      LinearLayout closeModesLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeModesLayout == null) {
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogEvlaLorBinding((ConstraintLayout) rootView, cancelView, closeModesLayout,
          handleView, okView, titleView);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
