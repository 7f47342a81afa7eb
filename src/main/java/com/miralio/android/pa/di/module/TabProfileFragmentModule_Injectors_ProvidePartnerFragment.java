/*
 * Registers a subcomponent that injects PartnerFragment without installing any modules, so all of
 * the fragment's dependencies are resolved from the enclosing graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvidePartnerFragment.PartnerFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvidePartnerFragment {
  @Subcomponent
  public interface PartnerFragmentSubcomponent extends AndroidInjector<PartnerFragment> {
    /**
     * The factory receives the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartnerFragment> {
    }
  }
}
