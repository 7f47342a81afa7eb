/*
 * Binds item_change_leverage_space, whose sole view is a Space root, so the binding only exposes
 * that root and bind resolves no child IDs.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.evririx.impl.R;

public final class ItemEvriRixSpaceBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ItemEvriRixSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvriRixSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvriRixSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Space itself is returned as the root, with the addView below doing any attachment.
    View root = inflater.inflate(R.layout.item_change_leverage_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvriRixSpaceBinding bind(@NonNull View rootView) {
    // The only failure bind reports on its own is a null root, named by parameter; a non-Space
    // root instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEvriRixSpaceBinding((Space) rootView);
  }
}
