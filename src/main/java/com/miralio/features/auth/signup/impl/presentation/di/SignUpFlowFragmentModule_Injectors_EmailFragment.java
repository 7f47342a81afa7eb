/*
 * Declares the subcomponent that injects EmailFragment and installs EmailFragmentModule in it.
 * Each EmailFragment instance gets its own injector, created through the nested factory.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.email.views.EmailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = {
    SignUpFlowFragmentModule_Injectors_EmailFragment.EmailFragmentSubcomponent.class
  }
)
public abstract class SignUpFlowFragmentModule_Injectors_EmailFragment {
  @Subcomponent(
    modules = {
      EmailFragmentModule.class
    }
  )
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailFragment> {}
  }
}
