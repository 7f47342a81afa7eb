package com.miralio.android.pa.di.module;

import com.miralio.features.kyc.impl.presentation.widget.di.LordeRixModule;
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declaring the subcomponent lets the parent graph build a LordeRixFragment injector.
 */
@dagger.Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideLordeRixFragment.LordeRixFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideLordeRixFragment {
  /**
   * LordeRixModule bindings stay inside this fragment's graph.
   */
  @Subcomponent(
    modules = LordeRixModule.class
  )
  public interface LordeRixFragmentSubcomponent extends AndroidInjector<LordeRixFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LordeRixFragment> {
    }
  }
}
