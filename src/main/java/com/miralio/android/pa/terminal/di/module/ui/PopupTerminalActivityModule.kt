/*
 * Dagger bindings for the popup terminal activity, built around one ContextsViewModel taken from
 * the activity's ViewModelStore. Each context provider reads its field from that ViewModel.
 * Because the store returns the same instance for the activity's lifetime, every injection point
 * in the activity and its fragment shares the same context objects, and they survive configuration
 * changes. The module also binds the concrete activity as Activity, fixes the layout mode and
 * trade origin, and contributes the fragment injector.
 */
package com.miralio.android.pa.terminal.di.module.ui

import android.app.Activity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.analytics.Instrument
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.di.ActivityScope
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.terminal.presentation.trade.PopupTerminalFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(
    includes = [
        PopupTerminalActivityModule.Injectors::class,
        EditOrderContextsModule::class
    ]
)
internal class PopupTerminalActivityModule {

    /**
     * Registers a creator under ContextsViewModel's class key in the ViewModel multibinding map,
     * which is the map the injected ViewModelFactory is expected to draw on.
     */
    @Provides
    @IntoMap
    @ClassKey(ContextsViewModel::class)
    fun provideContextsViewModel(): ViewModel = ContextsViewModel()

    /**
     * This binding is unscoped, yet it still yields one shared object, because the ViewModel it
     * reads from comes from the activity's store.
     */
    @Provides
    fun provideFullscreenStateContext(viewModel: ContextsViewModel): FullscreenStateContext {
        return viewModel.fullscreenStateContext
    }

    @Provides
    fun provideIndicatorsVisibilityContext(viewModel: ContextsViewModel): IndicatorsShowContext {
        return viewModel.indicatorsVisibilityContext
    }

    @Provides
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = Instrument

    @Provides
    fun provideCandleContext(viewModel: ContextsViewModel): CandleContext {
        return viewModel.candleContext
    }

    @Provides
    fun provideViewStateContext(viewModel: ContextsViewModel): ViewStateContext {
        return viewModel.viewStateContext
    }

    @Provides
    fun provideChartTypeContext(viewModel: ContextsViewModel): ChartTypeContext {
        return viewModel.chartTypeContext
    }

    /**
     * The cast throws ClassCastException unless the bound Activity is an AppCompatActivity.
     * Reading .value returns the ViewModel already held in the store, or builds one through the
     * factory on first access. Each injection therefore sees the same instance.
     */
    @Provides
    fun provideContextViewModelFromActivity(
        activity: Activity,
        factory: ViewModelFactory
    ): ContextsViewModel {
        val activityCompat = activity as AppCompatActivity
        return activityCompat.viewModels<ContextsViewModel>(
            factoryProducer = { factory }
        ).value
    }

    /**
     * Scoped to the activity subcomponent, so the whole popup activity graph sees POPUP_TERMINAL.
     */
    @ActivityScope
    @Provides
    fun provideLayoutMode() = LayoutMode.POPUP_TERMINAL

    /**
     * Lets bindings that need a plain Activity, such as the ViewModel lookup above, use the
     * injected PopupTerminalActivity.
     */
    @Provides
    fun provideActivity(activity: PopupTerminalActivity): Activity = activity

    /**
     * Included through the module's includes list, so the fragment subcomponent is a child of this
     * activity graph and inherits its contexts.
     */
    @Module
    interface Injectors {

        @ContributesAndroidInjector(modules = [PopupTerminalFragmentModule::class])
        fun popupTerminalFragment(): PopupTerminalFragment
    }

    /**
     * Holds the contexts shared between the activity and its fragment. Fullscreen starts off and
     * indicators start shown. The other three contexts keep their own defaults.
     */
    class ContextsViewModel : ViewModel() {
        val fullscreenStateContext = FullscreenStateContext().apply {
            setValue(false)
        }
        val candleContext = CandleContext()
        val viewStateContext = ViewStateContext()
        val chartTypeContext = ChartTypeContext()
        val indicatorsVisibilityContext = IndicatorsShowContext().apply {
            setValue(true)
        }
    }
}
