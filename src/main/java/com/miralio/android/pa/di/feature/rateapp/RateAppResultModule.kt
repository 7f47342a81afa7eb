/*
 * Registers RateAppResultViewModel in the class-keyed ViewModel map of the result fragment's
 * subcomponent.
 */
package com.miralio.android.pa.di.feature.rateapp

import androidx.lifecycle.ViewModel

import com.miralio.features.rateapp.impl.presentation.result.viewmodel.RateAppResultViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [RateAppResultModule.Binder::class])
object RateAppResultModule {

    @Module
    internal interface Binder {

        /**
         * Adds the ViewModel to a map keyed by its class; a second binding with the same key in
         * one component fails Dagger's compile-time check.
         */
        @Binds
        @IntoMap
        @ClassKey(RateAppResultViewModel::class)
        fun bindViewModel(viewModel: RateAppResultViewModel): ViewModel
    }
}
