/*
 * Gives typed access to the views of the activity_bollinger_bands layout. These are label,
 * row-layout and value views for apply-to, period, deviation and shift, plus a color layout and
 * color view. Callers either use inflate, which inflates the layout and hands its root to bind, or
 * call bind on a root they already inflated. bind looks up all fourteen child views by ID and only
 * builds an instance once every one of them is found, so a constructed binding never holds a
 * missing view.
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

public final class ActivityBollingerBandsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts whatever root it is
   * given to LinearLayout.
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
  public final TextView deviationLabelView;

  @NonNull
  public final LinearLayout deviationLayout;

  /**
   * The deviation value is held by an InputView, while the apply, period and shift values are
   * plain TextViews.
   */
  @NonNull
  public final InputView deviationView;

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
   * Stores the given references as they are, with no lookup or null check; bind is the path that
   * first confirms each view exists.
   */
  public ActivityBollingerBandsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyLabelView, @NonNull LinearLayout applyToLayout,
      @NonNull TextView applyView, @NonNull LinearLayout colorLayout, @NonNull View colorView,
      @NonNull TextView deviationLabelView, @NonNull LinearLayout deviationLayout,
      @NonNull InputView deviationView, @NonNull TextView periodLabelView,
      @NonNull LinearLayout periodLayout, @NonNull TextView periodView,
      @NonNull TextView shiftLabelView, @NonNull LinearLayout shiftLayout,
      @NonNull TextView shiftView) {
    this.rootView = rootView;
    this.applyLabelView = applyLabelView;
    this.applyToLayout = applyToLayout;
    this.applyView = applyView;
    this.colorLayout = colorLayout;
    this.colorView = colorView;
    this.deviationLabelView = deviationLabelView;
    this.deviationLayout = deviationLayout;
    this.deviationView = deviationView;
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
  public static ActivityBollingerBandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBollingerBandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // parent without adding it. Attaching is done separately so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bollinger_bands, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBollingerBandsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the ID that was not found.
    missingId: {
      // id is set before every lookup, so after a break it names the first missing view in this
      // order. For example, if applyView and shiftView are both absent, the error names applyView.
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

      id = R.id.deviationLabelView;
      TextView deviationLabelView = ViewBindings.findChildViewById(rootView, id);
      if (deviationLabelView == null) {
        break missingId;
      }

      id = R.id.deviationLayout;
      LinearLayout deviationLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviationLayout == null) {
        break missingId;
      }

      id = R.id.deviationView;
      InputView deviationView = ViewBindings.findChildViewById(rootView, id);
      if (deviationView == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBollingerBandsBinding((LinearLayout) rootView, applyLabelView,
          applyToLayout, applyView, colorLayout, colorView, deviationLabelView, deviationLayout,
          deviationView, periodLabelView, periodLayout, periodView, shiftLabelView, shiftLayout,
          shiftView);
    }
    // Converts the numeric ID into its resource name so the exception message says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
