/*
 * Builds the list fragment's Args from its arguments bundle.
 */
package com.miralio.movers.presentation.di

import account5.Period
import com.miralio.movers.presentation.OpportunityListFragment
import dagger.Module
import dagger.Provides

@Module
class OpportunityListFragmentModule {
    @Provides
    fun provideArgs(fragment: OpportunityListFragment): OpportunityListFragment.Args = OpportunityListFragment.Args(
        fragment.arguments?.getSerializable("period") as Period
    )
}
