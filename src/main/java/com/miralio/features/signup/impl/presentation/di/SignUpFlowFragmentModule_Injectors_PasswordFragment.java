package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the PasswordFragment subcomponent, which injects the fragment using the bindings from
 * PasswordFragmentModule.
 */
@dagger.Module(
  subcomponents = SignUpFlowFragmentModule_Injectors_PasswordFragment.PasswordFragmentSubcomponent.class
)
public abstract class SignUpFlowFragmentModule_Injectors_PasswordFragment {
  @Subcomponent(modules = PasswordFragmentModule.class)
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
