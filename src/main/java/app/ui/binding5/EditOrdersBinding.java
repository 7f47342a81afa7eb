/*
 * Inflates the edit-orders dialog and collects its commission, swap, open-time and market-closed
 * views plus a nested binding for the instrument row. inflate checks eleven children in a fixed
 * order and throws naming the first one absent. Seven of them become fields, while the handle,
 * order params container, scroll view and swap layout are checked but not kept. The instrument row
 * is wrapped by PositionItemBinding.bind, so its own children are resolved by that class once the
 * outer lookup succeeds.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import app.positions.PositionItemBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;
import androidx.viewbinding.ViewBinding;

public final class EditOrdersBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView commissionLabelView;

  public final LinearLayout commissionLayout;

  public final TextView commissionView;

  /**
   * Holds a binding for the instrument row rather than a plain view; its root is the view found
   * under R.id.instrumentLayout.
   */
  public final PositionItemBinding instrument;

  public final TextView marketClosedView;

  public final TextView openTimeView;

  public final TextView swapView;

  public EditOrdersBinding(FrameLayout rootView,
      TextView commissionLabelView, LinearLayout commissionLayout,
      TextView commissionView, PositionItemBinding instrument,
      TextView marketClosedView, TextView openTimeView,
      TextView swapView) {
    this.rootView = rootView;
    this.commissionLabelView = commissionLabelView;
    this.commissionLayout = commissionLayout;
    this.commissionView = commissionView;
    this.instrument = instrument;
    this.marketClosedView = marketClosedView;
    this.openTimeView = openTimeView;
    this.swapView = swapView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_edit_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, R.id.commissionLabelView);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, R.id.commissionLayout);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, R.id.commissionView);
      if (commissionView == null) {
        break missingId;
      }

      // Looked up only so that a layout without the handle fails here; the view itself is dropped.
      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      // Kept as a plain View because PositionItemBinding.bind takes the row's root and does its
      // own lookups inside it.
      View instrument = ViewBindings.findChildViewById(rootView, R.id.instrumentLayout);
      if (instrument == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null. Whatever bind does with
      // its own children happens there, outside the id reporting of this block.
      PositionItemBinding binding_instrument = PositionItemBinding.bind(instrument);

      id = R.id.marketClosedView;
      TextView marketClosedView = ViewBindings.findChildViewById(rootView, R.id.marketClosedView);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.openTimeView;
      TextView openTimeView = ViewBindings.findChildViewById(rootView, R.id.openTimeView);
      if (openTimeView == null) {
        break missingId;
      }

      // Like the handle, the order params container, the scroll view and the swap layout are
      // required but not stored.
      id = R.id.orderParams;
      FragmentContainerView orderParams = ViewBindings.findChildViewById(rootView, R.id.orderParams);
      if (orderParams == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swapLayout;
      LinearLayout swapLayout = ViewBindings.findChildViewById(rootView, R.id.swapLayout);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, R.id.swapView);
      if (swapView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new EditOrdersBinding((FrameLayout) rootView, commissionLabelView, commissionLayout,
          commissionView, binding_instrument, marketClosedView, openTimeView, swapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
