/*
 * Binds dialog_hide_positions: a ConstraintLayout root with cancel and OK TextButtons, a
 * HandleView and a title. inflate produces an unattached tree, adds it to the parent when asked,
 * and passes it to bind. bind fetches the four children in field order and either returns the
 * binding or throws NullPointerException naming the first missing ID.
 */
package com.miralio.features.terminal.impl.databinding;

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
import com.miralio.features.terminal.impl.R;

public final class DialogHidePositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton cancelView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextButton okView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns the views without checking them; bind is the path that guarantees they were all found.
   */
  public DialogHidePositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton cancelView, @NonNull HandleView handleView, @NonNull TextButton okView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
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
  public static DialogHidePositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHidePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the dialog root, and attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_hide_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHidePositionsBinding bind(@NonNull View rootView) {
    int id;
    // For example, a tree containing only titleView stops at cancelView, the first lookup, and
    // never checks the rest.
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogHidePositionsBinding((ConstraintLayout) rootView, cancelView, handleView,
          okView, titleView);
    }
    // Resolves the numeric id to its resource name so the exception text identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
