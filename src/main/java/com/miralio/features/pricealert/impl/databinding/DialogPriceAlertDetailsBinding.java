/*
 * Binds the dialog_price_alert_details layout, whose ConstraintLayout root holds text, icon and
 * flag views, a HandleView and a delete TextButton. inflate optionally attaches the root to a
 * parent, and bind then resolves thirteen children in a fixed order. containerLayout is the root
 * itself rather than a looked-up child, so it and rootView are the same object. Binding stops with
 * a NullPointerException naming the first id that is not found.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.pricealert.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class DialogPriceAlertDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so a change made through either reference is visible
   * through the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextButton deleteButton;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView pipsView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView repeatIconView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView symbolDotView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView untilView;

  public DialogPriceAlertDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextButton deleteButton,
      @NonNull ImageView dotView, @NonNull InstrumentFlagView flagView,
      @NonNull HandleView handleView, @NonNull TextView noteView, @NonNull TextView pipsView,
      @NonNull TextView priceView, @NonNull ImageView repeatIconView,
      @NonNull ImageView statusIconView, @NonNull TextView statusView,
      @NonNull ImageView symbolDotView, @NonNull TextView symbolView, @NonNull TextView untilView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.deleteButton = deleteButton;
    this.dotView = dotView;
    this.flagView = flagView;
    this.handleView = handleView;
    this.noteView = noteView;
    this.pipsView = pipsView;
    this.priceView = priceView;
    this.repeatIconView = repeatIconView;
    this.statusIconView = statusIconView;
    this.statusView = statusView;
    this.symbolDotView = symbolDotView;
    this.symbolView = symbolView;
    this.untilView = untilView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form uses no parent and does not attach, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root, which bind then casts; the
    // root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_price_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // immediately. Although this line sits inside the labeled block, it can never take the
      // missing-id exit.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Each lookup searches beneath rootView, and the generic result is checked at assignment. A
      // view of another class under this id therefore throws ClassCastException rather than
      // breaking out.
      id = R.id.deleteButton;
      TextButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.pipsView;
      TextView pipsView = ViewBindings.findChildViewById(rootView, id);
      if (pipsView == null) {
        break missingId;
      }

      // In this layout the price is a plain TextView; a view of a different class with this id
      // fails at this assignment.
      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.repeatIconView;
      ImageView repeatIconView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIconView == null) {
        break missingId;
      }

      id = R.id.statusIconView;
      ImageView statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.symbolDotView;
      ImageView symbolDotView = ViewBindings.findChildViewById(rootView, id);
      if (symbolDotView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // This is the final lookup. If only untilView is missing, twelve finds succeed and the
      // message names untilView.
      id = R.id.untilView;
      TextView untilView = ViewBindings.findChildViewById(rootView, id);
      if (untilView == null) {
        break missingId;
      }

      // rootView is cast again here, but the same cast already succeeded at the top of the block,
      // so this one cannot fail.
      return new DialogPriceAlertDetailsBinding((ConstraintLayout) rootView, containerLayout,
          deleteButton, dotView, flagView, handleView, noteView, pipsView, priceView, repeatIconView,
          statusIconView, statusView, symbolDotView, symbolView, untilView);
    }
    // getResourceName gives the package:type/entry form of the id whose lookup failed, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
