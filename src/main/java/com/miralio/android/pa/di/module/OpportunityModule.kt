/*
 * Gives OpportunityFragment an injector whose subcomponent supplies a repository filter read from
 * the fragment's arguments. The same subcomponent puts OpportunityViewModel into the class-keyed
 * ViewModel map.
 */
package com.miralio.android.pa.di.module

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
abstract class OpportunityModule {
    @ContributesAndroidInjector(
        modules = [
            OpportunityModule.Injector::class
        ]
    )
    abstract fun opportunityFragment(): OpportunityFragment

    @Module
    class Injector {
        /**
         * Falls back to InstrumentGroup.All over Period.DAY when there are no arguments, no
         * "filter" key, or a value that is not a Params.
         */
        @Provides
        fun provideFilter(fragment: OpportunityFragment): OpportunityRepository.Params {
            return fragment.arguments
                ?.getSerializable("filter") as? OpportunityRepository.Params
                ?: OpportunityRepository.Params(group = InstrumentGroup.All, period = Period.DAY)
        }

        @Provides
        @IntoMap
        @ClassKey(OpportunityViewModel::class)
        fun provideViewModel(model: OpportunityViewModel): ViewModel {
            return model
        }
    }
}
