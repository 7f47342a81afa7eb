/*
 * Gives typed access to the fragment_tab_performance_container layout, whose root is itself a
 * FragmentContainerView with no required children. Both fields therefore point to one view.
 * inflate creates the root detached, adds it to parent only if asked, and then passes it to bind,
 * which only checks it for null and casts it.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class FragmentTabPerformanceContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentTabPerformanceContainer;

  public FragmentTabPerformanceContainerBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentTabPerformanceContainer) {
    this.rootView = rootView;
    this.fragmentTabPerformanceContainer = fragmentTabPerformanceContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPerformanceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPerformanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root rather than parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tab_performance_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPerformanceContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The one cast result serves as both constructor arguments, and a
    // root of any other type throws ClassCastException.
    FragmentContainerView castRootView = (FragmentContainerView) rootView;

    return new FragmentTabPerformanceContainerBinding((FragmentContainerView) rootView,
        castRootView);
  }
}
