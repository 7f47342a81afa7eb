/*
 * Declares the subcomponent used to inject ProfileBenefitsFragment from the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.profile.ProfileBenefitsModule;
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideProfileBenefitsFragment.ProfileBenefitsFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideProfileBenefitsFragment {
  /**
   * ProfileBenefitsModule contributes bindings only inside this subcomponent, and those bindings
   * may also use the parent's bindings.
   */
  @Subcomponent(
    modules = ProfileBenefitsModule.class
  )
  public interface ProfileBenefitsFragmentSubcomponent extends AndroidInjector<ProfileBenefitsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileBenefitsFragment> {
    }
  }
}
