/*
 * Binds a live line panel: a LinearLayout with text views for change, close label and date-time,
 * and an image view. It is a shorter counterpart of the candle panel. inflate creates the panel
 * detached and optionally attaches it to parent before bind runs. bind resolves four children in
 * order and throws a NullPointerException naming the first missing id. It sets the
 * layoutCandleLineView field to the root itself.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutLiveLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView candleLineChangeView;

  @NonNull
  public final TextView candleLineCloseLabelView;

  @NonNull
  public final TextView candleLineDateTimeView;

  @NonNull
  public final ImageView hmrView;

  /**
   * Always the same object as rootView; bind sets it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutCandleLineView;

  /**
   * Three arguments are TextViews in a row, so their order must match the field order that bind
   * follows.
   */
  public LayoutLiveLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView candleLineChangeView, @NonNull TextView candleLineCloseLabelView,
      @NonNull TextView candleLineDateTimeView, @NonNull ImageView hmrView,
      @NonNull LinearLayout layoutCandleLineView) {
    this.rootView = rootView;
    this.candleLineChangeView = candleLineChangeView;
    this.candleLineCloseLabelView = candleLineCloseLabelView;
    this.candleLineDateTimeView = candleLineDateTimeView;
    this.hmrView = hmrView;
    this.layoutCandleLineView = layoutCandleLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned and attaching is left to the
    // next branch.
    View root = inflater.inflate(R.layout.layout_live_line, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if several views are missing, the message names the earliest one in this
      // sequence.
      id = R.id.candleLineChangeView;
      TextView candleLineChangeView = ViewBindings.findChildViewById(rootView, id);
      if (candleLineChangeView == null) {
        break missingId;
      }

      id = R.id.candleLineCloseLabelView;
      TextView candleLineCloseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (candleLineCloseLabelView == null) {
        break missingId;
      }

      id = R.id.candleLineDateTimeView;
      TextView candleLineDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (candleLineDateTimeView == null) {
        break missingId;
      }

      // Shares the R.id.hmrView id with the candle panel; the lookup searches only under this
      // root.
      id = R.id.hmrView;
      ImageView hmrView = ViewBindings.findChildViewById(rootView, id);
      if (hmrView == null) {
        break missingId;
      }

      // No lookup here, so this step can only fail if the root is not a LinearLayout.
      LinearLayout layoutCandleLineView = (LinearLayout) rootView;

      // The same cast root is passed both as rootView and as layoutCandleLineView.
      return new LayoutLiveLineBinding((LinearLayout) rootView, candleLineChangeView,
          candleLineCloseLabelView, candleLineDateTimeView, hmrView, layoutCandleLineView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
