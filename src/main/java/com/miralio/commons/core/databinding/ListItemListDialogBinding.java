/*
 * Holds the name and description text views of the list_item_list_dialog layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand it to bind. bind looks up descView
 * and then nameView by ID and builds the holder only if both are found; otherwise it throws naming
 * the first ID it could not find. bind can also be applied to a view inflated elsewhere, with the
 * same requirements.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.core.R;

public final class ListItemListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  public ListItemListDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView descView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.descView = descView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent-derived layout params. Attachment happens through addView
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the break path can name the child that was missing.
    // For example, if descView is found but nameView is not, the message ends with the resource
    // name of nameView.
    missingId: {
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemListDialogBinding((LinearLayout) rootView, descView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
