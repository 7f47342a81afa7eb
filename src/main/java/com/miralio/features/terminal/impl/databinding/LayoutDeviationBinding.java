/*
 * Binds a LinearLayout holding a title TextView and an InputView used for entering a deviation
 * value. inflate creates the layout detached and optionally attaches it to parent, then calls
 * bind. bind resolves the two children in a fixed order and throws a NullPointerException naming
 * the first missing id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;

public final class LayoutDeviationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviationTitleView;

  @NonNull
  public final InputView deviationView;

  public LayoutDeviationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviationTitleView, @NonNull InputView deviationView) {
    this.rootView = rootView;
    this.deviationTitleView = deviationTitleView;
    this.deviationView = deviationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_deviation, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviationTitleView;
      TextView deviationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deviationTitleView == null) {
        break missingId;
      }

      id = R.id.deviationView;
      // findChildViewById takes its return type from this variable, so a view under this id that
      // is not an InputView fails with ClassCastException rather than returning null.
      InputView deviationView = ViewBindings.findChildViewById(rootView, id);
      if (deviationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutDeviationBinding((LinearLayout) rootView, deviationTitleView, deviationView);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
