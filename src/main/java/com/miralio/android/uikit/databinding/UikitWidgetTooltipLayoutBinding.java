/*
 * Gives typed access to the single content frame of the tooltip layout. inflate places the
 * layout's views inside the given parent and binds against that parent, so the parent becomes the
 * root, while bind alone can wrap any hierarchy that already contains the frame.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetTooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentView;

  public UikitWidgetTooltipLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_tooltip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Reached only once contentView was found; otherwise control leaves the block and the
      // missing ID is reported below.
      return new UikitWidgetTooltipLayoutBinding(rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
