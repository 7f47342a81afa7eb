/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups and the
 * root is the only view exposed.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class LayoutFormulaeSymbolBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutFormulaeSymbolBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormulaeSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormulaeSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step, so the returned
    // binding always wraps the TextView itself.
    View root = inflater.inflate(R.layout.layout_formulae_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormulaeSymbolBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only case reported as a NullPointerException;
    // a root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFormulaeSymbolBinding((TextView) rootView);
  }
}
