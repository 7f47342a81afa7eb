/*
 * Dagger module for the opportunities activity graph: it includes OpportunityModule and a nested
 * injector that makes an OpportunityListFragment subcomponent using OpportunityListFragmentModule.
 */
package com.miralio.movers.presentation.di

import com.miralio.movers.presentation.OpportunityListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        OpportunityModule::class,
        OpportunitiesActivityModule.Injectors::class
    ]
)
class OpportunitiesActivityModule {
    @Module
    interface Injectors {
        @ContributesAndroidInjector(modules = [OpportunityListFragmentModule::class])
        fun opportunityFragmentList(): OpportunityListFragment
    }
}
