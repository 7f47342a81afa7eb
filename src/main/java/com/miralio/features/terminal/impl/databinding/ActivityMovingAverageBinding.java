/*
 * Binds the activity_moving_average layout to typed fields for apply-to, method, period and shift
 * rows, plus a color layout and color view. Both inflate overloads end in bind, which checks
 * fourteen child IDs one after another and constructs the binding only after all of them resolve.
 * If any ID is absent, bind reports that ID in a NullPointerException instead of returning.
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

import com.miralio.features.terminal.impl.R;

public final class ActivityMovingAverageBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyLabelView;

  @NonNull
  public final LinearLayout applyToLayout;

  @NonNull
  public final TextView applyView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView methodLabelView;

  @NonNull
  public final LinearLayout methodLayout;

  /**
   * The averaging method is shown in a TextView, like the apply, period and shift values; this
   * layout has no InputView.
   */
  @NonNull
  public final TextView methodView;

  @NonNull
  public final TextView periodLabelView;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView shiftLabelView;

  @NonNull
  public final LinearLayout shiftLayout;

  @NonNull
  public final TextView shiftView;

  /**
   * Takes already resolved views and keeps them as final public fields; nothing here checks that
   * they belong to the same layout.
   */
  public ActivityMovingAverageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyLabelView, @NonNull LinearLayout applyToLayout,
      @NonNull TextView applyView, @NonNull LinearLayout colorLayout, @NonNull View colorView,
      @NonNull TextView methodLabelView, @NonNull LinearLayout methodLayout,
      @NonNull TextView methodView, @NonNull TextView periodLabelView,
      @NonNull LinearLayout periodLayout, @NonNull TextView periodView,
      @NonNull TextView shiftLabelView, @NonNull LinearLayout shiftLayout,
      @NonNull TextView shiftView) {
    this.rootView = rootView;
    this.applyLabelView = applyLabelView;
    this.applyToLayout = applyToLayout;
    this.applyView = applyView;
    this.colorLayout = colorLayout;
    this.colorView = colorView;
    this.methodLabelView = methodLabelView;
    this.methodLayout = methodLayout;
    this.methodView = methodView;
    this.periodLabelView = periodLabelView;
    this.periodLayout = periodLayout;
    this.periodView = periodView;
    this.shiftLabelView = shiftLabelView;
    this.shiftLayout = shiftLayout;
    this.shiftView = shiftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovingAverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovingAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_moving_average, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers pair true only
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovingAverageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure exits this block. The code after the
    // block therefore runs only on failure.
    missingId: {
      // Each lookup writes its ID into id first, so that a break leaves id pointing at the view
      // that was not found.
      id = R.id.applyLabelView;
      TextView applyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (applyLabelView == null) {
        break missingId;
      }

      id = R.id.applyToLayout;
      LinearLayout applyToLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyToLayout == null) {
        break missingId;
      }

      id = R.id.applyView;
      TextView applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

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

      id = R.id.methodLabelView;
      TextView methodLabelView = ViewBindings.findChildViewById(rootView, id);
      if (methodLabelView == null) {
        break missingId;
      }

      id = R.id.methodLayout;
      LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      id = R.id.methodView;
      TextView methodView = ViewBindings.findChildViewById(rootView, id);
      if (methodView == null) {
        break missingId;
      }

      id = R.id.periodLabelView;
      TextView periodLabelView = ViewBindings.findChildViewById(rootView, id);
      if (periodLabelView == null) {
        break missingId;
      }

      id = R.id.periodLayout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.shiftLabelView;
      TextView shiftLabelView = ViewBindings.findChildViewById(rootView, id);
      if (shiftLabelView == null) {
        break missingId;
      }

      id = R.id.shiftLayout;
      LinearLayout shiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftLayout == null) {
        break missingId;
      }

      id = R.id.shiftView;
      TextView shiftView = ViewBindings.findChildViewById(rootView, id);
      if (shiftView == null) {
        break missingId;
      }

      // Every local here is non-null at this point; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityMovingAverageBinding((LinearLayout) rootView, applyLabelView,
          applyToLayout, applyView, colorLayout, colorView, methodLabelView, methodLayout,
          methodView, periodLabelView, periodLayout, periodView, shiftLabelView, shiftLayout,
          shiftView);
    }
    // getResourceName resolves the integer ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
