/*
 * Dagger bindings for the EvlaLor fragment's subcomponent. It adds EvlaLorViewModel to the
 * ViewModel map and binds ProfitFiltersFactory to ProfitFilterFactoryImpl, so any injection point
 * that asks for the interface receives that implementation.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.EvlaLorViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories.ProfitFilterFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories.ProfitFiltersFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface EvlaLorFragmentModule {

    /**
     * Puts EvlaLorViewModel into the ViewModel multibinding map under its class key, so a
     * map-backed factory can create it.
     */
    @Binds
    @IntoMap
    @ClassKey(EvlaLorViewModel::class)
    fun provideViewModel(model: EvlaLorViewModel): ViewModel

    @Binds
    fun provideProfitFiltersFactory(fabric: ProfitFilterFactoryImpl): ProfitFiltersFactory
}
