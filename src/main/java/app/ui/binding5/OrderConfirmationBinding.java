/*
 * Binds the order confirmation dialog: a handle, a title, the price, volume, profit and swap label
 * and value texts, two loss-warning texts, and ok and cancel buttons. inflate requires all
 * fourteen children and passes them to the constructor in the same order as its parameters. Any
 * lookup that returns null stops the chain and throws a NullPointerException naming that ID.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderConfirmationBinding implements ViewBinding {
  /**
   * Dialog root and the value of getRoot. inflate casts the inflated root to ConstraintLayout only
   * after every child has been found.
   */
  public final ConstraintLayout root;

  /**
   * Both cancelView and okView are TextButton, so only their IDs tell them apart.
   */
  public final TextButton cancelView;

  public final HandleView handleView;

  public final TextView lossWarningTextView;

  public final TextView lossWarningTitleView;

  public final TextButton okView;

  public final TextView priceLabelView;

  public final TextView priceView;

  public final TextView profitLabelView;

  public final TextView profitView;

  public final TextView swapLabelView;

  public final TextView swapView;

  public final TextView titleView;

  public final TextView volumeLabelView;

  public final TextView volumeView;

  /**
   * Eleven of the parameters are TextView and two are TextButton, so swapping two same-typed
   * arguments still compiles but binds the wrong view. inflate must keep this exact order.
   */
  public OrderConfirmationBinding(ConstraintLayout root, TextButton cancelView,
      HandleView handleView, TextView lossWarningTextView,
      TextView lossWarningTitleView, TextButton okView,
      TextView priceLabelView, TextView priceView,
      TextView profitLabelView, TextView profitView,
      TextView swapLabelView, TextView swapView, TextView titleView,
      TextView volumeLabelView, TextView volumeView) {
    this.root = root;
    this.cancelView = cancelView;
    this.handleView = handleView;
    this.lossWarningTextView = lossWarningTextView;
    this.lossWarningTitleView = lossWarningTitleView;
    this.okView = okView;
    this.priceLabelView = priceLabelView;
    this.priceView = priceView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
    this.swapLabelView = swapLabelView;
    this.swapView = swapView;
    this.titleView = titleView;
    this.volumeLabelView = volumeLabelView;
    this.volumeView = volumeView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static OrderConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View rootView = inflater.inflate(R.layout.dialog_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in alphabetical order of ID name, from cancelView to volumeView. If both
    // priceView and swapView are absent, the message names priceView because it is checked first.
    missingId: {
      // id is updated before every lookup, which is what lets the shared throw below report the
      // failing view.
      id = R.id.cancelView;
      TextButton cancelView = (TextButton) ViewBindings.findChildViewById(rootView, R.id.cancelView);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.lossWarningTextView;
      TextView lossWarningTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lossWarningTextView);
      if (lossWarningTextView == null) {
        break missingId;
      }

      id = R.id.lossWarningTitleView;
      TextView lossWarningTitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lossWarningTitleView);
      if (lossWarningTitleView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextButton okView = (TextButton) ViewBindings.findChildViewById(rootView, R.id.okView);
      if (okView == null) {
        break missingId;
      }

      id = R.id.priceLabelView;
      TextView priceLabelView = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceLabelView);
      if (priceLabelView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = (TextView) ViewBindings.findChildViewById(rootView, R.id.profitLabelView);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = (TextView) ViewBindings.findChildViewById(rootView, R.id.profitView);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.swapLabelView;
      TextView swapLabelView = (TextView) ViewBindings.findChildViewById(rootView, R.id.swapLabelView);
      if (swapLabelView == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = (TextView) ViewBindings.findChildViewById(rootView, R.id.swapView);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.volumeLabelView;
      TextView volumeLabelView = (TextView) ViewBindings.findChildViewById(rootView, R.id.volumeLabelView);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.volumeView);
      if (volumeView == null) {
        break missingId;
      }

      return new OrderConfirmationBinding((ConstraintLayout) rootView, cancelView, handleView,
          lossWarningTextView, lossWarningTitleView, okView, priceLabelView, priceView,
          profitLabelView, profitView, swapLabelView, swapView, titleView, volumeLabelView,
          volumeView);
    }
    // Reached only through a break, so id holds the last ID tried; getResourceName converts it to
    // its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
