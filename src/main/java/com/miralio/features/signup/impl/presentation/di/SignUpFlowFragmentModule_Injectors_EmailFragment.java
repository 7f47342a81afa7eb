/*
 * Declares the Dagger subcomponent that injects an EmailFragment, built from EmailFragmentModule
 * and created through its nested AndroidInjector factory.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.email.views.EmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = SignUpFlowFragmentModule_Injectors_EmailFragment.EmailFragmentSubcomponent.class
)
public abstract class SignUpFlowFragmentModule_Injectors_EmailFragment {
  /**
   * Bindings from EmailFragmentModule are available only inside this subcomponent, that is, only
   * while an EmailFragment is being injected.
   */
  @Subcomponent(modules = EmailFragmentModule.class)
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailFragment> {}
  }
}
