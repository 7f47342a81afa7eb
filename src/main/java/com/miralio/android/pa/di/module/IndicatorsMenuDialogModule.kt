/*
 * Supplies the symbol from IndicatorsMenuDialogFragment and the view model's map entry for the
 * dialog's graph.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class IndicatorsMenuDialogModule {

    /**
     * This is an unqualified String binding, so any unqualified String request in this graph
     * receives the symbol. A null symbol makes error throw IllegalStateException during injection.
     */
    @Provides
    fun provideSymbol(dialog: IndicatorsMenuDialogFragment): String {
        return dialog.symbol ?: error("symbol not set")
    }

    @Provides
    @IntoMap
    @ClassKey(IndicatorsMenuViewModel::class)
    fun provideViewModel(model: IndicatorsMenuViewModel): ViewModel {
        return model
    }
}
