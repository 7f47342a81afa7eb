/*
 * Binds the whole benefits panel. Inflating attaches the layout's views to the caller's parent and
 * then binds that parent, so rootView is the parent itself. bind finds nine children in a fixed
 * order and hands the admin fee block and the premier block to their nested bindings, so those
 * blocks' own children are checked too. A nested binding throws its own missing-view error naming
 * the inner id, while outer lookups fall through to the shared error at the end. A parent is
 * always required, so no parameterless inflate exists.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.presentation.widgets.ClipToOutlineFrameLayout;
import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.tabs.profile.impl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FeatureProfileBenefitsViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from the layout, so it may also hold
   * views besides these.
   */
  @NonNull
  public final View rootView;

  /**
   * Nested binding for the included item row; its fields reach amount, description, icon and
   * title.
   */
  @NonNull
  public final FeatureProfileBenefitsItemViewBinding adminFeeBlock;

  @NonNull
  public final ClipToOutlineFrameLayout adminFeeContainer;

  @NonNull
  public final TextView benefitsLabel;

  @NonNull
  public final TextButton button;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LazyLinearLayout hiddenSections;

  @NonNull
  public final FeatureProfileBenefitsViewPremierBlockBinding premierBlock;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final LazyLinearLayout visibleSections;

  public FeatureProfileBenefitsViewBinding(@NonNull View rootView,
      @NonNull FeatureProfileBenefitsItemViewBinding adminFeeBlock,
      @NonNull ClipToOutlineFrameLayout adminFeeContainer, @NonNull TextView benefitsLabel,
      @NonNull TextButton button, @NonNull ExpandableLayout expandableLayout,
      @NonNull LazyLinearLayout hiddenSections,
      @NonNull FeatureProfileBenefitsViewPremierBlockBinding premierBlock,
      @NonNull LinearLayout sections, @NonNull LazyLinearLayout visibleSections) {
    this.rootView = rootView;
    this.adminFeeBlock = adminFeeBlock;
    this.adminFeeContainer = adminFeeContainer;
    this.benefitsLabel = benefitsLabel;
    this.button = button;
    this.expandableLayout = expandableLayout;
    this.hiddenSections = hiddenSections;
    this.premierBlock = premierBlock;
    this.sections = sections;
    this.visibleSections = visibleSections;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked eagerly because the inflater attaches into parent and bind then treats parent as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.feature_profile_benefits_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureProfileBenefitsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adminFeeBlock;
      View adminFeeBlock = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeBlock == null) {
        break missingId;
      }
      // A missing child inside the admin fee block throws from the nested bind with that child's
      // id, so the error may name amount or title rather than adminFeeBlock. In that case the
      // later outer ids are never checked.
      FeatureProfileBenefitsItemViewBinding binding_adminFeeBlock = FeatureProfileBenefitsItemViewBinding.bind(adminFeeBlock);

      id = R.id.adminFeeContainer;
      ClipToOutlineFrameLayout adminFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeContainer == null) {
        break missingId;
      }

      id = R.id.benefitsLabel;
      TextView benefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLabel == null) {
        break missingId;
      }

      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.hiddenSections;
      LazyLinearLayout hiddenSections = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSections == null) {
        break missingId;
      }

      id = R.id.premierBlock;
      // Found as a plain View and then bound; the nested bind casts it to ConstraintLayout.
      View premierBlock = ViewBindings.findChildViewById(rootView, id);
      if (premierBlock == null) {
        break missingId;
      }
      FeatureProfileBenefitsViewPremierBlockBinding binding_premierBlock = FeatureProfileBenefitsViewPremierBlockBinding.bind(premierBlock);

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.visibleSections;
      LazyLinearLayout visibleSections = ViewBindings.findChildViewById(rootView, id);
      if (visibleSections == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root stays a plain View, so no cast is needed here, unlike
      // in the nested bindings.
      return new FeatureProfileBenefitsViewBinding(rootView, binding_adminFeeBlock, adminFeeContainer, benefitsLabel, button, expandableLayout, hiddenSections, binding_premierBlock, sections, visibleSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
