/*
 * Binds the views of the accounts list bottom sheet layout to typed fields. inflate turns the
 * layout into a view tree and passes its root to bind, which looks up eight child views by ID in a
 * fixed order. If all eight are present, bind returns a binding that holds them together with the
 * CoordinatorLayout root. The first missing view ends the lookup with a NullPointerException
 * naming that view's resource, and because the fields are final a binding keeps the views it found
 * at bind time.
 */
package com.miralio.features.account.list.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.account.list.impl.R;
import com.miralio.features.accountlist.impl.presentation.view.widgets.recycler.AccountsRecyclerView;
import com.miralio.features.accountlist.impl.presentation.view.widgets.tab.AccountsTypeTabsView;

public final class BottomSheetAccountsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to CoordinatorLayout, so a root of
   * another type fails with ClassCastException.
   */
  public final CoordinatorLayout root;

  @NonNull
  public final AccountsTypeTabsView accountTypesView;

  @NonNull
  public final AccountsRecyclerView accountsRecyclerView;

  @NonNull
  public final TextView accountsTitle;

  @NonNull
  public final IconButton createNewAccountButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyDescriptionView;

  @NonNull
  public final TextView emptyTitleView;

  @NonNull
  public final HandleView handleView;

  public BottomSheetAccountsListBinding(@NonNull CoordinatorLayout root,
      @NonNull AccountsTypeTabsView accountTypesView,
      @NonNull AccountsRecyclerView accountsRecyclerView, @NonNull TextView accountsTitle,
      @NonNull IconButton createNewAccountButton, @NonNull View divider,
      @NonNull TextView emptyDescriptionView, @NonNull TextView emptyTitleView,
      @NonNull HandleView handleView) {
    this.root = root;
    this.accountTypesView = accountTypesView;
    this.accountsRecyclerView = accountsRecyclerView;
    this.accountsTitle = accountsTitle;
    this.createNewAccountButton = createNewAccountButton;
    this.divider = divider;
    this.emptyDescriptionView = emptyDescriptionView;
    this.emptyTitleView = emptyTitleView;
    this.handleView = handleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is the literal false, so the parent only supplies layout parameters;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_accounts_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id still
    // names the view that was not found. Example: if accountsTitle is absent, the first two
    // lookups succeed, id holds R.id.accountsTitle, and the error names that resource.
    missingId: {
      id = R.id.accountTypesView;
      AccountsTypeTabsView accountTypesView = (AccountsTypeTabsView) ViewBindings.findChildViewById(rootView, id);
      if (accountTypesView == null) {
        break missingId;
      }

      id = R.id.accountsRecyclerView;
      AccountsRecyclerView accountsRecyclerView = (AccountsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountsTitle;
      TextView accountsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountsTitle == null) {
        break missingId;
      }

      id = R.id.createNewAccountButton;
      IconButton createNewAccountButton = (IconButton) ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionView;
      TextView emptyDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyTitleView;
      TextView emptyTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new BottomSheetAccountsListBinding((CoordinatorLayout) rootView, accountTypesView,
          accountsRecyclerView, accountsTitle, createNewAccountButton, divider, emptyDescriptionView,
          emptyTitleView, handleView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; an ID
    // with no resource would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
