/*
 * Gives typed access to the activity_parabolic_sar layout: a color layout and color view, plus
 * step and maximum inputs, each with a label. inflate creates the view tree and hands the root to
 * bind. bind resolves six child views in a fixed order and throws on the first one it cannot find,
 * so every field of a constructed instance is non-null.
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

public final class ActivityParabolicSarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView maximumLabelView;

  /**
   * maximumView and stepView are InputViews; the other children are plain Views, TextViews or
   * LinearLayouts.
   */
  @NonNull
  public final InputView maximumView;

  @NonNull
  public final TextView stepLabelView;

  @NonNull
  public final InputView stepView;

  /**
   * Only stores references; the existence checks happen in bind before this is called.
   */
  public ActivityParabolicSarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorLayout, @NonNull View colorView,
      @NonNull TextView maximumLabelView, @NonNull InputView maximumView,
      @NonNull TextView stepLabelView, @NonNull InputView stepView) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.colorView = colorView;
    this.maximumLabelView = maximumLabelView;
    this.maximumView = maximumView;
    this.stepLabelView = stepLabelView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParabolicSarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParabolicSarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always receives it rather than the parent.
    // Adding it to parent happens afterwards and only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parabolic_sar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParabolicSarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits this block, with id still holding the missing view's ID.
    missingId: {
      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.maximumLabelView;
      TextView maximumLabelView = ViewBindings.findChildViewById(rootView, id);
      if (maximumLabelView == null) {
        break missingId;
      }

      // If maximumView is missing, the error names maximumView even when stepView is missing too,
      // because lookups stop at the first miss.
      id = R.id.maximumView;
      InputView maximumView = ViewBindings.findChildViewById(rootView, id);
      if (maximumView == null) {
        break missingId;
      }

      id = R.id.stepLabelView;
      TextView stepLabelView = ViewBindings.findChildViewById(rootView, id);
      if (stepLabelView == null) {
        break missingId;
      }

      id = R.id.stepView;
      InputView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityParabolicSarBinding((LinearLayout) rootView, colorLayout, colorView,
          maximumLabelView, maximumView, stepLabelView, stepView);
    }
    // Converts the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
