/*
 * Binds the picker-edit layout, whose caption TextView and InputView value are inflated straight
 * into a caller-supplied parent instead of under a root of their own. inflate therefore always
 * attaches, then binds the parent itself, so rootView is that parent. bind searches the parent for
 * both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.calculator.impl.R;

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

  /**
   * Inflates picker_edit_view into the parent and binds the parent.
   */
  @NonNull
  public static PickerEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it and
    // returns the parent, so the result is not needed and parent is bound directly.
    inflater.inflate(R.layout.picker_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // No cast is made on the root, so any view holding both ids can serve as it; here that is
      // the caller's parent.
      return new PickerEditViewBinding(rootView, captionView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
