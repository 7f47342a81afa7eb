/*
 * Binds a tab item for the accounts list whose layout is merged into an existing parent rather
 * than inflated into a new root. inflate adds the layout's children directly to the given parent
 * and then binds against the parent itself. The binding looks up three child views by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.miralio.features.account.list.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.account.list.impl.R;

public final class ItemTabAccountsListBinding implements ViewBinding {
  /**
   * For bindings made by inflate, this is the parent the layout was added to.
   */
  public final View rootView;

  @NonNull
  public final BadgeView badgeStub;

  @NonNull
  public final BadgeView ordersCountView;

  @NonNull
  public final TextView titleView;

  public ItemTabAccountsListBinding(@NonNull View rootView, @NonNull BadgeView badgeStub,
      @NonNull BadgeView ordersCountView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeStub = badgeStub;
    this.ordersCountView = ordersCountView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the layout's views to that parent,
    // so the parent must be able to hold them.
    inflater.inflate(R.layout.item_tab_accounts_list, parent);
    // The IDs are searched among the parent's children, because the layout has no root of its own
    // here.
    return bind(parent);
  }

  @NonNull
  public static ItemTabAccountsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeStub;
      BadgeView badgeStub = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeStub == null) {
        break missingId;
      }

      id = R.id.ordersCountView;
      BadgeView ordersCountView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ordersCountView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemTabAccountsListBinding(rootView, badgeStub, ordersCountView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
