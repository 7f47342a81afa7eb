package com.miralio.android.pa.di.feature.terminal.confirmation

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.open.evlalor.viewmodel.EvlaLorViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories.ProfitFilterFactoryImpl
import com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories.ProfitFiltersFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Adds EvlaLorViewModel to the multibound ViewModel map under its class key. A second binding
 * with the same key fails at compile time.
 */
@Module
interface EvlaLorFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(EvlaLorViewModel::class)
    fun provideViewModel(model: EvlaLorViewModel): ViewModel

    @Binds
    fun provideProfitFiltersFactory(fabric: ProfitFilterFactoryImpl): ProfitFiltersFactory
}
