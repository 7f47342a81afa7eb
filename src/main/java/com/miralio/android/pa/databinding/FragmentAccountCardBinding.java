/*
 * Gives typed access to the views of the account card layout, so callers never look views up by id
 * themselves. Both inflate overloads inflate R.layout.fragment_account_card and pass the new root
 * to bind. bind resolves thirteen child views in a fixed order and stops with an exception naming
 * the first one that is absent. When all are found, it builds the binding around the
 * MaterialCardView root. The constructor only stores its arguments into final fields, so a binding
 * stays tied to the one view tree it was bound from.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.core.widget.LazyLinearLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAccountCardBinding implements ViewBinding {
  /**
   * The card itself: the same object bind receives and getRoot returns, so adding the card to a
   * container or removing it goes through this reference.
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
   * A ConstraintLayout Barrier positions other views against the edge of the views it references.
   * It is still looked up like the others, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView createNewAccountDescription;

  @NonNull
  public final TextView createNewAccountTitle;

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

  public FragmentAccountCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout accountContainerLayout, @NonNull TextView accountNumber,
      @NonNull LinearLayout accountTypes, @NonNull TextView amountView,
      @NonNull LinearLayout amountViewContainer, @NonNull Barrier barrier,
      @NonNull TextView createNewAccountDescription, @NonNull TextView createNewAccountTitle,
      @NonNull LazyLinearLayout financialOperationsLayout, @NonNull BadgeView marginCallView,
      @NonNull TextView nameView, @NonNull ImageView nameViewChevronDown,
      @NonNull IconButton pimDetailsButton) {
    this.rootView = rootView;
    this.accountContainerLayout = accountContainerLayout;
    this.accountNumber = accountNumber;
    this.accountTypes = accountTypes;
    this.amountView = amountView;
    this.amountViewContainer = amountViewContainer;
    this.barrier = barrier;
    this.createNewAccountDescription = createNewAccountDescription;
    this.createNewAccountTitle = createNewAccountTitle;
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

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater has no container to
   * build the root's layout params from, so the caller supplies them when adding the card.
   */
  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the card itself rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // names exactly the view that was not found. Example: if the layout lacks nameView, the ten
    // earlier lookups succeed, id is R.id.nameView at the break, and the message ends in
    // id/nameView.
    missingId: {
      id = R.id.accountContainerLayout;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to the declared type at this assignment, so a view with the right id but another
      // class throws ClassCastException here instead of being reported as missing.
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

      // The root cast runs only after every child was found, so a missing child is reported even
      // when the root is not a MaterialCardView.
      return new FragmentAccountCardBinding((MaterialCardView) rootView, accountContainerLayout,
          accountNumber, accountTypes, amountView, amountViewContainer, barrier,
          createNewAccountDescription, createNewAccountTitle, financialOperationsLayout,
          marginCallView, nameView, nameViewChevronDown, pimDetailsButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
