/*
 * Binds the dialog layout's two containers, its icon and its text views, all found under one root.
 * inflate places the layout's views into the given parent and binds that parent, so the parent
 * serves as the root. bind performs the lookups in a fixed order and throws if any view is
 * missing, so a returned binding has every field set.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as LinearLayout, which is a ViewGroup, so it can be passed as the parent to another
   * binding's inflate.
   */
  @NonNull
  public final LinearLayout buttonsContainerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout titleContainerView;

  @NonNull
  public final TextView titleView;

  public UikitWidgetDialogLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonsContainerView, @NonNull ImageView iconView,
      @NonNull TextView messageView, @NonNull LinearLayout titleContainerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonsContainerView = buttonsContainerView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleContainerView = titleContainerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is called, because
    // @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_dialog_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is buttons container, icon, message, title container, title, and id tracks
    // the current step. If the message view is missing, the exception names the message ID and the
    // remaining two views are never searched.
    missingId: {
      id = R.id.buttonsContainerView;
      LinearLayout buttonsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleContainerView;
      LinearLayout titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new UikitWidgetDialogLayoutBinding(rootView, buttonsContainerView, iconView,
          messageView, titleContainerView, titleView);
    }
    // A missing view is reported as a NullPointerException, the same exception type thrown for a
    // null parent in inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
