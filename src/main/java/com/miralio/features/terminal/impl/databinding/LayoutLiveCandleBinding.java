/*
 * Binds a live candle panel: a ConstraintLayout with value and label text views for open, high,
 * low and close, plus change and date-time text views and two image views. inflate creates the
 * panel detached and optionally attaches it to parent, then calls bind. bind resolves twelve
 * children by id in a fixed order and fails on the first one that is missing. It sets the
 * layoutCandleView field to the root itself instead of looking it up.
 */
package com.miralio.features.terminal.impl.databinding;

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

import com.miralio.features.terminal.impl.R;

public final class LayoutLiveCandleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView candleChangeView;

  @NonNull
  public final TextView candleCloseLabelView;

  @NonNull
  public final TextView candleCloseView;

  @NonNull
  public final TextView candleDateTimeView;

  @NonNull
  public final TextView candleHighLabelView;

  @NonNull
  public final TextView candleHighView;

  @NonNull
  public final ImageView candleIconView;

  @NonNull
  public final TextView candleLowLabelView;

  @NonNull
  public final TextView candleLowView;

  @NonNull
  public final TextView candleOpenLabelView;

  @NonNull
  public final TextView candleOpenView;

  /**
   * R.id.hmrView is also looked up by LayoutLiveLineBinding; ids are shared across layouts, so it
   * resolves only within whichever tree is bound.
   */
  @NonNull
  public final ImageView hmrView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout layoutCandleView;

  /**
   * Arguments are positional and most share the TextView type, so swapping two still compiles;
   * bind passes them in the same order as the fields are declared.
   */
  public LayoutLiveCandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView candleChangeView, @NonNull TextView candleCloseLabelView,
      @NonNull TextView candleCloseView, @NonNull TextView candleDateTimeView,
      @NonNull TextView candleHighLabelView, @NonNull TextView candleHighView,
      @NonNull ImageView candleIconView, @NonNull TextView candleLowLabelView,
      @NonNull TextView candleLowView, @NonNull TextView candleOpenLabelView,
      @NonNull TextView candleOpenView, @NonNull ImageView hmrView,
      @NonNull ConstraintLayout layoutCandleView) {
    this.rootView = rootView;
    this.candleChangeView = candleChangeView;
    this.candleCloseLabelView = candleCloseLabelView;
    this.candleCloseView = candleCloseView;
    this.candleDateTimeView = candleDateTimeView;
    this.candleHighLabelView = candleHighLabelView;
    this.candleHighView = candleHighView;
    this.candleIconView = candleIconView;
    this.candleLowLabelView = candleLowLabelView;
    this.candleLowView = candleLowView;
    this.candleOpenLabelView = candleOpenLabelView;
    this.candleOpenView = candleOpenView;
    this.hmrView = hmrView;
    this.layoutCandleView = layoutCandleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the panel root is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_live_candle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCandleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both candleChangeView and candleHighView are
      // missing, the exception names candleChangeView.
      id = R.id.candleChangeView;
      TextView candleChangeView = ViewBindings.findChildViewById(rootView, id);
      if (candleChangeView == null) {
        break missingId;
      }

      id = R.id.candleCloseLabelView;
      TextView candleCloseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (candleCloseLabelView == null) {
        break missingId;
      }

      id = R.id.candleCloseView;
      TextView candleCloseView = ViewBindings.findChildViewById(rootView, id);
      if (candleCloseView == null) {
        break missingId;
      }

      id = R.id.candleDateTimeView;
      TextView candleDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (candleDateTimeView == null) {
        break missingId;
      }

      id = R.id.candleHighLabelView;
      TextView candleHighLabelView = ViewBindings.findChildViewById(rootView, id);
      if (candleHighLabelView == null) {
        break missingId;
      }

      id = R.id.candleHighView;
      TextView candleHighView = ViewBindings.findChildViewById(rootView, id);
      if (candleHighView == null) {
        break missingId;
      }

      // Typed as ImageView through the variable; a view of another type under this id throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.candleIconView;
      ImageView candleIconView = ViewBindings.findChildViewById(rootView, id);
      if (candleIconView == null) {
        break missingId;
      }

      id = R.id.candleLowLabelView;
      TextView candleLowLabelView = ViewBindings.findChildViewById(rootView, id);
      if (candleLowLabelView == null) {
        break missingId;
      }

      id = R.id.candleLowView;
      TextView candleLowView = ViewBindings.findChildViewById(rootView, id);
      if (candleLowView == null) {
        break missingId;
      }

      id = R.id.candleOpenLabelView;
      TextView candleOpenLabelView = ViewBindings.findChildViewById(rootView, id);
      if (candleOpenLabelView == null) {
        break missingId;
      }

      id = R.id.candleOpenView;
      TextView candleOpenView = ViewBindings.findChildViewById(rootView, id);
      if (candleOpenView == null) {
        break missingId;
      }

      id = R.id.hmrView;
      ImageView hmrView = ViewBindings.findChildViewById(rootView, id);
      if (hmrView == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot fail; it only requires the root to be a
      // ConstraintLayout.
      ConstraintLayout layoutCandleView = (ConstraintLayout) rootView;

      // rootView and layoutCandleView both receive the same cast root.
      return new LayoutLiveCandleBinding((ConstraintLayout) rootView, candleChangeView,
          candleCloseLabelView, candleCloseView, candleDateTimeView, candleHighLabelView,
          candleHighView, candleIconView, candleLowLabelView, candleLowView, candleOpenLabelView,
          candleOpenView, hmrView, layoutCandleView);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
