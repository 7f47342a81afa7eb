/*
 * Binds the fragment_terminal_account layout, whose root is a MaterialCardView, to typed
 * references: two text views, two LinearLayout containers and two uikit widgets, an IconButton and
 * a ChipView. inflate creates the tree and always routes it through bind, which resolves each
 * child by ID in declaration order and builds the immutable binding. A missing child stops bind at
 * that point with a NullPointerException carrying the child's resource name. A root of another
 * type raises a ClassCastException at the final cast.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.terminal.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTerminalAccountBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView accountAmountView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final LinearLayout accountTypes;

  @NonNull
  public final LinearLayout amountViewContainer;

  @NonNull
  public final IconButton detailsButton;

  @NonNull
  public final ChipView exdBalance;

  /**
   * Stores the views exactly as given. Only bind checks that they exist.
   */
  public FragmentTerminalAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountAmountView, @NonNull TextView accountNumber,
      @NonNull LinearLayout accountTypes, @NonNull LinearLayout amountViewContainer,
      @NonNull IconButton detailsButton, @NonNull ChipView exdBalance) {
    this.rootView = rootView;
    this.accountAmountView = accountAmountView;
    this.accountNumber = accountNumber;
    this.accountTypes = accountTypes;
    this.amountViewContainer = amountViewContainer;
    this.detailsButton = detailsButton;
    this.exdBalance = exdBalance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card's own layout params from the layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned view the MaterialCardView root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_terminal_account, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block with id left at the failed ID, so the views
    // after it are never searched.
    missingId: {
      id = R.id.accountAmountView;
      TextView accountAmountView = ViewBindings.findChildViewById(rootView, id);
      if (accountAmountView == null) {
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

      id = R.id.amountViewContainer;
      LinearLayout amountViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountViewContainer == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      // findChildViewById is generic and takes its type from this assignment. A view with this ID
      // but of another class therefore fails with a ClassCastException here instead of returning
      // null.
      IconButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.exdBalance;
      ChipView exdBalance = ViewBindings.findChildViewById(rootView, id);
      if (exdBalance == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, and it must be a MaterialCardView.
      return new FragmentTerminalAccountBinding((MaterialCardView) rootView, accountAmountView,
          accountNumber, accountTypes, amountViewContainer, detailsButton, exdBalance);
    }
    // Converts the failed numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
