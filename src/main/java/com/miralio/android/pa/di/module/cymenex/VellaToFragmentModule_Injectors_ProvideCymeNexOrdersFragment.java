package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available to including components, so
 * CymeNexOrdersFragment can be injected there.
 */
@Module(
    subcomponents = {
        VellaToFragmentModule_Injectors_ProvideCymeNexOrdersFragment.CymeNexOrdersFragmentSubcomponent.class
    }
)
public abstract class VellaToFragmentModule_Injectors_ProvideCymeNexOrdersFragment {
  @Subcomponent
  public interface CymeNexOrdersFragmentSubcomponent extends AndroidInjector<CymeNexOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CymeNexOrdersFragment> {}
  }
}
