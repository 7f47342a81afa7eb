/*
 * Sets up the opportunities screen's graph by combining OpportunityModule and MarketModule with an
 * injector for OpportunityListFragment.
 */
package com.miralio.android.pa.di.module

import com.miralio.movers.presentation.OpportunityListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        OpportunityModule::class,
        OpportunitiesActivityModule.Injectors::class,
        MarketModule::class
    ]
)
class OpportunitiesActivityModule {
    @Module
    abstract class Injectors {
        /**
         * The list fragment's subcomponent adds OpportunityListFragmentModule, which requires a
         * period argument to be set.
         */
        @ContributesAndroidInjector(
            modules = [
                OpportunityListFragmentModule::class
            ]
        )
        abstract fun opportunityFragmentList(): OpportunityListFragment
    }
}
