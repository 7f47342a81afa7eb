/*
 * Inflates the close-all confirmation dialog and gathers its buttons, handle, and price, profit,
 * swap and title text views into final fields. The static inflate method builds the view tree,
 * finds each child by id in a fixed order and passes them to the constructor. If any child is
 * absent it throws instead, so a returned binding never holds a missing child. getRoot returns the
 * top view for use as the dialog content.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import androidx.viewbinding.ViewBinding;

public final class CloseAllConfirmationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextButton cancelButton;

  public final HandleView handleView;

  public final TextButton okButton;

  public final TextView priceView;

  public final TextView profitLabelView;

  public final TextView profitView;

  public final TextView swapLabelView;

  public final TextView swapView;

  public final TextView titleView;

  /**
   * Stores the given views as they are, with no null checks; inflate is the path that makes sure
   * each one was found.
   */
  public CloseAllConfirmationBinding(ConstraintLayout rootView,
      TextButton cancelButton, HandleView handleView, TextButton okButton,
      TextView priceView, TextView profitLabelView, TextView profitView,
      TextView swapLabelView, TextView swapView, TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.handleView = handleView;
    this.okButton = okButton;
    this.priceView = priceView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
    this.swapLabelView = swapLabelView;
    this.swapView = swapView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CloseAllConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, so attaching is left to the attachToParent flag below.
    View rootView = inflater.inflate(R.layout.dialog_close_all_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed. If several views are absent, only the first in this order is
    // named: a missing okView leaves id at R.id.okView even when titleView is gone too.
    missingId: {
      id = R.id.cancelView;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextButton okButton = ViewBindings.findChildViewById(rootView, R.id.okView);
      if (okButton == null) {
        break missingId;
      }

      // The price label is looked up only to require that it exists; it is not kept in the
      // binding.
      id = R.id.priceLabelView;
      TextView priceLabelView = ViewBindings.findChildViewById(rootView, R.id.priceLabelView);
      if (priceLabelView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, R.id.profitLabelView);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, R.id.profitView);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.swapLabelView;
      TextView swapLabelView = ViewBindings.findChildViewById(rootView, R.id.swapLabelView);
      if (swapLabelView == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, R.id.swapView);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new CloseAllConfirmationBinding((ConstraintLayout) rootView, cancelButton, handleView,
          okButton, priceView, profitLabelView, profitView, swapLabelView, swapView, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
