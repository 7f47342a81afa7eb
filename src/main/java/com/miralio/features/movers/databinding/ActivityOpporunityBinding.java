/*
 * Binds the opportunity activity's layout: a LinearLayout root that is also exposed as
 * contentLayout, plus a fragment container, a period chip and a top bar found by id. inflate
 * creates the view tree and passes its root to bind. bind checks the three children in order and
 * builds the binding only if all exist; otherwise it throws, naming the first missing id.
 */
package com.miralio.features.movers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.movers.R;

public final class ActivityOpporunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ChipView periodView;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityOpporunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ChipView periodView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.periodView = periodView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpporunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpporunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_opporunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpporunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never trigger the missing-view error; it
      // still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The three lookups run in order, and the first null leaves the block with id set to that
      // view's id; a missing toolbarView with the others present yields a message naming
      // toolbarView.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.periodView;
      ChipView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityOpporunityBinding((LinearLayout) rootView, contentLayout,
          fragmentContainerView, periodView, toolbarView);
    }
    // Reached only through a break, so id is always one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
