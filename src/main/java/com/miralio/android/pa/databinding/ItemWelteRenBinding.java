/*
 * Wraps one inflated list-item layout so callers can reach its body text, check view and title
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind resolves the three children by id and throws as soon as one is absent. The
 * resulting object only holds these references and shares no other state.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.checkview.CheckView;

public final class ItemWelteRenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CheckView checkbox;

  @NonNull
  public final TextView title;

  public ItemWelteRenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull CheckView checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelteRenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // width and height attributes are not applied until a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelteRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding happens separately, so the returned binding always
    // wraps the item root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_platform_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelteRenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWelteRenBinding((ConstraintLayout) rootView, body, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
