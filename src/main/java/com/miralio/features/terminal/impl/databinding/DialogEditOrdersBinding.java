/*
 * Binds dialog_edit_orders, which mixes plain views with two included sub-layouts that get
 * bindings of their own. bind looks up twelve IDs in field order. For formView and
 * instrumentLayout it finds a generic View and immediately wraps it with
 * LayoutEditOrdersFormBinding.bind or LayoutOrderInstrumentBinding.bind before moving on. The
 * first absent ID ends the labeled block, and the method throws NullPointerException naming it;
 * otherwise every field is filled. Both inflate overloads route through the same bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;

public final class DialogEditOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commissionLabelView;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionView;

  /**
   * Unlike most fields, this holds a binding object rather than a view, and the included layout's
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutEditOrdersFormBinding formView;

  @NonNull
  public final HandleView handleView;

  /**
   * Set up the same way as formView: a nested binding built from the view found under
   * R.id.instrumentLayout.
   */
  @NonNull
  public final LayoutOrderInstrumentBinding instrumentLayout;

  @NonNull
  public final TextView marketClosedView;

  @NonNull
  public final TextView openTimeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout swapLayout;

  @NonNull
  public final TextView swapView;

  @NonNull
  public final FrameLayout valuesBarLayout;

  /**
   * Takes thirteen arguments in field order; the two nested bindings must already be built, as
   * bind does before calling this.
   */
  public DialogEditOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commissionLabelView, @NonNull LinearLayout commissionLayout,
      @NonNull TextView commissionView, @NonNull LayoutEditOrdersFormBinding formView,
      @NonNull HandleView handleView, @NonNull LayoutOrderInstrumentBinding instrumentLayout,
      @NonNull TextView marketClosedView, @NonNull TextView openTimeView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout swapLayout,
      @NonNull TextView swapView, @NonNull FrameLayout valuesBarLayout) {
    this.rootView = rootView;
    this.commissionLabelView = commissionLabelView;
    this.commissionLayout = commissionLayout;
    this.commissionView = commissionView;
    this.formView = formView;
    this.handleView = handleView;
    this.instrumentLayout = instrumentLayout;
    this.marketClosedView = marketClosedView;
    this.openTimeView = openTimeView;
    this.scrollView = scrollView;
    this.swapLayout = swapLayout;
    this.swapView = swapView;
    this.valuesBarLayout = valuesBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is whatever bind returns, so a layout missing any required ID makes inflate throw
    // as well.
    View root = inflater.inflate(R.layout.dialog_edit_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrdersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the ID that was not found.
    missingId: {
      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.formView;
      // Found as a plain View because its only use is as the input to the nested bind call below.
      View formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }
      // This call runs before handleView and the remaining IDs are checked, so if it throws, that
      // exception reaches the caller ahead of any later missing-ID error.
      LayoutEditOrdersFormBinding binding_formView = LayoutEditOrdersFormBinding.bind(formView);

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      View instrumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentLayout == null) {
        break missingId;
      }
      // Built at this point for the same reason as the form binding, before marketClosedView and
      // the later IDs are looked up.
      LayoutOrderInstrumentBinding binding_instrumentLayout = LayoutOrderInstrumentBinding.bind(instrumentLayout);

      id = R.id.marketClosedView;
      TextView marketClosedView = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.openTimeView;
      TextView openTimeView = ViewBindings.findChildViewById(rootView, id);
      if (openTimeView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swapLayout;
      LinearLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.valuesBarLayout;
      FrameLayout valuesBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesBarLayout == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw views found for formView and
      // instrumentLayout.
      return new DialogEditOrdersBinding((FrameLayout) rootView, commissionLabelView,
          commissionLayout, commissionView, binding_formView, handleView,
          binding_instrumentLayout, marketClosedView, openTimeView, scrollView, swapLayout,
          swapView, valuesBarLayout);
    }
    // Reached only through a break; for example, a tree missing only swapLayout arrives here with
    // id equal to R.id.swapLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
