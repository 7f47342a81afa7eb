/*
 * Registers a Dagger subcomponent that injects the fields of a TradingVolumeFragment. It installs
 * no modules, so the parent graph must hold every binding the fragment requests.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceSummaryFragmentModule_Injectors_ProvideTradingVolumeFragment.TradingVolumeFragmentSubcomponent.class)
public abstract class PerformanceSummaryFragmentModule_Injectors_ProvideTradingVolumeFragment {
    @Subcomponent
    public interface TradingVolumeFragmentSubcomponent extends AndroidInjector<TradingVolumeFragment> {
        /**
         * The factory takes the fragment instance being injected and builds the subcomponent
         * around it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TradingVolumeFragment> {}
    }
}
