/*
 * Gives typed access to the views of the layout_pending_order_info layout: two Button fields, five
 * TextView fields and the LinearLayout root. inflate builds the tree from the layout resource and
 * delegates to bind, and bind can also be called on an existing tree. bind resolves all seven
 * children by ID and throws naming the first one it cannot find, so returned instances never hold
 * null fields.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutPendingOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeOrderButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final Button viewChartButton;

  @NonNull
  public final TextView volumeView;

  /**
   * Stores the views as received; unlike bind, this does no lookup or validation.
   */
  public LayoutPendingOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeOrderButton, @NonNull TextView dateView, @NonNull TextView idView,
      @NonNull TextView symbolView, @NonNull TextView typeView, @NonNull Button viewChartButton,
      @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.closeOrderButton = closeOrderButton;
    this.dateView = dateView;
    this.idView = idView;
    this.symbolView = symbolView;
    this.typeView = typeView;
    this.viewChartButton = viewChartButton;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is the layout's top view. The parent is used for
    // layout params and, when attachToParent is true, receives root through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pending_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the ID just searched for,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.closeOrderButton;
      Button closeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderButton == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewChartButton;
      Button viewChartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChartButton == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout, so a
      // layout with another root type throws ClassCastException.
      return new LayoutPendingOrderInfoBinding((LinearLayout) rootView, closeOrderButton, dateView,
          idView, symbolView, typeView, viewChartButton, volumeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
