/*
 * Binds the flow layout, whose root is itself a FragmentContainerView, so the binding exposes that
 * single view twice, as the root and as featureAccountExecutionModeContainer. inflate loads the
 * layout and delegates to bind, which only casts the root view and looks up no children.
 */
package com.miralio.features.account.executionmode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.executionmode.impl.R;

public final class FeatureAccountExecutionModeFragmentFlowBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView featureAccountExecutionModeContainer;

  public FeatureAccountExecutionModeFragmentFlowBinding(FragmentContainerView rootView,
      FragmentContainerView featureAccountExecutionModeContainer) {
    this.rootView = rootView;
    this.featureAccountExecutionModeContainer = featureAccountExecutionModeContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so layout params that a parent would supply are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation and is added afterwards only on request, so the
    // returned root is the layout's own view rather than the parent; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentFlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    FragmentContainerView featureAccountExecutionModeContainer = (FragmentContainerView) rootView;

    return new FeatureAccountExecutionModeFragmentFlowBinding(featureAccountExecutionModeContainer,
        featureAccountExecutionModeContainer);
  }
}
