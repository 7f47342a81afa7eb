/*
 * Binds a picker text layout consisting of a caption TextView, a selection TextView and a selector
 * ImageView, using the caller's parent as the root. inflate places the layout inside the given
 * parent and binds that parent. The three views are therefore found among the parent's
 * descendants, and getRoot returns the caller's view.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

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

  @NonNull
  public static PickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, so a null is rejected with a NullPointerException naming the argument
    // before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.picker_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caption, then selection, then selector icon; the first null jumps to the error
    // below with id set to that view's ID.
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

      // rootView is kept as a plain View with no cast, so any view type can serve as the root
      // here.
      return new PickerTextViewBinding(rootView, captionView, selectionView, selectorIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
