package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available in any component that includes this module, so
 * VellaToOrderFragment can be injected there.
 */
@Module(
    subcomponents = {
        VellaToFragmentModule_Injectors_ProvideOrderFragment.VellaToOrderFragmentSubcomponent.class
    }
)
public abstract class VellaToFragmentModule_Injectors_ProvideOrderFragment {
  @Subcomponent
  public interface VellaToOrderFragmentSubcomponent extends AndroidInjector<VellaToOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToOrderFragment> {}
  }
}
