package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView;

/**
 * The whole layout is one NextQuarterTiersView, so this binding exposes no child views.
 */
public final class ItemNextQuarterTiersBinding implements ViewBinding {

  @NonNull
  public final NextQuarterTiersView rootView;

  public ItemNextQuarterTiersBinding(@NonNull NextQuarterTiersView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NextQuarterTiersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextQuarterTiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemNextQuarterTiersBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemNextQuarterTiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_next_quarter_tiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextQuarterTiersBinding bind(@NonNull View rootView) {
    // Rejects null with an NPE naming the argument, because nothing else here would dereference it
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a NextQuarterTiersView.
    return new ItemNextQuarterTiersBinding((NextQuarterTiersView) rootView);
  }
}
