/*
 * Binds the fragment_terminal layout, the largest of these bindings. Its ConstraintLayout root
 * holds a horizontal scroll strip, several FragmentContainerView slots, two FrameLayouts, and
 * uikit buttons and a badge. inflate builds the tree and passes its root to bind, which fetches
 * twelve children by ID one after another and also exposes the root a second time as contentView.
 * Construction is all-or-nothing: the first lookup that returns null aborts bind with a
 * NullPointerException naming that ID, so bind never returns a partly filled binding.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class FragmentTerminalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView chartControlView;

  @NonNull
  public final FragmentContainerView chartFragment;

  @NonNull
  public final FrameLayout containerView;

  /**
   * The same object as rootView when built by bind, which casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FragmentContainerView crosshairFragment;

  @NonNull
  public final IconButton fullscreenView;

  @NonNull
  public final BadgeView indicatorsCountView;

  @NonNull
  public final FragmentContainerView indicatorsFragment;

  @NonNull
  public final FrameLayout indicatorsLayout;

  @NonNull
  public final IconButton indicatorsView;

  @NonNull
  public final TextButton periodView;

  @NonNull
  public final IconButton showOnChartView;

  @NonNull
  public final IconButton typeView;

  /**
   * Takes fourteen views in field order. bind passes the same root for both rootView and
   * contentView, and nothing here checks that they match.
   */
  public FragmentTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chartControlView,
      @NonNull FragmentContainerView chartFragment, @NonNull FrameLayout containerView,
      @NonNull ConstraintLayout contentView, @NonNull FragmentContainerView crosshairFragment,
      @NonNull IconButton fullscreenView, @NonNull BadgeView indicatorsCountView,
      @NonNull FragmentContainerView indicatorsFragment, @NonNull FrameLayout indicatorsLayout,
      @NonNull IconButton indicatorsView, @NonNull TextButton periodView,
      @NonNull IconButton showOnChartView, @NonNull IconButton typeView) {
    this.rootView = rootView;
    this.chartControlView = chartControlView;
    this.chartFragment = chartFragment;
    this.containerView = containerView;
    this.contentView = contentView;
    this.crosshairFragment = crosshairFragment;
    this.fullscreenView = fullscreenView;
    this.indicatorsCountView = indicatorsCountView;
    this.indicatorsFragment = indicatorsFragment;
    this.indicatorsLayout = indicatorsLayout;
    this.indicatorsView = indicatorsView;
    this.periodView = periodView;
    this.showOnChartView = showOnChartView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the returned view is the ConstraintLayout root. A
    // requested attachment happens afterwards, by hand.
    View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break from this block leaves it naming the first
    // missing view. For example, a missing chartFragment stops the search before containerView.
    missingId: {
      id = R.id.chartControlView;
      HorizontalScrollView chartControlView = ViewBindings.findChildViewById(rootView, id);
      if (chartControlView == null) {
        break missingId;
      }

      id = R.id.chartFragment;
      FragmentContainerView chartFragment = ViewBindings.findChildViewById(rootView, id);
      if (chartFragment == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // contentView is the root itself, taken by a cast because findChildViewById only searches
      // beneath the root. The cast sits between lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException here, before crosshairFragment is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.crosshairFragment;
      FragmentContainerView crosshairFragment = ViewBindings.findChildViewById(rootView, id);
      if (crosshairFragment == null) {
        break missingId;
      }

      id = R.id.fullscreenView;
      IconButton fullscreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenView == null) {
        break missingId;
      }

      id = R.id.indicatorsCountView;
      // BadgeView comes from the uikit module. A view with this ID of a different class fails at
      // this assignment with a ClassCastException.
      BadgeView indicatorsCountView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsCountView == null) {
        break missingId;
      }

      id = R.id.indicatorsFragment;
      FragmentContainerView indicatorsFragment = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsFragment == null) {
        break missingId;
      }

      id = R.id.indicatorsLayout;
      FrameLayout indicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsLayout == null) {
        break missingId;
      }

      id = R.id.indicatorsView;
      IconButton indicatorsView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsView == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextButton periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.showOnChartView;
      IconButton showOnChartView = ViewBindings.findChildViewById(rootView, id);
      if (showOnChartView == null) {
        break missingId;
      }

      id = R.id.typeView;
      IconButton typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast again here. It is the same reference as contentView, so rootView ==
      // contentView in every binding that bind returns.
      return new FragmentTerminalBinding((ConstraintLayout) rootView, chartControlView,
          chartFragment, containerView, contentView, crosshairFragment, fullscreenView,
          indicatorsCountView, indicatorsFragment, indicatorsLayout, indicatorsView, periodView,
          showOnChartView, typeView);
    }
    // Reached only by a break, with id holding the missing view's numeric ID, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
