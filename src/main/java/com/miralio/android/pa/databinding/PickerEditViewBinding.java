/*
 * Binds a picker edit layout made of a caption TextView and an InputView, placed straight into a
 * supplied parent rather than under a root of its own. inflate inflates the layout into parent and
 * then binds parent itself, so getRoot returns the caller's container rather than a new view.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.trade.view.InputView;

public final class PickerEditViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final InputView valueView;

  public PickerEditViewBinding(@NonNull View rootView, @NonNull TextView captionView,
      @NonNull InputView valueView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well, since a null parent would give the inflater nothing to attach
    // to and bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent; its return value is ignored because bind is
    // given parent directly.
    inflater.inflate(R.layout.picker_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.valueView;
      InputView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new PickerEditViewBinding(rootView, captionView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
