package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for CymeNexOrdersFragment. It lists no modules, so every binding it needs must come
 * from an enclosing component.
 */
@dagger.Module(
    subcomponents = VellaToFragmentModule_Injectors_ProvideCymeNexOrdersFragment.CymeNexOrdersFragmentSubcomponent.class
)
public abstract class VellaToFragmentModule_Injectors_ProvideCymeNexOrdersFragment {
  @Subcomponent
  public interface CymeNexOrdersFragmentSubcomponent extends AndroidInjector<CymeNexOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CymeNexOrdersFragment> {
    }
  }
}
