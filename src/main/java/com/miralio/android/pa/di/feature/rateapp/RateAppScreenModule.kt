/*
 * Supplies the rating screen's subcomponent with its ViewModel, added to the class-keyed ViewModel
 * map, and with the alert factory implementation.
 */
package com.miralio.android.pa.di.feature.rateapp

import androidx.lifecycle.ViewModel

import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.RateAppViewModel
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactory
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [RateAppScreenModule.Binder::class])
internal object RateAppScreenModule {

    @Module
    interface Binder {

        /**
         * Keyed by RateAppViewModel's class, so a lookup in the multibound map by that class
         * yields this ViewModel.
         */
        @Binds
        @IntoMap
        @ClassKey(RateAppViewModel::class)
        fun bindViewModel(viewModel: RateAppViewModel): ViewModel

        @Binds
        fun bindRateAppAlertFactory(impl: RateAppAlertFactoryImpl): RateAppAlertFactory
    }
}
