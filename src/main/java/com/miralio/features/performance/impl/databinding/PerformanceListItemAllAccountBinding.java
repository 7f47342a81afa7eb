/*
 * Binds the "all accounts" list row, whose layout R.layout.performance_list_item_all_account has
 * one required text view inside a ClipToOutlineFrameLayout root. inflate creates the layout and
 * passes the root to bind. bind finds allAccounts by id, throws a NullPointerException naming that
 * id if it is absent, and reuses the root itself as the card.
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

import com.miralio.core.presentation.widgets.ClipToOutlineFrameLayout;
import com.miralio.features.performance.impl.R;

public final class PerformanceListItemAllAccountBinding implements ViewBinding {
  @NonNull
  public final ClipToOutlineFrameLayout rootView;

  @NonNull
  public final TextView allAccounts;

  @NonNull
  public final ClipToOutlineFrameLayout card;

  /**
   * bind passes the same frame layout as both rootView and card, so the two fields always point at
   * one view.
   */
  public PerformanceListItemAllAccountBinding(@NonNull ClipToOutlineFrameLayout rootView,
      @NonNull TextView allAccounts, @NonNull ClipToOutlineFrameLayout card) {
    this.rootView = rootView;
    this.allAccounts = allAccounts;
    this.card = card;
  }

  @Override
  @NonNull
  public ClipToOutlineFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceListItemAllAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceListItemAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the row root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.performance_list_item_all_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceListItemAllAccountBinding bind(@NonNull View rootView) {
    int id = R.id.allAccounts;
    TextView allAccounts = ViewBindings.findChildViewById(rootView, id);
    if (allAccounts == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child check, so a missing allAccounts is reported before a wrong
    // root type can raise ClassCastException.
    ClipToOutlineFrameLayout card = (ClipToOutlineFrameLayout) rootView;

    return new PerformanceListItemAllAccountBinding(card, allAccounts, card);
  }
}
