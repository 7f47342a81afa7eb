/*
 * Registers a Dagger subcomponent that injects the fields of a BenefitTotalSavingsFragment. It
 * installs no modules, so all its bindings come from the parent graph.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.benefits.totalsavings.BenefitTotalSavingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PerformanceTotalSavingsFragmentModule_ProvideTotalSavingsFragment.BenefitTotalSavingsFragmentSubcomponent.class)
public abstract class PerformanceTotalSavingsFragmentModule_ProvideTotalSavingsFragment {
    @Subcomponent
    public interface BenefitTotalSavingsFragmentSubcomponent extends AndroidInjector<BenefitTotalSavingsFragment> {
        /**
         * The factory receives the fragment instance to inject and builds the subcomponent around
         * it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BenefitTotalSavingsFragment> {}
    }
}
