/*
 * Binds item_change_leverage_header, a layout whose only bound view is its LinearLayout root, so
 * bind has no child IDs to resolve and just wraps the given view.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.evririx.impl.R;

public final class ItemEvriRixHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemEvriRixHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvriRixHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvriRixHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_leverage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvriRixHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only place a null root is
    // rejected, and the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemEvriRixHeaderBinding((LinearLayout) rootView);
  }
}
