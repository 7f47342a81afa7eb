/*
 * Wraps the fragment_flow_rate_app layout. inflate() creates the view tree and passes it to
 * bind(), which finds the single required child, rateAppFragmentContainerView, and returns it
 * alongside the root LinearLayout, or throws if the child is absent.
 */
package com.miralio.features.rateapp.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.rateapp.impl.R;

public final class FragmentFlowRateAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView rateAppFragmentContainerView;

  public FragmentFlowRateAppBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView rateAppFragmentContainerView) {
    this.rootView = rootView;
    this.rateAppFragmentContainerView = rateAppFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flow_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowRateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rateAppFragmentContainerView;
      FragmentContainerView rateAppFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rateAppFragmentContainerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFlowRateAppBinding((LinearLayout) rootView,
          rateAppFragmentContainerView);
    }
    // Reached only through the break, while id still holds the id whose lookup failed, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
