/*
 * Binds a layout whose root is itself a RecyclerView with no children to look up, so the binding
 * holds only that root. inflate optionally attaches the inflated root to parent before handing it
 * to bind.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class LayoutKeyboardSuggestionsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public LayoutKeyboardSuggestionsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RecyclerView itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_keyboard_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardSuggestionsBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no ids to resolve; a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    return new LayoutKeyboardSuggestionsBinding((RecyclerView) rootView);
  }
}
