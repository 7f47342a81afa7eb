/*
 * Wires the Dagger graph for the TradingView-based terminal screen. It generates an injector for
 * the MiraRioFragment child and registers MiraRioViewModel for the class-keyed factory. It also
 * maps the chart colour and config factory interfaces to their implementations and picks the chart
 * theme from the host activity. None of these bindings is scoped, so the theme is re-read on each
 * injection.
 */
package com.miralio.android.pa.terminal.di.module.ui

import androidx.lifecycle.ViewModel
import com.miralio.core.utils.isDarkThemeOn
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.MiraRioViewModel
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewColorsFactory
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewColorsFactoryImpl
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewConfigFactory
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewConfigFactoryImpl
import com.miralio.terminal.presentation.chart.web.MiraRioFragment
import com.miralio.terminal.presentation.trade.tradingview.TradingViewTerminalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TradingViewTerminalFragmentModule.Injector::class])
internal class TradingViewTerminalFragmentModule {

    @Module
    interface Injector {
        @ContributesAndroidInjector
        fun chartFragment(): MiraRioFragment

        /**
         * Lets the shared ViewModelFactory build MiraRioViewModel by its class key.
         */
        @Binds
        @IntoMap
        @ClassKey(MiraRioViewModel::class)
        fun provideViewModel(model: MiraRioViewModel): ViewModel

        /**
         * Binds lets consumers depend on the interfaces while Dagger constructs the Impl classes.
         */
        @Binds
        fun colorsFactory(impl: TradingViewColorsFactoryImpl): TradingViewColorsFactory

        @Binds
        fun configFactory(impl: TradingViewConfigFactoryImpl): TradingViewConfigFactory
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so resolve this
     * after attachment. Night mode maps to Dark and anything else to Light.
     */
    @Provides
    fun provideTheme(fragment: TradingViewTerminalFragment): TradingViewTheme {
        return if (fragment.requireActivity().isDarkThemeOn()) TradingViewTheme.Dark else TradingViewTheme.Light
    }
}
