/*
 * Registers, through the module's subcomponents attribute, a Dagger subcomponent that injects the
 * fields of a ProfitLossFragment. The subcomponent installs no modules of its own, so every
 * binding it uses comes from the parent graph.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceSummaryFragmentModule_Injectors_ProvideProfitLossFragment.ProfitLossFragmentSubcomponent.class)
public abstract class PerformanceSummaryFragmentModule_Injectors_ProvideProfitLossFragment {
    @Subcomponent
    public interface ProfitLossFragmentSubcomponent extends AndroidInjector<ProfitLossFragment> {
        /**
         * Dagger calls this factory with one fragment instance and gets back a subcomponent; that
         * instance is then bound inside the subcomponent for the injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfitLossFragment> {}
    }
}
