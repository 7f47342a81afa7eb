/*
 * Wires the dependency graph for PopupTerminalFragment and for the fragments and dialogs shown
 * inside it. The outer module builds view-model arguments from the fragment's symbol and route. It
 * also exposes four context objects read off the fragment's PopupTerminalViewModel, so any child
 * injected below that asks for them gets the instances that view model holds. The nested Injectors
 * interface, pulled in through includes, generates a child subcomponent per fragment or dialog and
 * registers view models into a class-keyed map multibinding. Because the context providers reach
 * into the fragment's ViewModelStore, they can only be resolved while the fragment is attached.
 */
package com.miralio.android.pa.terminal.di.module.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.miralio.android.pa.di.feature.terminal.InstrumentInfoFragmentModule
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule
import com.miralio.features.pricealert.impl.di.NewPriceAlertDialogModule
import com.miralio.features.pricealert.impl.di.PriceAlertDetailsDialogModule
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCase
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCaseImpl
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.di.IndicatorsMenuDialogModule
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.di.IndicatorSettingsDialogModule
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog
import com.miralio.android.pa.di.module.ChartSettingsDialogModule
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment
import com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.di.InstrumentSpecFragmentModule
import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.di.CloseAllConfirmationDialogModule
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.di.CloseConfirmationDialogModule
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.group.di.EditOrdersDialogModule
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import com.miralio.terminal.presentation.order.modal.ModalOrderViewModel
import com.miralio.terminal.presentation.order.modal.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.di.OpenOrderDialogModule
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.di.PendingOrderDialogModule
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.di.OrdersFragmentModule
import com.miralio.terminal.presentation.order.OrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.FullScreenHeaderViewModel
import com.miralio.terminal.presentation.trade.header.HeaderViewModel
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.InstrumentViewModel
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.PopupTerminalViewModel
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.StatusListenerViewModel
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories.AccountTypeBadgeStateFactory
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories.AccountTypeBadgeStateFactoryImpl
import com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment
import com.miralio.terminal.presentation.trade.header.HeaderFragment
import com.miralio.terminal.presentation.trade.prompt.HidePositionsOnChartDialogFragment
import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment
import com.miralio.terminal.presentation.trade.PopupTerminalFragment
import com.miralio.terminal.presentation.order.listener.StatusListenerFragment
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment
import com.miralio.terminal.presentation.trade.TerminalFragment
import com.miralio.terminal.presentation.trade.tradingview.TradingViewTerminalFragment

import dagger.Binds
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Listing Injectors in includes installs its subcomponents and map entries next to the providers
 * below; without it none of the child fragments or dialogs would be injectable from this graph.
 */
@dagger.Module(
    includes = [PopupTerminalFragmentModule.Injectors::class],
)
internal class PopupTerminalFragmentModule {

    /**
     * Reads symbol and route from the fragment each time this unscoped binding is requested, so
     * both must already be set on the fragment before injection happens.
     */
    @Provides
    fun provideArgs(fragment: PopupTerminalFragment) = PopupTerminalViewModel.Args(
        symbol = fragment.symbol,
        route = fragment.route
    )

    @Provides
    fun providePriceAlertEditPriceContext(
        factory: ViewModelFactory,
        fragment: PopupTerminalFragment,
    ): PriceAlertEditPriceContext {
        // viewModels returns a Lazy tied to the fragment's ViewModelStore and keyed by the view
        // model class. Reading value creates PopupTerminalViewModel through the factory on first
        // access and returns the stored instance afterwards, so this provider and the three below
        // share one view model. Reading it on a detached fragment throws.
        return fragment.viewModels<PopupTerminalViewModel> { factory }.value.priceAlertEditPriceContext
    }

    @Provides
    fun providePriceAlertPriceContext(
        factory: ViewModelFactory,
        fragment: PopupTerminalFragment,
    ): PriceAlertPriceContext {
        // Same lookup as above, so consumers receive the exact price context object the shared
        // view model holds instead of a fresh one.
        return fragment.viewModels<PopupTerminalViewModel> { factory }.value.priceAlertPriceContext
    }

    @Provides
    fun providePriceAlertIdContext(
        factory: ViewModelFactory,
        fragment: PopupTerminalFragment,
    ): PriceAlertIdContext {
        // Resolved through the same stored PopupTerminalViewModel, so every child asking for the
        // alert id context gets the same object.
        return fragment.viewModels<PopupTerminalViewModel> { factory }.value.priceAlertIdContext
    }

    @Provides
    fun provideSymbolContextFlow(
        factory: ViewModelFactory,
        fragment: PopupTerminalFragment,
    ): SymbolContextFlow {
        // Children observe the flow owned by the popup's view model rather than building their own
        // from the fragment's arguments.
        return fragment.viewModels<PopupTerminalViewModel> { factory }.value.symbolContextFlow
    }

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that type,
     * whose parent is the component installing this module. Child modules can therefore use the
     * Args, contexts and other bindings declared here.
     */
    @dagger.Module
    internal interface Injectors {

        /**
         * FragmentScope on the injector method scopes the generated subcomponent, so bindings
         * marked FragmentScope in TerminalFragmentModule are created once per injected
         * TerminalFragment.
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [TerminalFragmentModule::class])
        fun provideTerminalFragment(): TerminalFragment

        @FragmentScope
        @ContributesAndroidInjector(modules = [TradingViewTerminalFragmentModule::class])
        fun provideTradingViewTerminalFragment(): TradingViewTerminalFragment

        /**
         * Without a scope annotation the generated subcomponent is unscoped, so FragmentScope
         * bindings cannot be installed in it.
         */
        @ContributesAndroidInjector(modules = [InstrumentSpecFragmentModule::class])
        fun modalInstrumentSpecFragment(): InstrumentSpecFragment

        @FragmentScope
        @ContributesAndroidInjector(
            modules = [
                InstrumentInfoFragmentModule::class,
            ]
        )
        fun InstrumentInfoFragment(): InstrumentInfoFragment

        /**
         * Lists no modules of its own: StatusListenerFragment can only inject what the parent
         * graph offers, such as the StatusListenerViewModel map entry below.
         */
        @ContributesAndroidInjector
        fun modalStatusListenerFragment(): StatusListenerFragment

        /**
         * Binds with IntoMap and ClassKey adds an entry keyed by PopupTerminalViewModel::class to
         * the Map<Class<*>, ViewModel> multibinding. Dagger can also inject that map with Provider
         * values, so a view model is built only when requested. A second entry for the same class
         * key in one graph fails compilation.
         */
        @Binds
        @IntoMap
        @ClassKey(PopupTerminalViewModel::class)
        fun provideTradeViewModel(model: PopupTerminalViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(InstrumentViewModel::class)
        fun provideInstrumentViewModel(model: InstrumentViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(HeaderViewModel::class)
        fun provideHeaderViewModel(model: HeaderViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(FullScreenHeaderViewModel::class)
        fun provideFullScreenHeaderViewModel(model: FullScreenHeaderViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(StatusListenerViewModel::class)
        fun provideStatusListenerViewModel(model: StatusListenerViewModel): ViewModel

        @ContributesAndroidInjector(modules = [TerminalAccountFragmentModule::class])
        fun provideTerminalAccountFragment(): TerminalAccountFragment

        @ContributesAndroidInjector(modules = [OrdersFragmentModule::class])
        fun provideOrdersFragment(): OrdersFragment

        /**
         * ModalOrderViewModel joins the same map; ModalOrderFragment below declares no module, so
         * it depends on this parent entry.
         */
        @Binds
        @IntoMap
        @ClassKey(ModalOrderViewModel::class)
        fun provideModalOrderViewModel(model: ModalOrderViewModel): ViewModel

        @ContributesAndroidInjector
        fun modalOrderFragment(): ModalOrderFragment

        @ContributesAndroidInjector(modules = [NewOrderFragmentModule::class])
        fun newOrderFragment(): NewOrderButtonsFragment

        /**
         * HeaderFragment, FullScreenHeaderFragment and InstrumentFragment below get no modules of
         * their own. Whatever they inject must come from this graph, including the header and
         * instrument view model entries above.
         */
        @ContributesAndroidInjector
        fun headerFragment(): HeaderFragment

        @ContributesAndroidInjector
        fun fullScreenHeaderFragment(): FullScreenHeaderFragment

        @ContributesAndroidInjector
        fun instrumentFragment(): InstrumentFragment

        @ContributesAndroidInjector(modules = [OpenOrderDialogModule::class])
        fun provideOpenOrderDialog(): OpenOrderDialog

        @ContributesAndroidInjector(modules = [PendingOrderDialogModule::class])
        fun pendingOrderDialog(): PendingOrderDialog

        @ContributesAndroidInjector(modules = [EditOrdersDialogModule::class])
        fun provideEditOrdersDialog(): EditOrdersDialog

        @ContributesAndroidInjector
        fun hidePositionsOnChartDialog(): HidePositionsOnChartDialogFragment

        @ContributesAndroidInjector(modules = [CloseAllConfirmationDialogModule::class])
        fun provideCloseAllConfirmationDialog(): CloseAllConfirmationDialog

        @ContributesAndroidInjector(modules = [CloseConfirmationDialogModule::class])
        fun provideCloseConfirmationDialog(): CloseConfirmationDialog

        /**
         * No scope annotation on this binding: each request for AccountTypeBadgeStateFactory is
         * served by whatever binding exists for AccountTypeBadgeStateFactoryImpl. The interface is
         * visible to every subcomponent declared here.
         */
        @Binds
        fun bindAccountTypeBadgeStateFactory(
            impl: AccountTypeBadgeStateFactoryImpl
        ): AccountTypeBadgeStateFactory

        /**
         * Same pattern for the fullscreen use case; consumers depend only on the interface, so
         * swapping the implementation needs a change here alone.
         */
        @Binds
        fun provideSwitchFullscreenState(
            impl: SwitchFullscreenStateUseCaseImpl,
        ): SwitchFullscreenStateUseCase

        @ContributesAndroidInjector(modules = [IndicatorsMenuDialogModule::class])
        fun indicatorsMenuDialog(): IndicatorsMenuDialogFragment

        /**
         * Annotation order has no effect. Among the dialogs, only this injector carries
         * FragmentScope, so scoped bindings in IndicatorSettingsDialogModule live as long as one
         * dialog's subcomponent.
         */
        @ContributesAndroidInjector(modules = [IndicatorSettingsDialogModule::class])
        @FragmentScope
        fun provideIndicatorSettingsDialog(): IndicatorSettingsDialog

        @ContributesAndroidInjector(modules = [ChartSettingsDialogModule::class])
        fun chartSettingsDialog(): ChartSettingsDialogFragment

        /**
         * The three price-alert dialogs come from another feature package. Their subcomponents can
         * still resolve PriceAlertIdContext, PriceAlertPriceContext and PriceAlertEditPriceContext
         * from the providers above.
         */
        @ContributesAndroidInjector(modules = [PriceAlertDetailsDialogModule::class])
        fun bindPriceAlertDetailsDialog(): PriceAlertDetailsDialog

        @ContributesAndroidInjector(modules = [InstrumentPriceAlertsDialogModule::class])
        fun bindInstrumentPriceAlertsDialog(): InstrumentPriceAlertsDialog

        @ContributesAndroidInjector(modules = [NewPriceAlertDialogModule::class])
        fun bindNewPriceAlertDialog(): NewPriceAlertDialog
    }
}
