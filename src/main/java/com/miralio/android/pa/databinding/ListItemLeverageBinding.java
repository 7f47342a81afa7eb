/*
 * Binds the list_item_leverage layout: a LinearLayout root holding one ImageView and two
 * TextViews, each kept as a final field. inflate builds the view tree and hands it to bind. bind
 * looks up the children by id in a fixed order. It either returns a binding with all three fields
 * set or throws an exception that names the first id it could not find. A binding that exists
 * therefore never has a null field.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class ListItemLeverageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView riskTextView;

  public ListItemLeverageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView name, @NonNull TextView riskTextView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.name = name;
    this.riskTextView = riskTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to generate params from, so
    // the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, and only when attachToParent is true; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_item_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkView;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // A view of another type with that id fails this typed assignment with ClassCastException.
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.riskTextView;
      TextView riskTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskTextView == null) {
        break missingId;
      }

      return new ListItemLeverageBinding((LinearLayout) rootView, checkView, name, riskTextView);
    }
    // Example: if checkView exists but name is missing, id still holds R.id.name here. The message
    // then carries its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
