/*
 * Builds decode chains, image header parsers, model loaders, transcoders and rewinder factories,
 * and it also injects the dependencies of one screen selected by the constant d. Every field holds
 * an untyped Any?, and each method casts the fields it needs to the type it expects, so which
 * methods work depends on what the fields were given. The registry methods lock the registry
 * object they read or change, so they line up with other code that locks on the same object. The
 * model loader lookup fills a per-class cache on first use and then filters it for each model. The
 * screen injector v uses d to choose one when branch, fills that screen's fields from the other
 * fields and returns nothing.
 */
package com.bumptech.glide

import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import java.util.Collections
import app.di8.AppComponent
import app.di8.AppComponent2
import app.di8.FragmentInjector2
import app.di8.PopupTerminalInjector
import wt1.MapBuilderFactory

/**
 * Implements ox1.b_2 and overrides its v, and its registry helpers are plain public methods. The
 * same field is read as different types in different methods, for example g as DecoderRegistry in
 * p but as OrderFormProvider or FragmentInjector2 in v.
 */
class f_2 : ox1.b_2 {

    /**
     * Selects the branch in v: values 1 to 13 each name one screen, and any other value, including
     * 0 or a negative number, falls to the TabCalendarFragment branch.
     */
    @JvmField val d: Int
    /**
     * Each untyped field is cast at its point of use, so a field holding an object of another type
     * makes that cast throw ClassCastException instead of failing when the object is built.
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

    fun p(
        dataClass: Class<*>,
        resourceClass: Class<*>,
        transcodeClass: Class<*>
    ): ArrayList<qb.DecodeChain> {
        // One DecodeChain is added for each pair of resource class and transcode class. For
        // example, 2 matching resource classes with 3 transcode classes each give 6 chains. If
        // nothing matches, the result is empty and no exception is thrown, unlike q and r.
        val loadPaths = ArrayList<qb.DecodeChain>()
        // The outer loop takes the resource classes that the decoder registry in g matches to this
        // data and resource class, and the inner loop takes the transcode classes that the store
        // in j can reach from each one.
        for (registeredResourceClass in (g as app.balance2.DecoderRegistry).findMatchingValues(dataClass, resourceClass) as ArrayList<Class<*>>) {
            for (registeredTranscodeClass in (j as app.transcoding.TranscoderStore).listTranscoders(registeredResourceClass, transcodeClass) as ArrayList<Class<*>>) {
                val decoderRegistry = g as app.balance2.DecoderRegistry
                val list = ArrayList<Any?>()
                // Reads the bucket names and the bucket map under the registry's own lock, so the
                // two stay consistent with each other while other code that locks this object
                // changes them.
                synchronized(decoderRegistry) {
                    // Collect decoders in bucket order that accept the data class and produce a matching resource class.
                    for (bucket in decoderRegistry.bucketNames as ArrayList<String>) {
                        // If a bucket name has no entry in the map, the lookup gives null and the
                        // bucket is skipped rather than throwing.
                        val entries = (decoderRegistry.decodersByBucket as HashMap<String, List<app.registry.DecoderEntry>>)[bucket]
                        if (entries != null) {
                            for (entry in entries) {
                                // Both checks run in opposite directions. The entry must accept
                                // the requested data, so its data class must be the same as
                                // dataClass or a supertype of it. Its output must fit the wanted
                                // resource, so its resource class must be registeredResourceClass
                                // or a subtype of it. For example, an entry registered for Object
                                // data passes the first check for any dataClass.
                                if (entry.dataClass.isAssignableFrom(dataClass) && registeredResourceClass.isAssignableFrom(entry.resourceClass)) {
                                    // Decoders are kept in bucket order and then in registration
                                    // order within a bucket. The list may stay empty, and the
                                    // chain is still added with no decoders.
                                    list.add(entry.decoder)
                                }
                            }
                        }
                    }
                }
                // The transcoder is looked up after the decoder lock is released, so the two
                // registries are never locked together here.
                val resourceTranscoder = (j as app.transcoding.TranscoderStore).getTranscoder(registeredResourceClass, registeredTranscodeClass)
                // Every chain built by this call gets the same n, cast to ServiceLocator.
                loadPaths.add(
                    qb.DecodeChain(
                        dataClass,
                        registeredResourceClass,
                        registeredTranscodeClass,
                        list,
                        resourceTranscoder,
                        n as app.factory7.ServiceLocator
                    )
                )
            }
        }
        return loadPaths
    }

    /**
     * Only the read of the parser list happens under the lock. The caller then uses the returned
     * list after the lock has been released.
     */
    fun q(): ArrayList<*> {
        val registry = k as unnamed.HeaderParserList
        val list = synchronized(registry) { registry.parsers as ArrayList<*> }
        // An empty parser list is treated as a setup error and throws e_2, so callers never
        // receive an empty list.
        if (list.isEmpty()) {
            throw e_2("Failed to find image header parser.")
        }
        return list
    }

    /**
     * Looks up the loaders registered for the model's runtime class, caching them on first use,
     * and then keeps those that accept this exact model instance. The order of the registered list
     * is kept.
     */
    fun r(model: Any): List<ub.Loader> {
        val registry = e as ub.ModelLoaderTable
        val clazz = model.javaClass
        val modelLoaders: List<*>

        // The get and the put run under one lock on the registry. A second caller for the same
        // class therefore finds the cached entry instead of creating loaders again.
        synchronized(registry) {
            // On a miss, the factory's loaders are wrapped as unmodifiable before they are cached.
            // The cached list is also cached when it is empty, so later calls for that class hit
            // the cache and throw the same error below.
            modelLoaders = (registry.cache.entries.get(clazz) as ub.CachedLoaders?)?.loaders ?: run {
                val newLoaders = Collections.unmodifiableList(registry.loaderFactory.createLoaders(clazz))
                // put returns any entry it replaced. The check throws IllegalStateException if one
                // existed, so one class never gets two cached lists.
                val previous = registry.cache.entries.put(clazz, ub.CachedLoaders(newLoaders)) as ub.CachedLoaders?
                check(previous == null) { "Already cached loaders for model: $clazz" }
                newLoaders
            }
        }

        // This fails when no loader is registered for the class at all, which is a different case
        // from the later failure where loaders exist but none accepts this instance.
        if (modelLoaders.isEmpty()) {
            throw e_2("Failed to find any ModelLoaders registered for model class: ${model.javaClass}")
        }

        // Keep only the loaders that can handle this particular model instance.
        var filteredLoaders: MutableList<ub.Loader> = Collections.emptyList()
        // The result list is created only when the first accepting loader is found, so a call
        // where no loader accepts allocates nothing. Until then, filteredLoaders is the shared
        // empty list, which is never added to because it is replaced first.
        var emptyList = true
        var index = 0
        val size = modelLoaders.size

        while (index < size) {
            val loader = modelLoaders[index] as ub.Loader
            // canHandle is asked for each instance, so two models of the same class can get
            // different loader lists.
            if (loader.canHandle(model)) {
                if (emptyList) {
                    // The capacity is the number of loaders still left to check. For example, with
                    // 5 loaders and the first accepting one at index 2, the capacity is 3, which
                    // is enough even if every remaining loader accepts.
                    filteredLoaders = ArrayList(size - index)
                    emptyList = false
                }
                filteredLoaders.add(loader)
            }
            index++
        }

        // filteredLoaders is still empty here only when no loader accepted the model, and in that
        // case the message lists the class's full loader list next to the model.
        if (filteredLoaders.isEmpty()) {
            throw e_2("Found ModelLoaders for model class: $modelLoaders, but none that handle this specific model instance: $model")
        }

        return filteredLoaders
    }

    /**
     * Subscribes to positions for the instrument through h, then publishes the resulting mode
     * through n, and returns the subscription state to the caller.
     */
    suspend fun s(
        scope: g22.LaunchScope,
        instrument: com.miralio.terminal.connection.model.Instrument,
        pendingOrderAction: app.async.PendingOrderActions
    ): Any {
        val positionsSubscriptionProvider = h as app.core3.PositionsSubscriptionProvider
        val state = positionsSubscriptionProvider.subscribe(scope, instrument, pendingOrderAction) as app.ui.actions.SubscriptionState
        val netPositionsUpdatesFlowProvider = n as app.order.NetPositionsUpdatesFlowProvider
        // Publish the subscription's mode to the net positions flow.
        val mode = state.mode
        // This runs after the subscription because the mode is read from the state that subscribe
        // returned. The state is returned even though its mode has already been published.
        netPositionsUpdatesFlowProvider.modeState.replaceState(null, mode)
        return state
    }

    /**
     * Appends an entry to the transcoder store in j, where p finds it later through
     * listTranscoders and getTranscoder. Entries are not checked for duplicates here, so adding
     * the same pair twice stores two entries.
     */
    fun t(dataClass: Class<*>, resourceClass: Class<*>, transcoder: app.transcoding.Transcoder) {
        val transcoders = j as app.transcoding.TranscoderStore
        synchronized(transcoders) { transcoders.entries.add(app.transcoding.TranscoderEntry(dataClass, resourceClass, transcoder)) }
    }

    /**
     * Adds a parser to the end of the list of header parsers.
     */
    fun u(parser: nb.HeaderParser) {
        // Adds under the same lock that q uses for reading, so a parser appended here is either
        // fully in the list q sees or not in it at all.
        val registry = k as unnamed.HeaderParserList
        synchronized(registry) {
            (registry.parsers as ArrayList<nb.HeaderParser>).add(parser)
        }
    }

    // Injects the dependencies of the screen selected by d.
    override fun v(instance: Any?) {
        // Each branch casts instance to its screen type, so a mismatch between d and the passed
        // screen throws ClassCastException. Most branches build a map from view model class to
        // provider and wrap it in MapViewModelFactory.
        when (d) {
            1 -> {
                val fragmentInjector = instance as AccountTerminationFlowFragment
                fragmentInjector.childFragmentInjector = l()
                val routersStorage = (e as AppComponent2).featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                fragmentInjector.routerProvider = app.feature.tag.NavigationRouter(routersStorage, 0)
                // create takes the three shared providers plus one view model class and provider
                // pair, which gives the termination screen a map without a hand-written builder.
                val viewModels = MapBuilderFactory.create(
                    i as app.chart.push.BaseViewModelProvider,
                    j as app.di.CoreViewModelProvider,
                    k as app.fenveren.CommonViewModelProvider,
                    c20.AccountTerminationViewModel::class.java,
                    m as app.di.TerminationProvider
                )
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(viewModels)
            }
            2 -> {
                val fragmentInjector = instance as CustomLeverageFragment
                fragmentInjector.childFragmentInjector = (f as f_2).m()
                // Capacity 10 matches the ten puts that follow. This branch and branches 4 and 7
                // to 11 put the same nine entries and add one screen-specific view model.
                val builder = MapBuilderFactory.newBuilder(10)
                val popupTerminalInjector = e as PopupTerminalInjector
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                // This tenth entry is the only one that differs from branch 4, 7, 8, 9, 10 and 11.
                // There, m is cast to a different provider type for a different view model class.
                builder.put(app.accountscreen.CustomLeverageViewModel::class.java, m as app.indicators.CustomLeverageProvider)
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(builder.build())
            }
            3 -> {
                val fragmentInjector = instance as CalculatorDialog
                fragmentInjector.childFragmentInjector = m()
                val appComponentProvider = (e as AppComponent2).featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                // The router holder is built from the factory that the feature scope registry
                // returns for the calculator scope key, while the router field is filled
                // separately from g().
                val factory = appComponentProvider.factoryFor(app.di.providers2.CalculatorScope.KEY)
                fragmentInjector.routerHolder = factory.create()
                fragmentInjector.router = g()
            }
            4 -> {
                val fragmentInjector = instance as CalculatorFragment
                fragmentInjector.childFragmentInjector = (f as f_2).m()
                val builder = MapBuilderFactory.newBuilder(10)
                val popupTerminalInjector = e as PopupTerminalInjector
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                builder.put(app.calculator.CalculatorViewModel::class.java, m as account.CalculatorProvider)
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(builder.build())
            }
            5 -> {
                val fragmentInjector = instance as ChangeAlnoTroFlowFragment
                fragmentInjector.childFragmentInjector = i()
                val appComponent = e as AppComponent2
                val provider = appComponent.featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                // featureScopeRegistryProvider.get() is called once for each holder, so whether
                // both holders share one registry depends on that provider. Both holders use the
                // same second argument, 1.
                val holder = dalravel.ProviderHolder(provider, 1)
                fragmentInjector.changeAlnoTroRouter = app.exd.router.RouterHolder(holder)
                val routerProvider = appComponent.featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                fragmentInjector.routerProvider = dalravel.ProviderHolder(routerProvider, 1)
            }
            6 -> {
                val fragmentInjector = instance as DetailsFragmentFlow
                fragmentInjector.childFragmentInjector = j()
                val appComponent = e as AppComponent2
                val provider = appComponent.routerProvider.get() as w81.Router
                val navigationHolder = app.leverage.tag.NavigationHolder(provider)
                val featureScopeRegistryProvider = io.sentry.hints.i_2()
                val resourceManagerHolder = app.presentation.helpers.UiHelpers()
                // Most of the DetailsRouter arguments are created new on each injection, while the
                // two routers and the two registries come from the provider getters on
                // appComponent.
                val remoteConfigHolder = app.navigation13.ScreenFactory(21)
                val commandExecutorProvider = app.switchmap3.CommandExecutorProvider()
                val deviceConfigurationHolder = app.database.DeviceConfigurationHolder()
                val recyclerDispatcherHolder = app.injection.RecyclerDispatcherHolder()
                val processLifecycleHolder = AppComponent.createProcessLifecycleHolder(f as AppComponent)
                val domainBridgeProvider = ui.support.DomainBridgeProvider(1)
                val screenRouter = appComponent.routerProvider.get() as w81.Router
                val screenFactory = r70.ScreenNavigator(screenRouter)
                val registry = appComponent.featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                val profitTargetConditionsHolder = app.leverage.tag.RouterProviderHolder(registry, 1)
                // The eleven arguments are passed in the order DetailsRouter expects, so adding or
                // reordering one means changing this call and that constructor together.
                fragmentInjector.router = app.chart2.DetailsRouter(
                    navigationHolder,
                    featureScopeRegistryProvider,
                    resourceManagerHolder,
                    remoteConfigHolder,
                    commandExecutorProvider,
                    deviceConfigurationHolder,
                    recyclerDispatcherHolder,
                    processLifecycleHolder,
                    domainBridgeProvider,
                    screenFactory,
                    profitTargetConditionsHolder
                )
                val routerRegistry = appComponent.featureScopeRegistryProvider.get() as app.feature.FeatureScopeRegistry
                fragmentInjector.routerProvider = app.leverage.tag.RouterProviderHolder(routerRegistry, 1)
            }
            7 -> {
                val fragmentInjector = instance as InstrumentSpecFragment
                val popupTerminalInjector = f as PopupTerminalInjector
                // Unlike the other popup branches, here f is the PopupTerminalInjector and e is
                // read as AppComponent rather than AppComponent2 or PopupTerminalInjector.
                fragmentInjector.analytics = popupTerminalInjector.createInjector()
                val builder = MapBuilderFactory.newBuilder(10)
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                builder.put(o11.InstrumentSpecViewModel::class.java, m as app.factory4.ScreenModelProvider)
                fragmentInjector.viewModel = app.base3.MapViewModelFactory(builder.build())
                // initialize is called only after both screen fields are set, and it is the last
                // step of this branch.
                AppComponent.initialize(e as AppComponent)
            }
            8 -> {
                val fragmentInjector = instance as LeveragesFragment
                fragmentInjector.childFragmentInjector = (f as f_2).m()
                val builder = MapBuilderFactory.newBuilder(10)
                val popupTerminalInjector = e as PopupTerminalInjector
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                builder.put(app.screen.LeveragesViewModel::class.java, m as app.factory.ModelProvider)
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(builder.build())
            }
            9 -> {
                val fragmentInjector = instance as CloseAllConfirmationDialog
                val popupTerminalInjector = f as PopupTerminalInjector
                // Branches 9, 10 and 11 fill attrs from createInjector before the view model map
                // is built, and each then adds analytics or navigation from e as AppComponent2.
                fragmentInjector.attrs = popupTerminalInjector.createInjector()
                val builder = MapBuilderFactory.newBuilder(10)
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                builder.put(app.suspend.CloseAllViewModel::class.java, m as app.di.providers2.CloseAllProvider)
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(builder.build())
                fragmentInjector.settings = AppComponent2.createAnalytics(e as AppComponent2)
            }
            10 -> {
                val fragmentInjector = instance as CloseConfirmationDialog
                val popupTerminalInjector = f as PopupTerminalInjector
                fragmentInjector.attrs = popupTerminalInjector.createInjector()
                val builder = MapBuilderFactory.newBuilder(10)
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                builder.put(app.orders.preview.CloseViewModel::class.java, m as app.factory4.ScreenModelProvider)
                // This branch stores the view model factory in cloudConfig and the analytics in
                // messagesOverlay, so the field names differ from the sibling dialogs even though
                // the values are built the same way.
                fragmentInjector.cloudConfig = app.base3.MapViewModelFactory(builder.build())
                val appComponent = e as AppComponent2
                fragmentInjector.messagesOverlay = AppComponent2.createAnalytics(appComponent)
                fragmentInjector.listener = appComponent.listenerProvider.get() as app.flow13.ConfirmationListener
            }
            11 -> {
                val fragmentInjector = instance as PriceAlertDetailsDialog
                val popupTerminalInjector = f as PopupTerminalInjector
                fragmentInjector.attrs = popupTerminalInjector.createInjector()
                val builder = MapBuilderFactory.newBuilder(10)
                builder.put(app.buffers.TerminalViewModel::class.java, popupTerminalInjector.terminalViewModelProvider)
                builder.put(app.kyc.viewmodel.AccountViewModel::class.java, popupTerminalInjector.accountViewModelProvider)
                builder.put(loyalty2.QuotesViewModel::class.java, popupTerminalInjector.quotesViewModelProvider)
                builder.put(app.state2.ConnectionViewModel::class.java, popupTerminalInjector.connectionViewModelProvider)
                builder.put(app.flow15.OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
                builder.put(app.buffers.OrderFormViewModel::class.java, g as qx1.OrderFormProvider)
                builder.put(app.trading5.PositionsViewModel::class.java, j as benefits.PositionsProvider)
                builder.put(app.buffers.InstrumentViewModel::class.java, l as app.factory.ModelProvider)
                builder.put(app.buffers.ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
                // This branch takes its screen-specific provider from n, while branches 9 and 10
                // take it from m.
                builder.put(app.pricealert.ui2.PriceAlertDetailsViewModel::class.java, n as app.factory4.ScreenModelProvider)
                fragmentInjector.viewModelFactory = app.base3.MapViewModelFactory(builder.build())
                val appComponent = e as AppComponent2
                fragmentInjector.navigator = appComponent.navigatorProvider.get() as app.instrument.state.Navigator
                fragmentInjector.analytics = AppComponent2.createAnalytics(appComponent)
            }
            12 -> {
                val fragmentInjector = instance as PriceAlertsFragment
                fragmentInjector.viewModelFactory = n()
                // createWithSecondKey takes the three shared providers plus two view model class
                // and provider pairs, which gives one map with both price alert view models.
                val viewModels = MapBuilderFactory.createWithSecondKey(
                    j as app.chart.push.BaseViewModelProvider,
                    k as app.di.CoreViewModelProvider,
                    l as app.fenveren.CommonViewModelProvider,
                    app.factory6.PriceAlertsViewModel::class.java,
                    (g as FragmentInjector2).priceAlertsProvider as j61.PriceAlertsProvider,
                    account6.AlertsListViewModel::class.java,
                    m as app.chart.push.BaseViewModelProvider
                )
                fragmentInjector.viewModel = app.base3.MapViewModelFactory(viewModels)
                fragmentInjector.analytics = AppComponent2.createAnalytics(e as AppComponent2)
                fragmentInjector.externalRouterProxy = (f as AppComponent).externalRouterProxyProvider.get() as app.ui.alerts2.ExternalRouterProxy
            }
            13 -> {
                val fragmentInjector = instance as TabAnalyticsFragment
                fragmentInjector.navigator = o()
                val viewModels = MapBuilderFactory.create(
                    j as app.chart.push.BaseViewModelProvider,
                    k as app.di.CoreViewModelProvider,
                    l as app.fenveren.CommonViewModelProvider,
                    app.flow21.AnalyticsViewModel::class.java,
                    n as app.popups.AnalyticsProvider
                )
                fragmentInjector.viewModel = app.base3.MapViewModelFactory(viewModels)
                // The Router from routerProvider is assigned to the field named analyticsTracker,
                // and branch 14 below assigns the same kind of value to its viewModel field.
                fragmentInjector.analyticsTracker = (e as AppComponent2).routerProvider.get() as w81.Router
            }
            else -> {
                // Reached for every d outside 1 to 13, so any new screen needs its own branch
                // above this one or it will be cast to TabCalendarFragment.
                val fragmentInjector = instance as TabCalendarFragment
                fragmentInjector.router = k()
                val viewModels = MapBuilderFactory.create(
                    j as app.chart.push.BaseViewModelProvider,
                    k as app.di.CoreViewModelProvider,
                    l as app.fenveren.CommonViewModelProvider,
                    app.binding2.CalendarViewModel::class.java,
                    n as app.screens.CalendarProvider
                )
                fragmentInjector.presenter = app.base3.MapViewModelFactory(viewModels)
                fragmentInjector.viewModel = (e as AppComponent2).routerProvider.get() as w81.Router
            }
        }
    }

    /**
     * Registers a rewinder factory under its data class in the registry in i. A second factory for
     * the same data class replaces the first, because the map keeps one value per key.
     */
    fun w(factory: ob.RewinderFactory) {
        val registry = i as ob.RewinderRegistry
        synchronized(registry) { (registry.factories as HashMap<Any?, Any?>)[factory.dataClass()] = factory }
    }
}
