/*
 * Declares the subcomponent that injects ResidenceFragment. It installs ResidenceFragmentModule,
 * which is imported from the features.signup package rather than this one. Each ResidenceFragment
 * instance gets its own injector, created through the nested factory.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.di.ResidenceFragmentModule;
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = {
    SignUpFlowFragmentModule_Injectors_ResidenceFragment.ResidenceFragmentSubcomponent.class
  }
)
public abstract class SignUpFlowFragmentModule_Injectors_ResidenceFragment {
  @Subcomponent(
    modules = {
      ResidenceFragmentModule.class
    }
  )
  public interface ResidenceFragmentSubcomponent extends AndroidInjector<ResidenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResidenceFragment> {}
  }
}
