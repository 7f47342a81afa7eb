/*
 * Binds the dividends selector item: a ConstraintLayout root holding a ChipView, accountView, and
 * an IconButton, sort. The inflate overloads and bind share one path: bind finds both children by
 * ID and fails if either is missing.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.R;

public final class ListItemDividendsSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipView accountView;

  @NonNull
  public final IconButton sort;

  public ListItemDividendsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipView accountView, @NonNull IconButton sort) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividendsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividendsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters during inflation. The explicit add that follows needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dividends_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividendsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // accountView is checked before sort, so when both are missing the exception names
    // accountView.
    missingId: {
      id = R.id.accountView;
      ChipView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.sort;
      IconButton sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ListItemDividendsSelectorBinding((ConstraintLayout) rootView, accountView, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
