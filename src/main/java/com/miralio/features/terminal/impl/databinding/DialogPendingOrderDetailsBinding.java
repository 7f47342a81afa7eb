/*
 * Binds the pending-order details dialog layout, which has a FrameLayout root, to typed fields;
 * two of those fields are bindings for nested layouts rather than plain views. The layout is
 * inflated, optionally added to a parent, and passed to bind, which finds each child by id in a
 * fixed order. For the instrument and navigation sections, the found view is handed straight to
 * the nested binding's bind, so those sub-bindings are built before later siblings are looked up.
 * A missing child stops binding with a NullPointerException naming its id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;

public final class DialogPendingOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Gives access to the nested section's views through the nested binding's own fields, not
   * through lookups in this class.
   */
  @NonNull
  public final LayoutOrderInstrumentBinding instrumentLayout;

  @NonNull
  public final TextView marketClosedView;

  @NonNull
  public final LayoutOrderNavigationBinding navigationLayout;

  @NonNull
  public final TextView openTimeView;

  /**
   * Holds only the container view; this class attaches no fragment to it.
   */
  @NonNull
  public final FragmentContainerView orderParamsFragment;

  @NonNull
  public final NestedScrollView scrollView;

  public DialogPendingOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull HandleView handleView, @NonNull LinearLayout headerLayout,
      @NonNull LayoutOrderInstrumentBinding instrumentLayout,
      @NonNull TextView marketClosedView,
      @NonNull LayoutOrderNavigationBinding navigationLayout, @NonNull TextView openTimeView,
      @NonNull FragmentContainerView orderParamsFragment, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.handleView = handleView;
    this.headerLayout = headerLayout;
    this.instrumentLayout = instrumentLayout;
    this.marketClosedView = marketClosedView;
    this.navigationLayout = navigationLayout;
    this.openTimeView = openTimeView;
    this.orderParamsFragment = orderParamsFragment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static DialogPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pending_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      // Found as a plain View because the object kept is the nested binding built from it. This
      // null check covers only the included view itself; what the nested bind requires of its own
      // children is left to that bind.
      View instrumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentLayout == null) {
        break missingId;
      }
      // Runs before marketClosedView is looked up, so any exception thrown inside the instrument
      // section surfaces first, even when later children of this layout are also missing.
      LayoutOrderInstrumentBinding binding_instrumentLayout = LayoutOrderInstrumentBinding.bind(instrumentLayout);

      id = R.id.marketClosedView;
      TextView marketClosedView = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      LayoutOrderNavigationBinding binding_navigationLayout = LayoutOrderNavigationBinding.bind(navigationLayout);

      id = R.id.openTimeView;
      TextView openTimeView = ViewBindings.findChildViewById(rootView, id);
      if (openTimeView == null) {
        break missingId;
      }

      id = R.id.orderParamsFragment;
      FragmentContainerView orderParamsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderParamsFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another type, but only after
      // every lookup and both nested binds have passed.
      return new DialogPendingOrderDetailsBinding((FrameLayout) rootView, handleView, headerLayout,
          binding_instrumentLayout, marketClosedView, binding_navigationLayout, openTimeView,
          orderParamsFragment, scrollView);
    }
    // The message can only name an outer lookup that returned null, never a view inside the nested
    // sections, because id is local to this method and their binds cannot set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
