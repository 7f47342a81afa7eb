/*
 * Binds a closed-order details layout whose children are inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. inflate requires
 * parent, adds the layout's contents to it and then binds parent itself. bind finds the details
 * view, two text buttons with their dividers, a number TextView and an included instrument
 * section, which it wraps in its own LayoutClosedOrderInstrumentBinding. A missing id anywhere,
 * including inside the included section, aborts binding with a NullPointerException.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.terminal.impl.R;
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDetailsView;

public final class LayoutClosedOrderDetailsBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received; it is typed View because
   * bind makes no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ClosedOrderDetailsView details;

  @NonNull
  public final TextButton exploreCymeNexEvent;

  @NonNull
  public final DividerView exploreCymeNexEventDivider;

  /**
   * Nested binding for the included section; its order item is reached through
   * instrumentLayout.orderView.
   */
  @NonNull
  public final LayoutClosedOrderInstrumentBinding instrumentLayout;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextButton viewChartButton;

  @NonNull
  public final DividerView viewChartButtonDivider;

  public LayoutClosedOrderDetailsBinding(@NonNull View rootView,
      @NonNull ClosedOrderDetailsView details, @NonNull TextButton exploreCymeNexEvent,
      @NonNull DividerView exploreCymeNexEventDivider,
      @NonNull LayoutClosedOrderInstrumentBinding instrumentLayout, @NonNull TextView numberView,
      @NonNull TextButton viewChartButton, @NonNull DividerView viewChartButtonDivider) {
    this.rootView = rootView;
    this.details = details;
    this.exploreCymeNexEvent = exploreCymeNexEvent;
    this.exploreCymeNexEventDivider = exploreCymeNexEventDivider;
    this.instrumentLayout = instrumentLayout;
    this.numberView = numberView;
    this.viewChartButton = viewChartButton;
    this.viewChartButtonDivider = viewChartButtonDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime and this layout has no root of
    // its own to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's children become
    // children of parent; calling inflate again on the same parent adds them a second time.
    inflater.inflate(R.layout.layout_closed_order_details, parent);
    // Binds parent, not a separate root, because the children now live directly under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutClosedOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      ClosedOrderDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.exploreCymeNexEvent;
      TextButton exploreCymeNexEvent = ViewBindings.findChildViewById(rootView, id);
      if (exploreCymeNexEvent == null) {
        break missingId;
      }

      id = R.id.exploreCymeNexEventDivider;
      DividerView exploreCymeNexEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (exploreCymeNexEventDivider == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      View instrumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks immediately, so a view missing inside the included
      // section throws from there before numberView and the chart views are looked up.
      LayoutClosedOrderInstrumentBinding binding_instrumentLayout = LayoutClosedOrderInstrumentBinding.bind(instrumentLayout);

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.viewChartButton;
      TextButton viewChartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChartButton == null) {
        break missingId;
      }

      id = R.id.viewChartButtonDivider;
      DividerView viewChartButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChartButtonDivider == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new LayoutClosedOrderDetailsBinding(rootView, details, exploreCymeNexEvent,
          exploreCymeNexEventDivider, binding_instrumentLayout, numberView, viewChartButton,
          viewChartButtonDivider);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
