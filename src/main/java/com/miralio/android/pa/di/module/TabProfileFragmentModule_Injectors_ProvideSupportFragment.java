/*
 * Registers a subcomponent that injects SupportFragment. It installs no modules, so the fragment's
 * dependencies all come from the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideSupportFragment.SupportFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideSupportFragment {
  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {
    }
  }
}
