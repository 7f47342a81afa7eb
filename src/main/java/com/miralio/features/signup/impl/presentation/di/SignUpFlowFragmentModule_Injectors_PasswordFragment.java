/*
 * Declares the Dagger subcomponent that injects a PasswordFragment using PasswordFragmentModule,
 * and registers that subcomponent's factory in the injector map under the PasswordFragment class.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.password.views.PasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SignUpFlowFragmentModule_Injectors_PasswordFragment.PasswordFragmentSubcomponent.class
)
public abstract class SignUpFlowFragmentModule_Injectors_PasswordFragment {
  /**
   * Adds the subcomponent factory to the multibound map keyed by PasswordFragment.class, which
   * dagger.android looks up to find the injector when a PasswordFragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordFragmentSubcomponent.Factory factory);

  @Subcomponent(modules = PasswordFragmentModule.class)
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
