/*
 * Binds a LinearLayout form with two included fields, slView and tpView, each wrapped in its own
 * ItemEditOrdersFormFieldBinding. Because both use the same binding class, both included views
 * must contain the same set of required children. inflate creates the layout detached and
 * optionally attaches it; bind resolves and wraps each field in turn.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutEditOrdersFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemEditOrdersFormFieldBinding slView;

  @NonNull
  public final ItemEditOrdersFormFieldBinding tpView;

  public LayoutEditOrdersFormBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEditOrdersFormFieldBinding slView,
      @NonNull ItemEditOrdersFormFieldBinding tpView) {
    this.rootView = rootView;
    this.slView = slView;
    this.tpView = tpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditOrdersFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditOrdersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back instead of parent.
    View root = inflater.inflate(R.layout.layout_edit_orders_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditOrdersFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slView;
      View slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }
      // Binding right after the lookup means a field missing a required child throws from the
      // nested bind before tpView is even looked up.
      ItemEditOrdersFormFieldBinding binding_slView = ItemEditOrdersFormFieldBinding.bind(slView);

      id = R.id.tpView;
      View tpView = ViewBindings.findChildViewById(rootView, id);
      if (tpView == null) {
        break missingId;
      }
      // The same child binding is reused, so the second field has the same requirements as the
      // first.
      ItemEditOrdersFormFieldBinding binding_tpView = ItemEditOrdersFormFieldBinding.bind(tpView);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutEditOrdersFormBinding((LinearLayout) rootView, binding_slView, binding_tpView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
