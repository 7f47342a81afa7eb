package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available in any component that includes this module, so
 * VellaToChartFragment can be injected there.
 */
@Module(
    subcomponents = {
        VellaToFragmentModule_Injectors_ProvideChartFragment.VellaToChartFragmentSubcomponent.class
    }
)
public abstract class VellaToFragmentModule_Injectors_ProvideChartFragment {
  @Subcomponent
  public interface VellaToChartFragmentSubcomponent extends AndroidInjector<VellaToChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToChartFragment> {}
  }
}
