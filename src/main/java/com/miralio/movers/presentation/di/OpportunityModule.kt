/*
 * Declares the Dagger subcomponent for OpportunityFragment and its bindings: repository filter
 * parameters read from the fragment's arguments, and the view model registered in a class-keyed
 * ViewModel map.
 */
package com.miralio.movers.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.InstrumentGroup
import account5.Period
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.movers.presentation.OpportunityViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface OpportunityModule {

    @ContributesAndroidInjector(modules = [Injector::class])
    fun opportunityFragment(): OpportunityFragment

    @Module
    class Injector {
        @Provides
        fun provideFilter(fragment: OpportunityFragment): OpportunityRepository.Params =
            fragment.arguments?.getSerializable("filter") as? OpportunityRepository.Params
                ?: OpportunityRepository.Params(InstrumentGroup.All, Period.DAY)

        /**
         * Puts the view model into the multibound ViewModel map under its class, so it can be
         * looked up by that key.
         */
        @Provides
        @IntoMap
        @ClassKey(OpportunityViewModel::class)
        fun provideViewModel(model: OpportunityViewModel): ViewModel = model
    }
}
