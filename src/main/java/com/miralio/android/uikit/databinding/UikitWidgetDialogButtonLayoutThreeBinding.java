/*
 * Wraps the three-button dialog layout, holding its three TextButtons with their root. inflate
 * attaches the layout's views into the given parent and binds that parent, so the parent is the
 * binding's root. bind resolves the buttons in primary, secondary, tertiary order and throws on
 * the first one that cannot be found.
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

public final class UikitWidgetDialogButtonLayoutThreeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextButton primaryButton;

  @NonNull
  public final TextButton secondaryButton;

  @NonNull
  public final TextButton tertiaryButton;

  public UikitWidgetDialogButtonLayoutThreeBinding(@NonNull View rootView,
      @NonNull TextButton primaryButton, @NonNull TextButton secondaryButton,
      @NonNull TextButton tertiaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutThreeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the @NonNull annotation alone does not stop one at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_dialog_button_layout_three, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID. If only the
    // tertiary button is absent, the first two lookups succeed and the message names the tertiary
    // ID.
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

      id = R.id.tertiaryButton;
      TextButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      return new UikitWidgetDialogButtonLayoutThreeBinding(rootView, primaryButton, secondaryButton,
          tertiaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
