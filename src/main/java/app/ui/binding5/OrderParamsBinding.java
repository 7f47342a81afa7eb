/*
 * Binds the fragment_order_params layout, exposing four InputLayout fields (deviation, price, stop
 * loss and take profit) under a ConstraintLayout root. inflate creates the tree, optionally
 * attaches it, and then finds the four inputs in order. The first one that is missing is turned
 * into a NullPointerException naming its id. getRoot returns the ConstraintLayout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout;

public final class OrderParamsBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final InputLayout deviationLayout;

  public final InputLayout priceLayout;

  public final InputLayout stopLossLayout;

  public final InputLayout takeProfitLayout;

  public OrderParamsBinding(ConstraintLayout rootView,
      InputLayout deviationLayout, InputLayout priceLayout,
      InputLayout stopLossLayout, InputLayout takeProfitLayout) {
    this.rootView = rootView;
    this.deviationLayout = deviationLayout;
    this.priceLayout = priceLayout;
    this.stopLossLayout = stopLossLayout;
    this.takeProfitLayout = takeProfitLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrderParamsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when attachToParent is false. When attachToParent is
    // true it must be non-null, or addView fails.
    View rootView = inflater.inflate(R.layout.fragment_order_params, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each check breaks out as soon as one view is null, so the later lookups for that call never
    // run.
    missingId: {
      id = R.id.deviationLayout;
      InputLayout deviationLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviationLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      InputLayout priceLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.stopLossLayout;
      InputLayout stopLossLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stopLossLayout == null) {
        break missingId;
      }

      id = R.id.takeProfitLayout;
      InputLayout takeProfitLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. It is reached only
      // after all four inputs were found.
      return new OrderParamsBinding((ConstraintLayout) rootView, deviationLayout, priceLayout,
          stopLossLayout, takeProfitLayout);
    }
    // If stopLossLayout were missing, id would equal R.id.stopLossLayout here and the message
    // would end in ":id/stopLossLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
