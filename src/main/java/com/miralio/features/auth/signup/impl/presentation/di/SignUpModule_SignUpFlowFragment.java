/*
 * Registers the subcomponent that injects SignUpFlowFragment. Its SignUpFlowFragmentModule is the
 * module whose context, featureTag, navigationFactory, router, routerHolder and resultKey methods
 * the factories in this package call.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = {
    SignUpModule_SignUpFlowFragment.SignUpFlowFragmentSubcomponent.class
  }
)
public abstract class SignUpModule_SignUpFlowFragment {
  @Subcomponent(
    modules = {
      SignUpFlowFragmentModule.class
    }
  )
  public interface SignUpFlowFragmentSubcomponent extends AndroidInjector<SignUpFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFlowFragment> {}
  }
}
