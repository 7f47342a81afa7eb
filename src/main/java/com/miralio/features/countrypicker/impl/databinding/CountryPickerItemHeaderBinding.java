/*
 * Wraps a section header row whose layout root is itself a TextView, so there are no children to
 * look up. inflate builds R.layout.country_picker_item_header, and bind only checks for null and
 * casts.
 */
package com.miralio.features.countrypicker.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.countrypicker.impl.R;

public final class CountryPickerItemHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CountryPickerItemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_picker_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerItemHeaderBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because casting null succeeds without error; this check makes a
    // null view fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new CountryPickerItemHeaderBinding((TextView) rootView);
  }
}
