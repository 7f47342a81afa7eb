package com.bumptech.glide

import app.fragment.args.ArgumentProvider
import app.factory6.ArgumentsProvider
import close.CloseConfirmationViewModel
import closeall.CloseAllConfirmationViewModel
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationDialog
import component.AppComponent
import component.AppComponent2
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent
import confirmation.CloseAllConfirmationModule
import app.buffers.ConnectionStateViewModel
import dependency.FragmentHolder
import dependency.Provider2
import dependency.ProviderMapBuilder
import dependency.Registry
import factory.ProviderFactory
import dagger.android.AndroidInjector
import io.sentry.hints.i_2
import benefits.ModuleFactory
import account.card.MultiServiceProvider
import orderform.OrderViewModelFieldProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelProvider
import orderform.OrderViewModelStateProvider
import overview.OverviewViewModel
import panel.PanelViewModel
import popup.PopupViewModel
import app.orders.preview.OrderPreviewViewModel
import app.pricealert.ui2.PriceAlertDetailsViewModel
import resolution.DependencyFactory
import resource.ResourceModule
import scoped.ScopedServiceFactory
import service.ServiceFactory
import javax.inject.Provider
import app.di.SwitchProvider
import app.state2.Navigator
import app.state2.TerminalViewModelProvider
import app.trading5.TradingViewModel
import app.buffers.TradingDependenciesProvider
import trading.TradingPanelViewModel
import trading.TradingSettingsViewModel
import app.state2.TradingStateViewModel
import app.di.providers2.ServiceProvider

/*
 * Wires the view-model providers for the terminal popup screens; [d] records which
 * constructor built the graph.
 */
class f_2 : AndroidInjector<Any> {
    /**
     * The value is 7, 10, 9 or 11 for the first, second, third and fourth constructor, in that
     * order.
     */
    @JvmField val d: Int
    /**
     * The type of e, m and n depends on the constructor. e is the AppComponent for d = 7 and the
     * AppComponent2 otherwise. m is a ServiceFactory for 7 and 10, a MultiServiceProvider for 9
     * and a Registry for 11. n is a DependencyFactory except for 11, where it is a ServiceFactory.
     * Any cast of these fields has to go by d.
     */
    @JvmField val l: Any?
    @JvmField val m: Any?
    @JvmField val n: Any?
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val g: Any?
    @JvmField val h: Any?
    @JvmField val i: Any?
    @JvmField val j: Any?
    @JvmField val k: Any?

    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
    ) {
        d = 7
        // Only this constructor stores the AppComponent in e. The other three store the
        // AppComponent2.
        e = coinsComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        // h is still a fresh Registry here, so this provider must not read from it during
        // construction.
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        // The fields are declared Any?, so each use is cast. i has to be both a Provider2 and an
        // OrderViewModelPropertyProvider, and a mismatch fails with ClassCastException while the
        // graph is being built.
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        // This overload ends in 9 and is bound to OverviewViewModel. The ServiceFactory calls in
        // the later constructors use other overloads with different inputs.
        m = ServiceFactory(
            terminalComponent.terminalSettings,
            i as Provider2,
            terminalComponent.symbolProvider,
            terminalComponent.orderTypeProvider,
            terminalComponent.tradingModeProvider,
            coinsComponent.tradingRepository,
            appComponent.routerRegistry,
            accountStateProvider,
            appComponent.dispatcherProvider,
            9,
        )
        // The size 10 matches the ten put calls. Nine entries are the same in every constructor
        // and the tenth is the screen's own view model, so adding an entry means changing this
        // count in all four places.
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        // g is registered here while still an empty Registry and is filled only by
        // Registry.install at the end. TradingDependenciesProvider needs switchProvider, which
        // needs n, which needs this map, so g has to exist and be in the map before its contents
        // can be built. Any lookup of TradingPanelViewModel before that last call finds g empty.
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(OverviewViewModel::class.java, m as ServiceFactory)
        val factories = mapBuilder.build()
        // The same map and trailing 28 are used in the first three constructors. Only the tenth
        // entry differs between them.
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        // n and h are both complete references at this point. h was handed to i and k while still
        // fresh, and this is the only later call in this constructor that takes it.
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        // This has the same resources and registry as fieldProvider and differs only in the
        // trailing 4, so the two are separate providers and are passed to separate slots.
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        // This must stay the last step. Everything passed in, from switchProvider through
        // orderViewModelProvider, depends on n or h being wired first, and this call is what fills
        // the g already registered for TradingPanelViewModel.
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * This builds the graph for CloseConfirmationDialog. It matches the first constructor except
     * for e, and m is built from the dialog's arguments and bound to CloseConfirmationViewModel.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: ResourceModule,
        fragment: CloseConfirmationDialog,
    ) {
        d = 10
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        // k shares h with i, so both see the same registry once attachHandler has run.
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        // The holder wraps this dialog instance, so the providers built from it are tied to the
        // fragment passed in.
        val fragmentHolder = FragmentHolder.of(fragment)
        val argumentProvider = ArgumentProvider(listeners, fragmentHolder, 3)
        m = ServiceFactory(
            appComponent.dispatcherProvider,
            argumentProvider,
            coinsComponent.orderRepository,
            coinsComponent.accountRepository,
            appComponent.settingsProvider,
            appComponent.routerRegistry,
            appComponent.resourcesProvider,
            coinsComponent.positionRepository,
            coinsComponent.terminalRepository,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(CloseConfirmationViewModel::class.java, m as ServiceFactory)
        val factories = mapBuilder.build()
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        // TradingDependenciesProvider takes the argumentProvider from parentComponent, not the
        // dialog-bound one built above. The dialog's arguments reach only m.
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * This builds the graph for CloseAllConfirmationDialog. The tenth entry is a
     * MultiServiceProvider bound to CloseAllConfirmationViewModel.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: CloseAllConfirmationModule,
        fragment: CloseAllConfirmationDialog,
    ) {
        d = 9
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        // The dialog is wrapped once, and the holder is passed only to the arguments provider for
        // m.
        val fragmentHolder = FragmentHolder.of(fragment)
        val argumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 26)
        m = MultiServiceProvider(
            appComponent.dispatcherProvider,
            argumentsProvider,
            coinsComponent.orderRepository,
            appComponent.settingsProvider,
            appComponent.resourcesProvider,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(CloseAllConfirmationViewModel::class.java, m as MultiServiceProvider)
        val factories = mapBuilder.build()
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * This builds the graph for PriceAlertDetailsDialog. Unlike the others, it has no
     * DependencyFactory, and lookups go through the Registry held in m.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: i_2,
        fragment: PriceAlertDetailsDialog,
    ) {
        d = 11
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        val fragmentHolder = FragmentHolder.of(fragment)
        // Both providers share the same listeners and holder and differ only in the trailing 1 and
        // 2. n takes them in that order.
        val firstArgumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 1)
        val secondArgumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 2)
        // m starts as an empty Registry so delegatedViewModelProvider can take it before n exists.
        // n needs that provider, and the map holding n is only installed into m at
        // installFactories, so the order cannot be swapped.
        m = Registry()
        val terminalState = parentComponent.terminalState
        // This overload takes m before hostHolder and ends in 4. The TerminalViewModelProvider
        // built later takes hostHolder first and ends in 1, so the two are not interchangeable.
        val delegatedViewModelProvider = TerminalViewModelProvider(terminalState, m as Provider<*>, parentComponent.hostHolder, 4)
        val dispatcherProvider = appComponent.dispatcherProvider
        val scopedServiceFactory = ScopedServiceFactory(appComponent.contextProvider, dispatcherProvider, 24)
        n = ServiceFactory(
            firstArgumentsProvider,
            secondArgumentsProvider,
            delegatedViewModelProvider,
            appComponent.routerRegistry,
            scopedServiceFactory,
            coinsComponent.priceAlertRepository,
            dispatcherProvider,
            coinsComponent.notificationRepository,
            coinsComponent.profileRepository,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(PriceAlertDetailsViewModel::class.java, n as ServiceFactory)
        // Here the ten factories go into m instead of a DependencyFactory, so in this graph n is
        // the price-alert ServiceFactory and m is the registry that serves lookups.
        ServiceProvider.installFactories(mapBuilder.build(), m as Registry)
        // This runs after installFactories, so m already holds all ten entries when it is handed
        // on together with h.
        ServiceProvider.attachDelegateHandler(terminalState, parentComponent.hostHolder, m as Registry, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val factoryRegistry = m as Registry
        // This is the counterpart of the DependencyFactory-based provider in the other
        // constructors, built on the filled m instead.
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, factoryRegistry, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }
}
