/*
 * Wires the indicator settings dialog and its per-indicator fragments. A fragment-scoped
 * IndicatorContext and three nullable strings read from the dialog's arguments are supplied to
 * that graph. Injections generates injectors for the moving average, parabolic SAR and Bollinger
 * fragments and adds IndicatorSettingsViewModel to the ViewModel map.
 */
package com.miralio.android.pa.terminal.di.module.ui

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(
    includes = [
        IndicatorSettingsDialogModule.Injections::class
    ]
)
class IndicatorSettingsDialogModule {

    /**
     * FragmentScope makes this one IndicatorContext per component instance, so every consumer in
     * that component shares the same settings state.
     */
    @FragmentScope
    @Provides
    fun provideIndicatorContext(): IndicatorContext {
        return IndicatorContext()
    }

    @Provides
    @Named("symbol")
    fun provideSymbol(fragment: IndicatorSettingsDialog): String? {
        // Yields null when the dialog has no arguments bundle or the key is absent, which is why
        // the type is nullable.
        return fragment.arguments?.getString("symbol")
    }

    @Provides
    @Named("id")
    fun provideId(fragment: IndicatorSettingsDialog): String? {
        // The value bound as "id" is read from the "indicator" argument key, so callers must store
        // it under that key.
        return fragment.arguments?.getString("indicator")
    }

    @Provides
    @Named("type")
    fun provideType(fragment: IndicatorSettingsDialog): String? {
        return fragment.arguments?.getString("type")
    }

    @Module
    abstract class Injections {

        @ContributesAndroidInjector
        abstract fun provideMovingAverageFragment(): MovingAverageFragment

        @ContributesAndroidInjector
        abstract fun provideParabolicSarFragment(): ParabolicSarFragment

        @ContributesAndroidInjector
        abstract fun provideBollingerFragment(): BollingerFragment

        @Binds
        @IntoMap
        @ClassKey(IndicatorSettingsViewModel::class)
        abstract fun provideViewModel(model: IndicatorSettingsViewModel): ViewModel
    }
}
