/*
 * Binds calculator_text_view, whose views are inflated straight into a parent the caller supplies,
 * so that parent becomes the root of the binding. bind then requires a caption TextView, an info
 * ImageView and a selection TextView among its descendants.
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

@SuppressWarnings("all")
public final class CalculatorTextViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final TextView selectionView;

  public CalculatorTextViewBinding(@NonNull View rootView, @NonNull TextView captionView,
      @NonNull ImageView infoView, @NonNull TextView selectionView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.infoView = infoView;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into the parent with no root of its own, so a parent is mandatory. A
    // null parent fails here with the message parent rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.calculator_text_view, parent);
    // Binds the parent itself, since the layout's views were added directly to it; any views
    // already in the parent stay in place.
    return bind(parent);
  }

  @NonNull
  public static CalculatorTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.selectionView;
      TextView selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type can serve as the root.
      return new CalculatorTextViewBinding(rootView, captionView, infoView, selectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
