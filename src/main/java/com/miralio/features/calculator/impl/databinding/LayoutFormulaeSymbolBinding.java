/*
 * Binds the formulae-symbol layout, whose root is itself a single TextView, so there are no
 * children to look up. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind, which only checks for null and casts.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.calculator.impl.R;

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
    View root = inflater.inflate(R.layout.layout_formulae_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormulaeSymbolBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null, and the binding would hold a null root
    // despite its NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails here with a ClassCastException.
    return new LayoutFormulaeSymbolBinding((TextView) rootView);
  }
}
