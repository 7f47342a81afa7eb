/*
 * Binds the feature_exd_item_account layout, whose root is a ClipToOutlineConstraintLayout holding
 * two TextViews and two ChipViews. The root also fills the card field, so card and rootView are
 * one object. The other four views are looked up by id in bind. inflate builds the layout and
 * delegates to bind, which returns a complete instance or throws for the first missing view.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.core.presentation.widgets.ClipToOutlineConstraintLayout;
import com.miralio.features.exd.impl.R;

public final class FeatureExdItemAccountBinding implements ViewBinding {
  @NonNull
  public final ClipToOutlineConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final ChipView accountType;

  @NonNull
  public final ClipToOutlineConstraintLayout card;

  @NonNull
  public final ChipView serverName;

  /**
   * When built by bind, card and rootView receive the same view.
   */
  public FeatureExdItemAccountBinding(@NonNull ClipToOutlineConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView accountTitleView,
      @NonNull ChipView accountType, @NonNull ClipToOutlineConstraintLayout card,
      @NonNull ChipView serverName) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountTitleView = accountTitleView;
    this.accountType = accountType;
    this.card = card;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public ClipToOutlineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.feature_exd_item_account, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdItemAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order (accountNumber, accountTitleView, accountType, serverName) decides which
      // id is reported when several are missing.
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTitleView;
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.accountType;
      ChipView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // card is the root itself, obtained by cast with no id lookup. A root of another class
      // throws ClassCastException here, before serverName is checked.
      ClipToOutlineConstraintLayout card = (ClipToOutlineConstraintLayout) rootView;

      id = R.id.serverName;
      ChipView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // The same root cast supplies rootView, matching card.
      return new FeatureExdItemAccountBinding((ClipToOutlineConstraintLayout) rootView,
          accountNumber, accountTitleView, accountType, card, serverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
