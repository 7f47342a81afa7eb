package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.ObvaNiaRecyclerView;

/**
 * The whole layout is one ObvaNiaRecyclerView, so this binding exposes no child views.
 */
public final class ItemBenefitPageBinding implements ViewBinding {

  @NonNull
  public final ObvaNiaRecyclerView rootView;

  public ItemBenefitPageBinding(@NonNull ObvaNiaRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ObvaNiaRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemBenefitPageBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemBenefitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_benefit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitPageBinding bind(@NonNull View rootView) {
    // Fails at once on null with an NPE naming the argument, since no child lookup would reach the
    // null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ObvaNiaRecyclerView.
    return new ItemBenefitPageBinding((ObvaNiaRecyclerView) rootView);
  }
}
