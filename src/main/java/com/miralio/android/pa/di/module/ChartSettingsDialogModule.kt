/*
 * Supplies the chart settings dialog's symbol, binds ChartSettingsFactory to its implementation
 * and maps ChartSettingsViewModel into the ViewModel multibinding. It does this with plain
 * Provides methods that return their argument, where other modules use Binds.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactory
import com.miralio.terminal.presentation.chart.settings.factory.ChartSettingsFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class ChartSettingsDialogModule {

    @Provides
    fun provideSymbol(dialog: ChartSettingsDialogFragment): String {
        // The dialog's symbol must be set before injection runs; checkNotNull throws
        // IllegalStateException with this message when it is null.
        return checkNotNull(dialog.symbol) { "symbol not set" }
    }

    @Provides
    fun provideFactory(factory: ChartSettingsFactoryImpl): ChartSettingsFactory {
        return factory
    }

    @Provides
    @IntoMap
    @ClassKey(ChartSettingsViewModel::class)
    fun provideViewModel(model: ChartSettingsViewModel): ViewModel {
        return model
    }
}
