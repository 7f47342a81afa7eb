/*
 * Bindings for the rate screen's subcomponent. It adds RateAppViewModel to the class-keyed
 * ViewModel map and supplies the alert factory that the screen's code asks for.
 */
package com.miralio.features.rateapp.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.RateAppViewModel
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactory
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RateAppScreenModule.Binder::class
    ]
)
internal object RateAppScreenModule {

    @Module
    interface Binder {

        /**
         * Because the binding lives only in this subcomponent, the result fragment cannot inject
         * RateAppAlertFactory.
         */
        @Binds
        fun bindRateAppAlertFactory(impl: RateAppAlertFactoryImpl): RateAppAlertFactory

        /**
         * The ClassKey must be the view model's own class so that a lookup by
         * RateAppViewModel::class finds this entry.
         */
        @Binds
        @ClassKey(RateAppViewModel::class)
        @IntoMap
        fun bindViewModel(viewModel: RateAppViewModel): ViewModel
    }
}
