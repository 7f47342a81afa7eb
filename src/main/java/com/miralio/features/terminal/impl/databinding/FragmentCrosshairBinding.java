/*
 * Binds the crosshair layout, whose two children are themselves included layouts: bind finds each
 * child by id and wraps it in its own binding class, so this object exposes
 * LayoutLiveCandleBinding and LayoutLiveLineBinding rather than raw views, alongside the root
 * FrameLayout.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentCrosshairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutLiveCandleBinding candleLayout;

  @NonNull
  public final LayoutLiveLineBinding lineLayout;

  public FragmentCrosshairBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLiveCandleBinding candleLayout, @NonNull LayoutLiveLineBinding lineLayout) {
    this.rootView = rootView;
    this.candleLayout = candleLayout;
    this.lineLayout = lineLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosshairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosshairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater compute the root's layout params;
    // adding to the parent then happens only when asked.
    View root = inflater.inflate(R.layout.fragment_crosshair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosshairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.candleLayout;
      View candleLayout = ViewBindings.findChildViewById(rootView, id);
      if (candleLayout == null) {
        break missingId;
      }
      // Only the found child view is passed on, not rootView, and from here on the binding object
      // stands in for the raw view.
      LayoutLiveCandleBinding binding_candleLayout = LayoutLiveCandleBinding.bind(candleLayout);

      id = R.id.lineLayout;
      View lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }
      LayoutLiveLineBinding binding_lineLayout = LayoutLiveLineBinding.bind(lineLayout);

      return new FragmentCrosshairBinding((FrameLayout) rootView, binding_candleLayout,
          binding_lineLayout);
    }
    // id still holds whichever of candleLayout or lineLayout was not found, so the exception names
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
