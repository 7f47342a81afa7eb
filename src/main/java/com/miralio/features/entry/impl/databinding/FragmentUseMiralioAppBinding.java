/*
 * inflate creates the fragment_use_miralio_app tree, optionally adds it to a parent and hands the
 * root to bind. bind resolves the error layout, next button and toolbar in that order and throws
 * on the first one it cannot find. The resulting object only holds references and keeps no other
 * state.
 */
package com.miralio.features.entry.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.entry.impl.R;

/**
 * Typed references to the fragment_use_miralio_app views. The root must be a FrameLayout, and all
 * three child views are required.
 */
public final class FragmentUseMiralioAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The lookup result is assigned to LinearLayout, so a view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextButton nextButton;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentUseMiralioAppBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextButton nextButton,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.nextButton = nextButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseMiralioAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root whose layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseMiralioAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the later addView is what attaches, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_use_miralio_app, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseMiralioAppBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run errorLayout, nextButton, toolbarView; id always holds the last one tried, so a
      // break reports the first absent view only.
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Every child was found here; the root cast throws ClassCastException for a non-FrameLayout
      // root.
      return new FragmentUseMiralioAppBinding((FrameLayout) rootView, errorLayout, nextButton,
          toolbarView);
    }
    // getResourceName expands id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
