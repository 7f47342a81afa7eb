/*
 * Holds typed references to the views of the order confirmation inputs layout: an sl group and a
 * tp group, each made of a bounds TextView, a CheckBox and an InputView. Either inflate overload
 * builds the view tree and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up all six children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.trade.view.InputView;

public final class PartControlOrderConfirmationInputsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView slBoundsView;

  @NonNull
  public final CheckBox slCheckBox;

  @NonNull
  public final InputView slView;

  @NonNull
  public final TextView tpBoundsView;

  @NonNull
  public final CheckBox tpCheckBox;

  @NonNull
  public final InputView tpView;

  public PartControlOrderConfirmationInputsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slBoundsView, @NonNull CheckBox slCheckBox, @NonNull InputView slView,
      @NonNull TextView tpBoundsView, @NonNull CheckBox tpCheckBox, @NonNull InputView tpView) {
    this.rootView = rootView;
    this.slBoundsView = slBoundsView;
    this.slCheckBox = slCheckBox;
    this.slView = slView;
    this.tpBoundsView = tpBoundsView;
    this.tpCheckBox = tpCheckBox;
    this.tpView = tpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartControlOrderConfirmationInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderConfirmationInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.part_control_order_confirmation_inputs, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderConfirmationInputsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; for
    // example, a missing slCheckBox leaves id as R.id.slCheckBox, and the message below names that
    // view.
    missingId: {
      id = R.id.slBoundsView;
      TextView slBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (slBoundsView == null) {
        break missingId;
      }

      id = R.id.slCheckBox;
      CheckBox slCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (slCheckBox == null) {
        break missingId;
      }

      id = R.id.slView;
      InputView slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tpBoundsView;
      TextView tpBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (tpBoundsView == null) {
        break missingId;
      }

      id = R.id.tpCheckBox;
      CheckBox tpCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tpCheckBox == null) {
        break missingId;
      }

      id = R.id.tpView;
      InputView tpView = ViewBindings.findChildViewById(rootView, id);
      if (tpView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PartControlOrderConfirmationInputsBinding((LinearLayout) rootView, slBoundsView,
          slCheckBox, slView, tpBoundsView, tpCheckBox, tpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
