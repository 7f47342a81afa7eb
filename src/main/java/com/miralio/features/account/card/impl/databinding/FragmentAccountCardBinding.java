/*
 * Holds typed references to the views of the fragment_account_card layout, whose root is a
 * MaterialCardView. inflate builds the view tree, optionally attaches it to a parent and passes it
 * to bind. bind looks up fourteen child views by id and fails fast if any is absent. Callers then
 * reach each view through the public final fields, or the root through getRoot(), instead of
 * repeating findViewById lookups.
 */
package com.miralio.features.account.card.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.account.card.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAccountCardBinding implements ViewBinding {
  /**
   * Same object that getRoot() returns; bind casts the passed view to MaterialCardView, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout accountContainerLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final LinearLayout accountTypes;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout amountViewContainer;

  /**
   * A ConstraintLayout Barrier, a helper that positions other children from the edges of the views
   * it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView createNewAccountDescription;

  @NonNull
  public final TextView createNewAccountTitle;

  @NonNull
  public final ChipView exdBalance;

  @NonNull
  public final LazyLinearLayout financialOperationsLayout;

  @NonNull
  public final BadgeView marginCallView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView nameViewChevronDown;

  @NonNull
  public final IconButton pimDetailsButton;

  /**
   * Stores the given views as-is without checking them; bind is the path that guarantees every
   * reference was found under the layout root.
   */
  public FragmentAccountCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout accountContainerLayout, @NonNull TextView accountNumber,
      @NonNull LinearLayout accountTypes, @NonNull TextView amountView,
      @NonNull LinearLayout amountViewContainer, @NonNull Barrier barrier,
      @NonNull TextView createNewAccountDescription, @NonNull TextView createNewAccountTitle,
      @NonNull ChipView exdBalance, @NonNull LazyLinearLayout financialOperationsLayout,
      @NonNull BadgeView marginCallView, @NonNull TextView nameView,
      @NonNull ImageView nameViewChevronDown, @NonNull IconButton pimDetailsButton) {
    this.rootView = rootView;
    this.accountContainerLayout = accountContainerLayout;
    this.accountNumber = accountNumber;
    this.accountTypes = accountTypes;
    this.amountView = amountView;
    this.amountViewContainer = amountViewContainer;
    this.barrier = barrier;
    this.createNewAccountDescription = createNewAccountDescription;
    this.createNewAccountTitle = createNewAccountTitle;
    this.exdBalance = exdBalance;
    this.financialOperationsLayout = financialOperationsLayout;
    this.marginCallView = marginCallView;
    this.nameView = nameView;
    this.nameViewChevronDown = nameViewChevronDown;
    this.pimDetailsButton = pimDetailsButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no container layout parameters are applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand afterwards; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A labelled block replaces fourteen nested ifs. Each lookup stores its id before searching,
    // so after a break id still holds the id that failed, and only a complete set reaches the
    // return.
    missingId: {
      id = R.id.accountContainerLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id; the result is cast to the declared type.
      ConstraintLayout accountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountContainerLayout == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTypes;
      LinearLayout accountTypes = ViewBindings.findChildViewById(rootView, id);
      if (accountTypes == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.amountViewContainer;
      LinearLayout amountViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountViewContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.exdBalance;
      ChipView exdBalance = ViewBindings.findChildViewById(rootView, id);
      if (exdBalance == null) {
        break missingId;
      }

      id = R.id.financialOperationsLayout;
      LazyLinearLayout financialOperationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialOperationsLayout == null) {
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

      id = R.id.nameViewChevronDown;
      ImageView nameViewChevronDown = ViewBindings.findChildViewById(rootView, id);
      if (nameViewChevronDown == null) {
        break missingId;
      }

      id = R.id.pimDetailsButton;
      IconButton pimDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (pimDetailsButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens here, after the
      // children were found.
      return new FragmentAccountCardBinding((MaterialCardView) rootView, accountContainerLayout,
          accountNumber, accountTypes, amountView, amountViewContainer, barrier,
          createNewAccountDescription, createNewAccountTitle, exdBalance, financialOperationsLayout,
          marginCallView, nameView, nameViewChevronDown, pimDetailsButton);
    }
    // Checks run in field order, so the first missing view is reported. If both accountNumber and
    // nameView are absent, id holds R.id.accountNumber, and getResourceName turns it into a full
    // resource name ending in id/accountNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers catching a
    // missing view see this type rather than a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
