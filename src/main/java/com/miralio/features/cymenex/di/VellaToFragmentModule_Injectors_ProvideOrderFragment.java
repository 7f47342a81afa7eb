package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for VellaToOrderFragment. It lists no modules of its own, so every binding it
 * needs must come from an enclosing component.
 */
@dagger.Module(
    subcomponents = VellaToFragmentModule_Injectors_ProvideOrderFragment.VellaToOrderFragmentSubcomponent.class
)
public abstract class VellaToFragmentModule_Injectors_ProvideOrderFragment {
  @Subcomponent
  public interface VellaToOrderFragmentSubcomponent extends AndroidInjector<VellaToOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToOrderFragment> {
    }
  }
}
