/*
 * Registers a Dagger subcomponent that injects the fields of a TotalOrdersFragment. It installs no
 * modules, so the parent graph must hold every binding the fragment requests.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceSummaryFragmentModule_Injectors_ProvideTotalOrdersFragment.TotalOrdersFragmentSubcomponent.class)
public abstract class PerformanceSummaryFragmentModule_Injectors_ProvideTotalOrdersFragment {
    @Subcomponent
    public interface TotalOrdersFragmentSubcomponent extends AndroidInjector<TotalOrdersFragment> {
        /**
         * The factory takes the fragment instance being injected and builds the subcomponent
         * around it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TotalOrdersFragment> {}
    }
}
