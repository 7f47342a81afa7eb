/*
 * Binds the views of one account row in the accounts list to typed fields, with a SwipeLayout as
 * the row's root. inflate builds the row layout and hands its root to bind. bind finds seven child
 * views by ID in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing ID. The row is built detached and is added to the
 * parent only when the caller asks for it.
 */
package com.miralio.features.account.list.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.features.account.list.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAccountAccountsListBinding implements ViewBinding {
  /**
   * The bound root view; bind casts it to SwipeLayout, so the layout's root must be that type.
   */
  public final SwipeLayout root;

  @NonNull
  public final TextView accountNameView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final LinearLayout accountTypesView;

  @NonNull
  public final MaterialCardView accountView;

  @NonNull
  public final SwipeLayoutButton archiveButtonView;

  @NonNull
  public final TextView equityView;

  @NonNull
  public final BadgeView ordersCountView;

  public ItemAccountAccountsListBinding(@NonNull SwipeLayout root,
      @NonNull TextView accountNameView, @NonNull TextView accountNumber,
      @NonNull LinearLayout accountTypesView, @NonNull MaterialCardView accountView,
      @NonNull SwipeLayoutButton archiveButtonView, @NonNull TextView equityView,
      @NonNull BadgeView ordersCountView) {
    this.root = root;
    this.accountNameView = accountNameView;
    this.accountNumber = accountNumber;
    this.accountTypesView = accountTypesView;
    this.accountView = accountView;
    this.archiveButtonView = archiveButtonView;
    this.equityView = equityView;
    this.ordersCountView = ordersCountView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach argument false lets it supply layout parameters for the
    // row, while attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.item_account_accounts_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the missing view. Lookups
    // stop at the first gap, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.accountNameView;
      TextView accountNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTypesView;
      LinearLayout accountTypesView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountTypesView == null) {
        break missingId;
      }

      id = R.id.accountView;
      MaterialCardView accountView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.archiveButtonView;
      SwipeLayoutButton archiveButtonView = (SwipeLayoutButton) ViewBindings.findChildViewById(rootView, id);
      if (archiveButtonView == null) {
        break missingId;
      }

      id = R.id.equityView;
      TextView equityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equityView == null) {
        break missingId;
      }

      id = R.id.ordersCountView;
      BadgeView ordersCountView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ordersCountView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemAccountAccountsListBinding((SwipeLayout) rootView, accountNameView, accountNumber,
          accountTypesView, accountView, archiveButtonView, equityView, ordersCountView);
    }
    // The message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
