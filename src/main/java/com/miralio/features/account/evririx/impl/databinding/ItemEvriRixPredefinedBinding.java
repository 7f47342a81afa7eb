/*
 * Binds item_change_leverage_predefined, a MaterialCardView containing two image views and two
 * text views, to typed fields. inflate inflates the layout and hands its root to bind. bind
 * resolves checkView, leverageRiskTitle, leverageValue and riskView in that order. The constructor
 * runs only once all four are found; otherwise a NullPointerException names the first missing ID.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.evririx.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemEvriRixPredefinedBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView leverageRiskTitle;

  @NonNull
  public final TextView leverageValue;

  @NonNull
  public final ImageView riskView;

  public ItemEvriRixPredefinedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkView, @NonNull TextView leverageRiskTitle,
      @NonNull TextView leverageValue, @NonNull ImageView riskView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.leverageRiskTitle = leverageRiskTitle;
    this.leverageValue = leverageValue;
    this.riskView = riskView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvriRixPredefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvriRixPredefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which bind needs as its root. A
    // given parent still supplies layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_change_leverage_predefined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvriRixPredefinedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With checkView and leverageRiskTitle present but leverageValue missing, id is
    // R.id.leverageValue at the break. The message names that view even if riskView is missing
    // too.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.leverageRiskTitle;
      TextView leverageRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (leverageRiskTitle == null) {
        break missingId;
      }

      id = R.id.leverageValue;
      TextView leverageValue = ViewBindings.findChildViewById(rootView, id);
      if (leverageValue == null) {
        break missingId;
      }

      id = R.id.riskView;
      ImageView riskView = ViewBindings.findChildViewById(rootView, id);
      if (riskView == null) {
        break missingId;
      }

      // Casting to MaterialCardView without a check means a layout with another root type throws
      // ClassCastException here.
      return new ItemEvriRixPredefinedBinding((MaterialCardView) rootView, checkView,
          leverageRiskTitle, leverageValue, riskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
