/*
 * Binds the swap-free variant of a benefit row: a LinearLayout root holding an icon, a
 * SwapFreeChipView status and a title. bind resolves the three children in the order icon, status,
 * title and stops at the first one missing. Both inflate overloads defer to bind after inflating.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.feature.swapfree.presentation.views.widgets.SwapFreeChipView;
import com.miralio.features.tabs.profile.impl.R;

public final class FeatureProfileBenefitsItemViewSwapFreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwapFreeChipView status;

  @NonNull
  public final TextView title;

  public FeatureProfileBenefitsItemViewSwapFreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull SwapFreeChipView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileBenefitsItemViewSwapFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfileBenefitsItemViewSwapFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is set, the root is added here by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_profile_benefits_item_view_swap_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfileBenefitsItemViewSwapFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      // The lookup is generic, so the found view is cast to SwapFreeChipView on assignment. A view
      // of another type under this id throws ClassCastException rather than reaching the
      // missing-id path.
      SwapFreeChipView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeatureProfileBenefitsItemViewSwapFreeBinding((LinearLayout) rootView, icon,
          status, title);
    }
    // id still holds the first absent child. If only status is missing, for example, the message
    // names the status id, since icon was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
