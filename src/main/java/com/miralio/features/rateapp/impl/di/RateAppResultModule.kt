/*
 * Contributes RateAppResultViewModel to the ViewModel map of the result fragment's subcomponent,
 * keyed by its class.
 */
package com.miralio.features.rateapp.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.features.rateapp.impl.presentation.result.viewmodel.RateAppResultViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RateAppResultModule.Binder::class
    ]
)
internal object RateAppResultModule {

    @Module
    interface Binder {
        /**
         * A factory that reads this map can look up the view model by
         * RateAppResultViewModel::class.
         */
        @Binds
        @ClassKey(RateAppResultViewModel::class)
        @IntoMap
        fun bindViewModel(viewModel: RateAppResultViewModel): ViewModel
    }
}
