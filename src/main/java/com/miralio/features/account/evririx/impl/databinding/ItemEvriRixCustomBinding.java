/*
 * Binds the layout item_change_leverage_custom, whose root is a MaterialCardView, to fields for
 * two image views and one text view. inflate creates the tree and passes its root to bind. bind
 * resolves checkView, customLeverageValue and riskView in that order, then either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemEvriRixCustomBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView customLeverageValue;

  @NonNull
  public final ImageView riskView;

  public ItemEvriRixCustomBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkView, @NonNull TextView customLeverageValue,
      @NonNull ImageView riskView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.customLeverageValue = customLeverageValue;
    this.riskView = riskView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvriRixCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvriRixCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the card itself, never the parent, because attachment is done
    // separately below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_change_leverage_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvriRixCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If checkView is present but customLeverageValue is not, the block exits with id set to
    // R.id.customLeverageValue, and riskView is never looked up.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.customLeverageValue;
      TextView customLeverageValue = ViewBindings.findChildViewById(rootView, id);
      if (customLeverageValue == null) {
        break missingId;
      }

      id = R.id.riskView;
      ImageView riskView = ViewBindings.findChildViewById(rootView, id);
      if (riskView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new ItemEvriRixCustomBinding((MaterialCardView) rootView, checkView,
          customLeverageValue, riskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
