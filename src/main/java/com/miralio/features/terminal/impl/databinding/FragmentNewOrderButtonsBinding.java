/*
 * Binds the fragment_new_order_buttons layout: a FrameLayout root, a FragmentContainerView, and an
 * included sub-layout. The sub-layout is exposed as its own LayoutNewOrderControlButtonsBinding
 * rather than as a plain view. The inflate overloads inflate the layout, attach it if asked, and
 * call bind. bind finds both children by id and wraps the second in the nested binding.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentNewOrderButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView openTimeLayout;

  /**
   * Nested binding built from the view found under R.id.orderControlView; callers reach that
   * sub-layout's children through this object.
   */
  @NonNull
  public final LayoutNewOrderControlButtonsBinding orderControlView;

  public FragmentNewOrderButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView openTimeLayout,
      @NonNull LayoutNewOrderControlButtonsBinding orderControlView) {
    this.rootView = rootView;
    this.openTimeLayout = openTimeLayout;
    this.orderControlView = orderControlView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_order_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.openTimeLayout;
      FragmentContainerView openTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = R.id.orderControlView;
      // Fetched as a plain View because this method only checks that it exists; the typed wrapping
      // is left to the nested binding.
      View orderControlView = ViewBindings.findChildViewById(rootView, id);
      if (orderControlView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent orderControlView is reported
      // by this method's own message; anything thrown inside the nested bind is not caught here.
      LayoutNewOrderControlButtonsBinding binding__orderControlView = LayoutNewOrderControlButtonsBinding.bind(orderControlView);

      // The cast requires the layout's root to be a FrameLayout; another root class fails with
      // ClassCastException.
      return new FragmentNewOrderButtonsBinding((FrameLayout) rootView, openTimeLayout,
          binding__orderControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
