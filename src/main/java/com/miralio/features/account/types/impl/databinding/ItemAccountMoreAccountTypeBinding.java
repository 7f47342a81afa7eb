/*
 * Wraps the item_account_more_account_type layout, whose root is itself a BadgeView and has no
 * children to bind. Both inflate overloads end in bind, which only null-checks and casts the root.
 */
package com.miralio.features.account.types.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.account.types.impl.R;

public final class ItemAccountMoreAccountTypeBinding implements ViewBinding {
  @NonNull
  public final BadgeView rootView;

  public ItemAccountMoreAccountTypeBinding(@NonNull BadgeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_account_more_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMoreAccountTypeBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException before the cast. A non-null root that is not a
    // BadgeView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAccountMoreAccountTypeBinding((BadgeView) rootView);
  }
}
