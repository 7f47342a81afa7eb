/*
 * Declares the Dagger subcomponent that injects a ResidenceFragment, built from
 * ResidenceFragmentModule and created through its nested AndroidInjector factory.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = SignUpFlowFragmentModule_Injectors_ResidenceFragment.ResidenceFragmentSubcomponent.class
)
public abstract class SignUpFlowFragmentModule_Injectors_ResidenceFragment {
  /**
   * ResidenceFragmentModule bindings, including its ResidenceTextsFactory, are scoped to this
   * subcomponent and resolved per ResidenceFragment being injected.
   */
  @Subcomponent(modules = ResidenceFragmentModule.class)
  public interface ResidenceFragmentSubcomponent extends AndroidInjector<ResidenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResidenceFragment> {}
  }
}
