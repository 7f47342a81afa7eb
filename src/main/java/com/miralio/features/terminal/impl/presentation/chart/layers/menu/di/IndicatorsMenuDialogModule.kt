/*
 * Supplies the indicators menu dialog's dependencies to Dagger: the chart symbol read from the
 * dialog, and the menu view model registered in a class-keyed ViewModel map.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.viewmodels.IndicatorsMenuViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class IndicatorsMenuDialogModule {

    @Provides
    fun provideSymbol(dialog: IndicatorsMenuDialogFragment): String {
        // A null symbol throws IllegalStateException while the graph is built.
        return dialog.symbol ?: error("symbol not set")
    }

    @Provides
    @IntoMap
    @ClassKey(IndicatorsMenuViewModel::class)
    fun provideViewModel(model: IndicatorsMenuViewModel): ViewModel {
        return model
    }
}
