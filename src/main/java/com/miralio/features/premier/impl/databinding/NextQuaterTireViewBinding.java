/*
 * Gives typed access to the next_quater_tire_view layout. Its ConstraintLayout root holds a
 * loading placeholder and a shimmer container for a converter chip, a description, a divider, a
 * text button, two PremierScaleView instances and a criteria title. The inflate overloads create
 * the layout and pass it to bind. bind looks up all nine children by ID in declaration order and
 * throws, naming the first absent one. Only when every lookup succeeds is the root cast and the
 * instance built. Callers then reach each child through its own final field.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.skeleton.SkeletonPlaceHolderView;
import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class NextQuaterTireViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * chipBackgroundLoading and chipContainer are found separately from the root, so either can be
   * nested in the other and both are still resolved.
   */
  @NonNull
  public final SkeletonPlaceHolderView chipBackgroundLoading;

  @NonNull
  public final ShimmerLayout chipContainer;

  @NonNull
  public final ChipView converterChip;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextButton howQualificationWorksTitle;

  /**
   * lifeTimeDepositView and tradingVolumeForQuarterView share the PremierScaleView type, so only
   * the field name and ID tell them apart.
   */
  @NonNull
  public final PremierScaleView lifeTimeDepositView;

  @NonNull
  public final TextView qualificationCriteriaTitle;

  @NonNull
  public final PremierScaleView tradingVolumeForQuarterView;

  /**
   * Stores the ten references as given, with no checks. Two parameter pairs share a type (two
   * TextView, two PremierScaleView), so swapping same-typed arguments compiles without error and
   * silently mixes up the fields.
   */
  public NextQuaterTireViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonPlaceHolderView chipBackgroundLoading,
      @NonNull ShimmerLayout chipContainer, @NonNull ChipView converterChip,
      @NonNull TextView descriptionView, @NonNull DividerView divider,
      @NonNull TextButton howQualificationWorksTitle,
      @NonNull PremierScaleView lifeTimeDepositView,
      @NonNull TextView qualificationCriteriaTitle,
      @NonNull PremierScaleView tradingVolumeForQuarterView) {
    this.rootView = rootView;
    this.chipBackgroundLoading = chipBackgroundLoading;
    this.chipContainer = chipContainer;
    this.converterChip = converterChip;
    this.descriptionView = descriptionView;
    this.divider = divider;
    this.howQualificationWorksTitle = howQualificationWorksTitle;
    this.lifeTimeDepositView = lifeTimeDepositView;
    this.qualificationCriteriaTitle = qualificationCriteriaTitle;
    this.tradingVolumeForQuarterView = tradingVolumeForQuarterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextQuaterTireViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextQuaterTireViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.next_quater_tire_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextQuaterTireViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The nine lookups run in a fixed chain. A layout lacking both divider and lifeTimeDepositView
    // reports divider, because divider is sought fifth and lifeTimeDepositView seventh.
    missingId: {
      id = R.id.chipBackgroundLoading;
      SkeletonPlaceHolderView chipBackgroundLoading = ViewBindings.findChildViewById(rootView, id);
      if (chipBackgroundLoading == null) {
        break missingId;
      }

      id = R.id.chipContainer;
      ShimmerLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.converterChip;
      ChipView converterChip = ViewBindings.findChildViewById(rootView, id);
      if (converterChip == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.howQualificationWorksTitle;
      TextButton howQualificationWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (howQualificationWorksTitle == null) {
        break missingId;
      }

      id = R.id.lifeTimeDepositView;
      PremierScaleView lifeTimeDepositView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeDepositView == null) {
        break missingId;
      }

      id = R.id.qualificationCriteriaTitle;
      TextView qualificationCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCriteriaTitle == null) {
        break missingId;
      }

      id = R.id.tradingVolumeForQuarterView;
      PremierScaleView tradingVolumeForQuarterView = ViewBindings.findChildViewById(rootView, id);
      if (tradingVolumeForQuarterView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all nine lookups
      // have passed.
      return new NextQuaterTireViewBinding((ConstraintLayout) rootView, chipBackgroundLoading,
          chipContainer, converterChip, descriptionView, divider, howQualificationWorksTitle,
          lifeTimeDepositView, qualificationCriteriaTitle, tradingVolumeForQuarterView);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
