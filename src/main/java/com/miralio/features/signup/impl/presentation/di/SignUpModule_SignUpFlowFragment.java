/*
 * Declares the Dagger subcomponent that injects a SignUpFlowFragment with
 * SignUpFlowFragmentModule. It also registers that subcomponent's factory in the injector map
 * under the SignUpFlowFragment class.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SignUpModule_SignUpFlowFragment.SignUpFlowFragmentSubcomponent.class
)
public abstract class SignUpModule_SignUpFlowFragment {
  @Subcomponent(modules = SignUpFlowFragmentModule.class)
  public interface SignUpFlowFragmentSubcomponent extends AndroidInjector<SignUpFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFlowFragment> {}
  }

  /**
   * The ClassKey entry is what dagger.android uses to find this subcomponent's factory when a
   * SignUpFlowFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFlowFragmentSubcomponent.Factory factory);
}
