package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.cymenex.VellaToFragmentModule;
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Installing this module in a parent component makes VellaToFragment injectable through
 * AndroidInjector.
 */
@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideVellaToFragment.VellaToFragmentSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideVellaToFragment {
  /**
   * VellaToFragmentModule bindings are confined to this fragment's subcomponent.
   */
  @Subcomponent(modules = VellaToFragmentModule.class)
  public interface VellaToFragmentSubcomponent extends AndroidInjector<VellaToFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToFragment> {
    }
  }
}
