/*
 * Wraps the order-confirmation dialog layout so callers reach its fourteen child views and its
 * ConstraintLayout root through typed fields instead of repeated id lookups. A caller either
 * inflates the layout through one of the inflate overloads or hands an existing root to bind. Both
 * paths end in bind, which finds every required child by id, casts the root and builds the holder.
 * The first child that cannot be found stops binding with a NullPointerException naming its
 * resource id, so a returned instance has every field set.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;

public final class DialogOrderConfirmationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field holds a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton cancelView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextView lossWarningTextView;

  @NonNull
  public final TextView lossWarningTitleView;

  @NonNull
  public final TextButton okView;

  @NonNull
  public final TextView priceLabelView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView swapLabelView;

  @NonNull
  public final TextView swapView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView volumeLabelView;

  @NonNull
  public final TextView volumeView;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own; it is bind that
   * ensures each argument is the matching descendant of rootView.
   */
  public DialogOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton cancelView, @NonNull HandleView handleView,
      @NonNull TextView lossWarningTextView, @NonNull TextView lossWarningTitleView,
      @NonNull TextButton okView, @NonNull TextView priceLabelView, @NonNull TextView priceView,
      @NonNull TextView profitLabelView, @NonNull TextView profitView,
      @NonNull TextView swapLabelView, @NonNull TextView swapView, @NonNull TextView titleView,
      @NonNull TextView volumeLabelView, @NonNull TextView volumeView) {
    this.rootView = rootView;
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

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached for
   * the caller to place.
   */
  @NonNull
  public static DialogOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DialogOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params during inflation
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a child still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. If rootView is not a ConstraintLayout, the cast
   * at construction throws ClassCastException, but only after all fourteen lookups succeed.
   */
  @NonNull
  public static DialogOrderConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so when several views are missing the error
      // names the earliest one. For example, if both okView and titleView are absent, id still
      // holds R.id.okView when the block is left.
      id = R.id.cancelView;
      TextButton cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.lossWarningTextView;
      TextView lossWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (lossWarningTextView == null) {
        break missingId;
      }

      id = R.id.lossWarningTitleView;
      TextView lossWarningTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lossWarningTitleView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextButton okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.priceLabelView;
      TextView priceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.swapLabelView;
      TextView swapLabelView = ViewBindings.findChildViewById(rootView, id);
      if (swapLabelView == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.volumeLabelView;
      TextView volumeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      return new DialogOrderConfirmationBinding((ConstraintLayout) rootView, cancelView, handleView,
          lossWarningTextView, lossWarningTitleView, okView, priceLabelView, priceView,
          profitLabelView, profitView, swapLabelView, swapView, titleView, volumeLabelView,
          volumeView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown here instead of returning null, which keeps the NonNull result of
    // bind true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
