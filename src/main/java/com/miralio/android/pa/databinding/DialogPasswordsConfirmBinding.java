/*
 * Binds the single top bar of the dialog_passwords_confirm layout inside a linear root, created
 * through inflate or by calling bind on an existing root, and throws if the bar is missing.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class DialogPasswordsConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView toolbarView;

  public DialogPasswordsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true then adds it to
    // parent, which must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_passwords_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordsConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view when it is missing.
    int id;
    // With only one lookup, the exception can only ever name toolbarView.
    missingId: {
      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with any other top element fails here.
      return new DialogPasswordsConfirmBinding((LinearLayout) rootView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
