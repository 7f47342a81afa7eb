/*
 * Binds the opportunity list layout, exposing its LinearLayout root and a LinearLayout child found
 * by id as containerView. inflate builds the tree and delegates to bind, which throws with the
 * child's resource name if that id is not found under the root.
 */
package com.miralio.features.movers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.movers.R;

public final class FragmentOpporunityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child of the root found by id, distinct from rootView.
   */
  @NonNull
  public final LinearLayout containerView;

  public FragmentOpporunityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpporunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpporunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not parent; attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.fragment_opporunity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpporunityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A single lookup: breaking out means containerView was absent, and id still names it for the
    // message.
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout; it runs only
      // after the child lookup succeeds.
      return new FragmentOpporunityListBinding((LinearLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
