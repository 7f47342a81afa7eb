/*
 * Binds the list_item_symbol layout: a LinearLayout root with six TextViews and one ImageView,
 * named specsButton, held as final fields. inflate builds the tree and passes it to bind. bind
 * resolves the seven ids in a fixed order: dayView, hourView, nameView, priceView, specsButton,
 * spreadView, symbolView. It throws at the first id with no matching view, naming it. Only a full
 * match produces a binding, so every field is non-null once one exists.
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

public final class ListItemSymbolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView specsButton;

  @NonNull
  public final TextView spreadView;

  @NonNull
  public final TextView symbolView;

  public ListItemSymbolBinding(@NonNull LinearLayout rootView, @NonNull TextView dayView,
      @NonNull TextView hourView, @NonNull TextView nameView, @NonNull TextView priceView,
      @NonNull ImageView specsButton, @NonNull TextView spreadView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.specsButton = specsButton;
    this.spreadView = spreadView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The view is added below only for attachToParent true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSymbolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dayView;
      // Looks the id up below rootView; null means no such view, while a view of another class
      // throws ClassCastException on assignment.
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hourView;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.specsButton;
      // specsButton is typed as an ImageView, so the view with this id must be an ImageView or a
      // subclass of it.
      ImageView specsButton = ViewBindings.findChildViewById(rootView, id);
      if (specsButton == null) {
        break missingId;
      }

      id = R.id.spreadView;
      TextView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The root itself must be a LinearLayout for the
      // cast to pass.
      return new ListItemSymbolBinding((LinearLayout) rootView, dayView, hourView, nameView,
          priceView, specsButton, spreadView, symbolView);
    }
    // Example: if every view up to priceView is present but specsButton is absent, id is
    // R.id.specsButton. The exception names it, and spreadView and symbolView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
