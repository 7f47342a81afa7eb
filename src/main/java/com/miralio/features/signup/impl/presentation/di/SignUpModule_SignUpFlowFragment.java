package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the SignUpFlowFragment subcomponent, which injects the flow fragment using the
 * SignUpFlowFragmentModule bindings.
 */
@dagger.Module(
  subcomponents = SignUpModule_SignUpFlowFragment.SignUpFlowFragmentSubcomponent.class
)
public abstract class SignUpModule_SignUpFlowFragment {
  @Subcomponent(modules = SignUpFlowFragmentModule.class)
  public interface SignUpFlowFragmentSubcomponent extends AndroidInjector<SignUpFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFlowFragment> {}
  }
}
