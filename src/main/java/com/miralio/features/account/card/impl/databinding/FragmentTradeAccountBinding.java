/*
 * Holds typed references to the fragment_trade_account layout, whose root is a CardView, and to
 * twelve child views in it. inflate creates the tree, optionally attaches it and calls bind. bind
 * finds each child by id in a fixed order and throws, naming the first one not found. The result
 * exposes every view as a public final field, with getRoot() returning the card.
 */
package com.miralio.features.account.card.impl.databinding;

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

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.account.card.impl.R;

public final class FragmentTradeAccountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under accountAmountView
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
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
  public final ChipView exdBalance;

  @NonNull
  public final BadgeView marginCallView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LazyLinearLayout operationButtons;

  /**
   * Assigns the views without checks; only bind guarantees they all come from one inflated layout.
   */
  public FragmentTradeAccountBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView accountAmountView, @NonNull TextView accountNumber,
      @NonNull ConstraintLayout accountPanel, @NonNull LinearLayout accountTypeContainer,
      @NonNull LinearLayout amountViewContainer, @NonNull TextView createNewAccountDescription,
      @NonNull TextView createNewAccountTitle, @NonNull IconButton detailsButton,
      @NonNull ChipView exdBalance, @NonNull BadgeView marginCallView, @NonNull TextView nameView,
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
    this.exdBalance = exdBalance;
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
    // Inflates with no parent and no attachment, so container layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only, and the view is added by hand afterwards;
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step sets id before looking it up, so a break leaves id on the view that failed; the
    // return inside the block runs only when all twelve were found.
    missingId: {
      id = R.id.accountAmountView;
      // findChildViewById checks descendants of rootView, not rootView itself, and gives null when
      // none carries the id.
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

      id = R.id.exdBalance;
      ChipView exdBalance = ViewBindings.findChildViewById(rootView, id);
      if (exdBalance == null) {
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

      // The CardView cast of the root happens last, after all children are found, so a wrong root
      // type throws ClassCastException instead of the missing-view message.
      return new FragmentTradeAccountBinding((CardView) rootView, accountAmountView, accountNumber,
          accountPanel, accountTypeContainer, amountViewContainer, createNewAccountDescription,
          createNewAccountTitle, detailsButton, exdBalance, marginCallView, nameView,
          operationButtons);
    }
    // Example: if detailsButton and operationButtons are both absent, the checks stop at
    // detailsButton first, and getResourceName turns that id into its full name, giving a message
    // ending in id/detailsButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, as in FragmentAccountCardBinding, so a caller sees the same
    // exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
