/*
 * Binds the popup_menu_list layout, a CardView root holding a LinearLayout content container,
 * which callers can fill with item views. The inflate overloads build the tree and delegate to
 * bind. bind requires the contentLayout child and throws with its resource name when it is absent.
 * The binding exposes both the card root, for display, and the content container, for adding
 * children.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.core.R;

public final class PopupMenuListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public PopupMenuListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the card. Adding it to
    // parent happens only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuListBinding bind(@NonNull View rootView) {
    int id;
    // A missing contentLayout breaks out of the block, and id, still set to that ID, supplies the
    // name used in the error message.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new PopupMenuListBinding((CardView) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
