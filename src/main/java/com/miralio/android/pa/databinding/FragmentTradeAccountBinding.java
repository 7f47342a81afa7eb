/*
 * Gives typed access to the fragment_trade_account layout: a CardView root with eleven child
 * views, among them text views, two LinearLayout containers, a ConstraintLayout, an IconButton, a
 * BadgeView and a LazyLinearLayout. The inflate overloads inflate the layout, attach it on request
 * and pass the root to bind. bind finds each child, and after all eleven are found it builds the
 * binding, so every field of a returned instance is set. If any child is absent, bind stops at
 * that child and throws an exception naming its id, and the remaining children are not searched.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.core.widget.LazyLinearLayout;

public final class FragmentTradeAccountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView accountAmountView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ConstraintLayout accountPanel;

  @NonNull
  public final LinearLayout accountTypeContainer;

  @NonNull
  public final LinearLayout amountViewContainer;

  @NonNull
  public final TextView createNewAccountDescription;

  @NonNull
  public final TextView createNewAccountTitle;

  @NonNull
  public final IconButton detailsButton;

  @NonNull
  public final BadgeView marginCallView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LazyLinearLayout operationButtons;

  /**
   * Takes all eleven children in the alphabetical order bind uses; a caller that calls the
   * constructor directly bypasses bind's checks.
   */
  public FragmentTradeAccountBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView accountAmountView, @NonNull TextView accountNumber,
      @NonNull ConstraintLayout accountPanel, @NonNull LinearLayout accountTypeContainer,
      @NonNull LinearLayout amountViewContainer, @NonNull TextView createNewAccountDescription,
      @NonNull TextView createNewAccountTitle, @NonNull IconButton detailsButton,
      @NonNull BadgeView marginCallView, @NonNull TextView nameView,
      @NonNull LazyLinearLayout operationButtons) {
    this.rootView = rootView;
    this.accountAmountView = accountAmountView;
    this.accountNumber = accountNumber;
    this.accountPanel = accountPanel;
    this.accountTypeContainer = accountTypeContainer;
    this.amountViewContainer = amountViewContainer;
    this.createNewAccountDescription = createNewAccountDescription;
    this.createNewAccountTitle = createNewAccountTitle;
    this.detailsButton = detailsButton;
    this.marginCallView = marginCallView;
    this.nameView = nameView;
    this.operationButtons = operationButtons;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; the caller must attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call never attaches, because an attached inflate returns parent rather than the
    // CardView; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run alphabetically by id. If accountAmountView through createNewAccountTitle are all
    // found but detailsButton is absent, the break leaves id at R.id.detailsButton, and
    // marginCallView, nameView and operationButtons are never searched. Each result is assigned to
    // its declared type, so a view with the right id but a different class throws
    // ClassCastException.
    missingId: {
      id = R.id.accountAmountView;
      AppCompatTextView accountAmountView = ViewBindings.findChildViewById(rootView, id);
      if (accountAmountView == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountPanel;
      ConstraintLayout accountPanel = ViewBindings.findChildViewById(rootView, id);
      if (accountPanel == null) {
        break missingId;
      }

      id = R.id.accountTypeContainer;
      LinearLayout accountTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeContainer == null) {
        break missingId;
      }

      id = R.id.amountViewContainer;
      LinearLayout amountViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountViewContainer == null) {
        break missingId;
      }

      id = R.id.createNewAccountDescription;
      TextView createNewAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountDescription == null) {
        break missingId;
      }

      id = R.id.createNewAccountTitle;
      TextView createNewAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountTitle == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      IconButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.marginCallView;
      BadgeView marginCallView = ViewBindings.findChildViewById(rootView, id);
      if (marginCallView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.operationButtons;
      LazyLinearLayout operationButtons = ViewBindings.findChildViewById(rootView, id);
      if (operationButtons == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the layout root must be a CardView, or this
      // cast throws ClassCastException.
      return new FragmentTradeAccountBinding((CardView) rootView, accountAmountView, accountNumber,
          accountPanel, accountTypeContainer, amountViewContainer, createNewAccountDescription,
          createNewAccountTitle, detailsButton, marginCallView, nameView, operationButtons);
    }
    // id still holds the lookup that failed; its resource name, such as one ending in
    // id/detailsButton, makes the failure easy to trace to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
