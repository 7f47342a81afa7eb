package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector for VellaToFragment. It installs VellaToFragmentModule, so
 * that module's bindings are visible inside this fragment's injector.
 */
@dagger.Module(
    subcomponents = VellaToFlowFragmentModule_ProvideVellaToFragment.VellaToFragmentSubcomponent.class
)
public abstract class VellaToFlowFragmentModule_ProvideVellaToFragment {
  @Subcomponent(
      modules = VellaToFragmentModule.class
  )
  public interface VellaToFragmentSubcomponent extends AndroidInjector<VellaToFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToFragment> {
    }
  }
}
