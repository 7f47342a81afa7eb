/*
 * Dagger wiring for the indicator settings dialog's fragment scope. It creates one
 * IndicatorContext per scope and reads the indicator id, type and symbol from the dialog's
 * arguments under named qualifiers. Through Injections it generates injectors for the three
 * indicator settings fragments and puts IndicatorSettingsViewModel into the ViewModel map keyed by
 * its class. The named strings feed that view model, which needs either id or both type and
 * symbol.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels.IndicatorSettingsViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog
import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [IndicatorSettingsDialogModule.Injections::class])
class IndicatorSettingsDialogModule {

    /**
     * Scoped, so the dialog and the child fragments injected through its subcomponents share one
     * IndicatorContext.
     */
    @FragmentScope
    @Provides
    fun provideIndicatorContext(): IndicatorContext = IndicatorContext()

    @Provides
    @Named("id")
    fun provideId(fragment: IndicatorSettingsDialog): String? = fragment.arguments?.getString("indicator")

    @Provides
    @Named("type")
    fun provideType(fragment: IndicatorSettingsDialog): String? = fragment.arguments?.getString("type")

    @Provides
    @Named("symbol")
    fun provideSymbol(fragment: IndicatorSettingsDialog): String? = fragment.arguments?.getString("symbol")

    @Module
    interface Injections {
        @ContributesAndroidInjector
        fun provideMovingAverageFragment(): MovingAverageFragment

        @ContributesAndroidInjector
        fun provideBollingerFragment(): BollingerFragment

        @ContributesAndroidInjector
        fun provideParabolicSarFragment(): ParabolicSarFragment

        @Binds
        @IntoMap
        @ClassKey(IndicatorSettingsViewModel::class)
        fun provideViewModel(model: IndicatorSettingsViewModel): ViewModel
    }
}
