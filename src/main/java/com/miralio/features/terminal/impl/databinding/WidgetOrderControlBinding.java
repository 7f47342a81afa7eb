/*
 * Binds the order control widget, made of a ViewSwitcher plus two nested button layouts, each
 * wrapped in its own binding class. inflate adds the layout to parent and binds from parent, so
 * the parent becomes the root. bind finds each required view under the root in a fixed order and
 * turns the two container views into nested bindings via their own bind methods. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class WidgetOrderControlBinding implements ViewBinding {
  public final View rootView;

  /**
   * Nested binding built from the view with id confirmationButtonLayout, giving typed access to
   * the views inside that layout.
   */
  @NonNull
  public final LayoutNewOrderConfirmationButtonsBinding confirmationButtonLayout;

  @NonNull
  public final LayoutNewOrderControlButtonsBinding controlButtonLayout;

  @NonNull
  public final ViewSwitcher controlButtonSwitcher;

  public WidgetOrderControlBinding(@NonNull View rootView,
      @NonNull LayoutNewOrderConfirmationButtonsBinding confirmationButtonLayout,
      @NonNull LayoutNewOrderControlButtonsBinding controlButtonLayout,
      @NonNull ViewSwitcher controlButtonSwitcher) {
    this.rootView = rootView;
    this.confirmationButtonLayout = confirmationButtonLayout;
    this.controlButtonLayout = controlButtonLayout;
    this.controlButtonSwitcher = controlButtonSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, which is why
    // bind searches parent rather than a returned view.
    inflater.inflate(R.layout.widget_order_control, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOrderControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmationButtonLayout;
      View confirmationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the switcher is looked up,
      // so anything it does happens ahead of the controlButtonSwitcher check.
      LayoutNewOrderConfirmationButtonsBinding binding_confirmationButtonLayout = LayoutNewOrderConfirmationButtonsBinding.bind(confirmationButtonLayout);

      id = R.id.controlButtonLayout;
      View controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }
      LayoutNewOrderControlButtonsBinding binding_controlButtonLayout = LayoutNewOrderControlButtonsBinding.bind(controlButtonLayout);

      id = R.id.controlButtonSwitcher;
      ViewSwitcher controlButtonSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonSwitcher == null) {
        break missingId;
      }

      return new WidgetOrderControlBinding(rootView, binding_confirmationButtonLayout,
          binding_controlButtonLayout, controlButtonSwitcher);
    }
    // id still holds the last id tried; for example, a missing controlButtonSwitcher yields a
    // message carrying that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
