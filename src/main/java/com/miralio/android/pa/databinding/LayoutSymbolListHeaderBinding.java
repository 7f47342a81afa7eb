/*
 * Wraps the layout_symbol_list_header layout, whose binding holds only its LinearLayout root and
 * no child views.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class LayoutSymbolListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSymbolListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymbolListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymbolListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_symbol_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymbolListHeaderBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this null check is the only validation before the root is
    // cast to LinearLayout, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSymbolListHeaderBinding((LinearLayout) rootView);
  }
}
