/*
 * Builds OpportunityListFragment.Args from the fragment's arguments.
 */
package com.miralio.android.pa.di.module

import account5.Period
import com.miralio.movers.presentation.OpportunityListFragment
import dagger.Module
import dagger.Provides

@Module
class OpportunityListFragmentModule {
    /**
     * Throws IllegalStateException during injection when there are no arguments, no "period" key,
     * or a value that is not a Period.
     */
    @Provides
    fun provideArgs(fragment: OpportunityListFragment): OpportunityListFragment.Args {
        return OpportunityListFragment.Args(
            period = fragment.arguments?.getSerializable("period") as? Period
                ?: error("You must provide period")
        )
    }
}
