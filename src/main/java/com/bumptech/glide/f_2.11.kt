package com.bumptech.glide

import app.fragment.args.ArgumentProvider
import assembly.AssemblyFactory
import app.banners2.BannersViewModel
import bindings.ProviderFactory
import calc.CalculatorFeatureModule
import calc.CalculatorModule
import app.calculator.CalculatorViewModel
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import combining.DependencyFactory
import common.ErrorCode
import common.IndexedProvider
import configuration.ConfiguredFactory
import connection.SingleDependencyFactory
import customleverage.CustomLeverageViewModel
import app.ui.compose2.AppComponent
import market.network.AppUtils
import app.di8.OrdersInjectorProvider
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent
import factory.MapBackedFactory
import hosting.ContextFactory
import inject.InstanceSource
import inject.ProviderMapBuilder
import inject.Registry
import inject.Source
import dagger.android.AndroidInjector
import app.kyc.viewmodel.LordeRixViewModel
import leverage.LeveragesViewModel
import leverageinput.CustomLeverageModule
import leverages.LeveragesModule
import loyalty2.LoyaltySummaryViewModel
import app.trading5.TradingViewModel
import benefits.ModuleFactory
import orders.OrderViewModelEventsProvider
import orders.OrderViewModelMarginProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelStateProvider
import provision.ValueSource
import quotes.QuoteFactory
import services.ServiceProvider
import setup.Injections
import app.flow.continuation.SwitchFactory
import app.buffers.CategoryFilterViewModel
import app.buffers.ConnectionStateViewModel
import app.buffers.TerminalViewModel
import terminal.TerminalViewModelFactory
import app.flow15.TicketsViewModel
import trading.TradingProviderFactory
import app.state2.TradingStateViewModel
import viewmodels.CalculatorViewModelFactory
import wrapping.DependencyProvider

class f_2 : AndroidInjector<Any> {

    // Tells which of the merged binding sets this instance was built for.
    @JvmField
    val d: Int
    /**
     * Fields e through n change meaning with the constructor, so read d before casting any of
     * them. In the three screen constructors, e is the PopupTerminalInjector, f is the parent, g
     * and h are registries, and i to n are providers. In the feature-module constructor, e to h
     * hold the incoming components, i is this, j to m are OrdersInjectorProvider instances and n
     * is the ServiceProvider.
     */
    @JvmField
    val l: Any?
    @JvmField
    val m: Any?
    @JvmField
    val n: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?
    @JvmField
    val g: Any?
    @JvmField
    val h: Any?
    @JvmField
    val i: Any?
    @JvmField
    val j: Any?
    @JvmField
    val k: Any?

    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        calculatorModule: CalculatorModule,
        fragment: CalculatorFragment
    ) {
        // The other constructors set d to 8 (leverages), 2 (custom leverage) and 3 (feature
        // module); each value must stay distinct.
        d = 4
        e = popupTerminalInjector
        f = parentComponent
        // g and h start as empty Registry objects and get their delegates only later in this
        // constructor. h gets its delegate in the Injections.setUpDelegate call, once n exists,
        // and g gets its delegate at the very end. Nothing that wraps them may resolve through
        // them while construction is still running.
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        // i and k wrap h before h has a delegate, so they keep a reference to the registry itself,
        // not to whatever it later resolves to.
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        val arguments = ArgumentProvider(calculatorModule, fragmentInstance, 5)
        // The two codes reach CalculatorViewModelFactory as separate arguments in this order, so
        // swapping these lines swaps which code goes to which parameter.
        val firstErrorCode = ErrorCode(9)
        val secondErrorCode = ErrorCode(10)
        val connectionFactory = SingleDependencyFactory(terminalComponent.connectionProvider, 0)
        val connectionDependency = DependencyProvider(terminalComponent.connectionProvider, 28)
        val marginPricingFactory =
            DependencyFactory(terminalComponent.marginProvider, terminalComponent.pricingProvider, 28)
        val marginDependency = DependencyProvider(terminalComponent.marginProvider, 29)
        val switchFactory = SwitchFactory(
            marginPricingFactory as ValueSource,
            marginDependency as ValueSource,
            terminalComponent.contextHolder as Source,
            19
        )
        val quoteFactory = QuoteFactory(
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.connectionProvider,
            appUtils.localeProvider,
            terminalComponent.chartStore,
            appComponent.quotesProvider
        )
        // This is the same contextHolder that is also passed directly to AssemblyFactory; the
        // custom-leverage constructor wraps it with index 3 instead of 1.
        val contextProvider = IndexedProvider(terminalComponent.contextHolder, 1)
        // The parent must have come from the feature-module constructor, the one that sets d to 3.
        // Only there does n hold a ServiceProvider; any other parent makes this cast throw
        // ClassCastException.
        val serviceProvider = parentComponent.n as ServiceProvider
        val assemblyFactory = AssemblyFactory(
            terminalComponent.contextHolder,
            quoteFactory,
            contextProvider,
            appComponent.settingsSource,
            serviceProvider
        )
        val configuredFactory = ConfiguredFactory(appUtils.appContextHolder, 14)
        // In this constructor m is a CalculatorViewModelFactory; the cast in the
        // CalculatorViewModel map entry must use that same type.
        m = CalculatorViewModelFactory(
            arguments,
            terminalComponent.marginProvider,
            terminalComponent.tradeGateway,
            firstErrorCode,
            secondErrorCode,
            connectionFactory,
            connectionDependency,
            switchFactory,
            assemblyFactory,
            serviceProvider,
            configuredFactory,
            appUtils.dispatchersProvider
        )
        // The capacity of 10 equals the ten put calls below; keep the two in step when a binding
        // is added or removed.
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        // g goes into the map while it is still an empty Registry. Its TerminalViewModelFactory
        // needs contextFactory, which needs tradingFactory, which needs n, which holds this map.
        // Putting the registry in first and giving it a delegate last is what lets that loop
        // close.
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        // Only this last entry differs among the three screen constructors. The first nine bind
        // the same view model classes to the same providers.
        mapBuilder.put(CalculatorViewModel::class.java, m as CalculatorViewModelFactory)
        val providerMap = mapBuilder.build()
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        // This must follow the assignment of n, which is passed in here. The delegate argument is
        // h, the same registry that i, k and the order-view-model providers below also wrap.
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        // This uses the same resources and registry as eventsProvider, and only the last argument
        // differs (4 against 0). They are two separate providers and fill different slots of
        // TerminalViewModelFactory, so they must not be swapped.
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        // This runs last because the factory takes eventsProvider, contextFactory and
        // marginStateProvider, all built above. g is already held by providerMap at this point.
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        leveragesModule: LeveragesModule,
        fragment: LeveragesFragment
    ) {
        d = 8
        e = popupTerminalInjector
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        val arguments = ArgumentProvider(leveragesModule, fragmentInstance, 7)
        val marginDependency = DependencyProvider(terminalComponent.marginProvider, 29)
        val assemblyFactory = AssemblyFactory(
            28,
            marginDependency,
            terminalComponent.activityInstance,
            terminalComponent.tradeGateway,
            terminalComponent.marginProvider,
            terminalComponent.pricingProvider
        )
        // As in the calculator constructor, the parent must be the one built with d = 3, or this
        // cast throws.
        val serviceProvider = parentComponent.n as ServiceProvider
        // Here m is a ProviderFactory, and the LeveragesViewModel entry casts it back to that
        // type.
        m = ProviderFactory(
            arguments as Any,
            appUtils.dispatchersProvider as ValueSource,
            assemblyFactory as ValueSource,
            serviceProvider as ValueSource,
            27
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        mapBuilder.put(LeveragesViewModel::class.java, m as ProviderFactory)
        val providerMap = mapBuilder.build()
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        customLeverageModule: CustomLeverageModule,
        fragment: CustomLeverageFragment
    ) {
        d = 2
        e = popupTerminalInjector
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        val arguments = ArgumentProvider(customLeverageModule, fragmentInstance, 6)
        val contextProvider = IndexedProvider(terminalComponent.contextHolder, 3)
        // The parent must be the instance built with d = 3, since only that constructor stores a
        // ServiceProvider in n.
        val serviceProvider = parentComponent.n as ServiceProvider
        // Here m is an AssemblyFactory, and the CustomLeverageViewModel entry casts it back to
        // that type.
        m = AssemblyFactory(
            arguments,
            terminalComponent.contextHolder,
            appUtils.dispatchersProvider,
            contextProvider,
            serviceProvider
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        mapBuilder.put(CustomLeverageViewModel::class.java, m as AssemblyFactory)
        val providerMap = mapBuilder.build()
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        calculatorFeatureModule: CalculatorFeatureModule
    ) {
        d = 3
        // i points back at this instance itself, so the other fields are reachable through it.
        i = this
        e = appUtils
        f = appComponent
        g = terminalComponent
        h = popupTerminalInjector
        // These four providers receive this before n is assigned, so they must not be called from
        // inside this constructor. They differ only by their index, 0 to 3.
        j = OrdersInjectorProvider(this, 0)
        k = OrdersInjectorProvider(this, 1)
        l = OrdersInjectorProvider(this, 2)
        m = OrdersInjectorProvider(this, 3)
        val configuredFactory = ConfiguredFactory(calculatorFeatureModule, appUtils.configProvider, 26)
        // The screen constructors read n back from their parent and cast it to ServiceProvider, so
        // it has to stay of that type.
        n = ServiceProvider(configuredFactory, appUtils.rateSource, 0)
    }
}
