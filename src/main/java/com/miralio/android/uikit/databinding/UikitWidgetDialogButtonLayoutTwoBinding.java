/*
 * Wraps the two-button dialog layout, holding the primary and secondary TextButtons and the root
 * they were found under. inflate adds the layout into a parent and binds that parent. bind checks
 * both buttons and will not build a binding with either one missing.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class UikitWidgetDialogButtonLayoutTwoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextButton primaryButton;

  @NonNull
  public final TextButton secondaryButton;

  public UikitWidgetDialogButtonLayoutTwoBinding(@NonNull View rootView,
      @NonNull TextButton primaryButton, @NonNull TextButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the views directly to it, so the later lookup
    // must search parent.
    inflater.inflate(R.layout.uikit_widget_dialog_button_layout_two, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutTwoBinding bind(@NonNull View rootView) {
    int id;
    // Primary is checked before secondary, so when both are missing the error reports the primary
    // button's ID.
    missingId: {
      id = R.id.primaryButton;
      TextButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new UikitWidgetDialogButtonLayoutTwoBinding(rootView, primaryButton, secondaryButton);
    }
    // The resource name, of the form package:id/secondaryButton, makes the message identify the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
