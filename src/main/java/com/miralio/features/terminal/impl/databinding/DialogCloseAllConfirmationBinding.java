/*
 * Binds the dialog_close_all_confirmation layout: two TextButton actions, a HandleView, a title,
 * and three label and value TextView pairs for price, profit and swap. inflate produces a detached
 * tree, adds it to the parent first if asked, and hands it to bind. bind resolves the ten children
 * in a fixed order and either returns a fully populated binding or throws NullPointerException
 * naming the first ID it could not find. The fields are final and public, so callers read the
 * views directly rather than through getters.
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

public final class DialogCloseAllConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton cancelView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextButton okView;

  /**
   * Each label and its value are separate views, here and in the profit and swap pairs below; this
   * class never sets text on either.
   */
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

  /**
   * Takes the views in the order of the public fields and does no lookups or checks, so all eleven
   * arguments must already belong to one tree.
   */
  public DialogCloseAllConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton cancelView, @NonNull HandleView handleView, @NonNull TextButton okView,
      @NonNull TextView priceLabelView, @NonNull TextView priceView,
      @NonNull TextView profitLabelView, @NonNull TextView profitView,
      @NonNull TextView swapLabelView, @NonNull TextView swapView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.handleView = handleView;
    this.okView = okView;
    this.priceLabelView = priceLabelView;
    this.priceView = priceView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
    this.swapLabelView = swapLabelView;
    this.swapView = swapView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAllConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters, and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAllConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_all_confirmation, parent, false);
    // The view is added only after inflating with attachToRoot false, so bind always receives the
    // inflated root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAllConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. For example, if both okView and swapView
    // are missing, the block stops at okView, so only that ID appears in the exception.
    missingId: {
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

      // This line is reached only when all ten lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new DialogCloseAllConfirmationBinding((ConstraintLayout) rootView, cancelView,
          handleView, okView, priceLabelView, priceView, profitLabelView, profitView, swapLabelView,
          swapView, titleView);
    }
    // getResourceName turns the numeric ID back into its resource name for the message; this runs
    // only after a break and never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
