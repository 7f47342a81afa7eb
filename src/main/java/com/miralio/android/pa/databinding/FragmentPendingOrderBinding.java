/*
 * Binds the views of the fragment_pending_order layout to final fields, following the same flow as
 * the order screen but with info, price and tpsl sections. inflate creates the tree from the
 * layout and passes its root to bind. bind searches each child by id, builds nested bindings for
 * the three included sections and constructs the object. A missing view ends binding with a
 * NullPointerException that names it.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentPendingOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final LayoutPendingOrderInfoBinding info;

  @NonNull
  public final LayoutPendingOrderPriceBinding price;

  @NonNull
  public final LayoutPendingOrderTpslBinding tpsl;

  /**
   * Keeps each reference as given. No null check runs here, so constructing directly bypasses the
   * guarantees bind provides.
   */
  public FragmentPendingOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeErrorButton, @NonNull CardView errorLayout,
      @NonNull TextView errorView, @NonNull LayoutPendingOrderInfoBinding info,
      @NonNull LayoutPendingOrderPriceBinding price, @NonNull LayoutPendingOrderTpslBinding tpsl) {
    this.rootView = rootView;
    this.closeErrorButton = closeErrorButton;
    this.errorLayout = errorLayout;
    this.errorView = errorView;
    this.info = info;
    this.price = price;
    this.tpsl = tpsl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, which bind needs. Attaching
   * is then done with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means the break leaves id naming the first absent view,
    // checked in the listed order. If price is missing, the error names price and tpsl is not
    // searched.
    missingId: {
      id = R.id.closeErrorButton;
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      CardView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.info;
      // Found as a plain View because it is an included layout. LayoutPendingOrderInfoBinding.bind
      // then resolves its inner views into the info field.
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      LayoutPendingOrderInfoBinding binding_info = LayoutPendingOrderInfoBinding.bind(info);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      LayoutPendingOrderPriceBinding binding_price = LayoutPendingOrderPriceBinding.bind(price);

      id = R.id.tpsl;
      View tpsl = ViewBindings.findChildViewById(rootView, id);
      if (tpsl == null) {
        break missingId;
      }
      LayoutPendingOrderTpslBinding binding_tpsl = LayoutPendingOrderTpslBinding.bind(tpsl);

      // The cast requires the root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new FragmentPendingOrderBinding((FrameLayout) rootView, closeErrorButton, errorLayout,
          errorView, binding_info, binding_price, binding_tpsl);
    }
    // The resource name, in package:type/entry form, makes the exception identify which required
    // view was not present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
