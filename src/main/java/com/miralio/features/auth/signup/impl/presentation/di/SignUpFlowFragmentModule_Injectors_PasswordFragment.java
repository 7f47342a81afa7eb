/*
 * Declares the subcomponent that injects PasswordFragment and installs PasswordFragmentModule in
 * it. Each PasswordFragment instance gets its own injector, created through the nested factory.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = {
    SignUpFlowFragmentModule_Injectors_PasswordFragment.PasswordFragmentSubcomponent.class
  }
)
public abstract class SignUpFlowFragmentModule_Injectors_PasswordFragment {
  @Subcomponent(
    modules = {
      PasswordFragmentModule.class
    }
  )
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
