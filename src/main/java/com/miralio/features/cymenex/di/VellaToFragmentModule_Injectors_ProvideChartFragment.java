package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for VellaToChartFragment. It lists no modules of its own, so every binding it
 * needs must come from an enclosing component.
 */
@dagger.Module(
    subcomponents = VellaToFragmentModule_Injectors_ProvideChartFragment.VellaToChartFragmentSubcomponent.class
)
public abstract class VellaToFragmentModule_Injectors_ProvideChartFragment {
  @Subcomponent
  public interface VellaToChartFragmentSubcomponent extends AndroidInjector<VellaToChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToChartFragment> {
    }
  }
}
