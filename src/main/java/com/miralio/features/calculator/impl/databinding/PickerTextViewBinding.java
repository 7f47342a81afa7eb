/*
 * Binds the picker-text layout, made of a caption TextView, a selection TextView and a selector
 * ImageView, which inflate places directly into a caller-supplied parent. Because the views join
 * the parent instead of a separate root, the parent is what bind searches and what rootView holds.
 * bind looks up the three children in a fixed order and stops at the first missing one, putting
 * its resource name in a NullPointerException.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calculator.impl.R;

public final class PickerTextViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView selectionView;

  @NonNull
  public final ImageView selectorIconView;

  public PickerTextViewBinding(@NonNull View rootView, @NonNull TextView captionView,
      @NonNull TextView selectionView, @NonNull ImageView selectorIconView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.selectionView = selectionView;
    this.selectorIconView = selectorIconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates picker_text_view into the parent and binds the parent.
   */
  @NonNull
  public static PickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because with a null parent the two-argument inflate would attach nothing,
    // and bind would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.picker_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if selectionView and selectorIconView are
    // both absent, only selectionView's name appears in the message.
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.selectionView;
      TextView selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.selectorIconView;
      ImageView selectorIconView = ViewBindings.findChildViewById(rootView, id);
      if (selectorIconView == null) {
        break missingId;
      }

      return new PickerTextViewBinding(rootView, captionView, selectionView, selectorIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
