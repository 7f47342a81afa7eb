/*
 * Wraps the single-button dialog layout, exposing its one TextButton beside the root view. inflate
 * attaches the layout into a parent and binds that parent. bind throws as soon as the button is
 * not found.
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

public final class UikitWidgetDialogButtonLayoutSingleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextButton button;

  public UikitWidgetDialogButtonLayoutSingleBinding(@NonNull View rootView,
      @NonNull TextButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching into parent means the parent, not a new view, becomes this binding's root.
    inflater.inflate(R.layout.uikit_widget_dialog_button_layout_single, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetDialogButtonLayoutSingleBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. When the lookup returns null, the ID is
    // turned into its resource name directly inside the exception message.
    int id = R.id.button;
    TextButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new UikitWidgetDialogButtonLayoutSingleBinding(rootView, button);
  }
}
