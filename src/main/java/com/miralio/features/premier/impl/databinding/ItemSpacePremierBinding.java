/*
 * Wraps the item_space_premier layout, whose root is a Space with no child views to look up.
 * inflate creates it, and bind only checks the root for null and casts it.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;

public final class ItemSpacePremierBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ItemSpacePremierBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacePremierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacePremierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_premier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacePremierBinding bind(@NonNull View rootView) {
    // No ID lookup happens here, so a null root is the only failure reported by name. A root that
    // is not a Space throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpacePremierBinding((Space) rootView);
  }
}
