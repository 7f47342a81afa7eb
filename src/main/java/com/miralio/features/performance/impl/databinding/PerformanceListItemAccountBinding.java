/*
 * Holds typed references to the account card row: amount, number and title text views plus the
 * account type and server badges. inflate builds R.layout.performance_list_item_account and passes
 * its root to bind. bind checks the required ids in order and throws a NullPointerException naming
 * the first one it cannot find. The card field is not a child lookup but the root itself cast to
 * ClipToOutlineConstraintLayout. As a result, rootView and card always refer to the same view
 * object, and anything applied through card affects the whole row.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.core.presentation.widgets.ClipToOutlineConstraintLayout;
import com.miralio.features.performance.impl.R;

public final class PerformanceListItemAccountBinding implements ViewBinding {
  @NonNull
  public final ClipToOutlineConstraintLayout rootView;

  @NonNull
  public final TextView accountAmountView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final BadgeView accountType;

  @NonNull
  public final ClipToOutlineConstraintLayout card;

  @NonNull
  public final BadgeView serverName;

  /**
   * Takes rootView and card as separate parameters, although bind passes the same object for both.
   */
  public PerformanceListItemAccountBinding(@NonNull ClipToOutlineConstraintLayout rootView,
      @NonNull TextView accountAmountView, @NonNull TextView accountNumber,
      @NonNull TextView accountTitleView, @NonNull BadgeView accountType,
      @NonNull ClipToOutlineConstraintLayout card, @NonNull BadgeView serverName) {
    this.rootView = rootView;
    this.accountAmountView = accountAmountView;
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
  public static PerformanceListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row root instead of the parent, which bind relies on; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.performance_list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceListItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.accountTitleView;
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.accountType;
      BadgeView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // card is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if bind is handed a view that is not a ClipToOutlineConstraintLayout,
      // such as a child of the row.
      ClipToOutlineConstraintLayout card = (ClipToOutlineConstraintLayout) rootView;

      // serverName is checked last, so a missing server badge is reported only when the four views
      // before it were all found. For example, if both accountType and serverName are missing, the
      // message names accountType.
      id = R.id.serverName;
      BadgeView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      return new PerformanceListItemAccountBinding((ClipToOutlineConstraintLayout) rootView,
          accountAmountView, accountNumber, accountTitleView, accountType, card, serverName);
    }
    // Builds the message from the id left by the last assignment before the break, which is the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
