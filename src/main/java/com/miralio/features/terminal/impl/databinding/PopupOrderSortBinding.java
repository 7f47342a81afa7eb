/*
 * Binds the popup_order_sort layout, a CardView whose single required child is the LinearLayout
 * contentLayout. bind finds that child and wraps both views in a binding, throwing with the
 * resource name of R.id.contentLayout if the child is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class PopupOrderSortBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Container found by ID inside the card; it is a descendant of rootView, not rootView itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public PopupOrderSortBinding(@NonNull CardView rootView,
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
  public static PopupOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root, or whatever view a caller passes to bind, to be a
      // CardView.
      return new PopupOrderSortBinding((CardView) rootView, contentLayout);
    }
    // With only one lookup, this path always reports R.id.contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
