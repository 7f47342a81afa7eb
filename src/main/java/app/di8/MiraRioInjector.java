/*
 * Assembles per-fragment providers from four upstream components and chains them together: leaf
 * providers go into ordered lists wrapped in qx1.j, those lists feed aggregate factories, and the
 * aggregates end in terminalRouter, which is registered for MiraRioViewModel. Some providers
 * (mainSink, chartBuffer, chartSink, chartEvents) are created empty first, so that providers built
 * earlier can take them as arguments; only mainSink and chartBuffer get a target through
 * qx1.b_2.a, and that happens at the very end. v() later reads the stored fields, so every field
 * must be assigned before the constructor returns.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the object graph for one MiraRioFragment. All wiring happens in the constructor; v()
 * only sets two fields on the fragment.
 */
public final class MiraRioInjector implements ox1.b_2 {

    /**
     * Holds the parent PopupTerminalInjector; v() reads six view-model providers from it when it
     * fills the fragment's map.
     */
    public final PopupTerminalInjector appComponent;
    /**
     * The mapper passed in; v() calls injector() on it for the fragment's child injector, and the
     * constructor reads its boundInstance.
     */
    public final cards.CardStateMapper presenterHolder;
    /**
     * Registered for TerminalViewModel in both provider maps, but receives its
     * TradingDependenciesProvider only in the constructor's final statement.
     */
    public final qx1.b_2 mainSink;
    /**
     * Passed to every orderform provider built here, each with its own index, and later handed to
     * bindSubscriptionPlain together with chartEvents.
     */
    public final qx1.b_2 chartSink;
    /**
     * Index 0 of OrderViewModelPropertyProvider; most chart and web-view providers below take it
     * as an input.
     */
    public final orderform.OrderViewModelPropertyProvider chartDataSource;
    public final benefits.ModuleFactory chartSeries;
    public final orderform.OrderViewModelStateProvider chartSource;
    public final app.factory.ProviderFactory chartRenderer;
    public final app.providers3.ServiceFactory chartController;
    public final app.di7.SwitchingProvider chartLoader;
    public final app.factory3.DependencyFactory chartStore;
    /**
     * Empty delegate consumed by chartCursor, chartAxis, chartOverlay, fragmentReader,
     * seriesBuffer and studyHub before the end of the constructor binds it.
     */
    public final qx1.b_2 chartBuffer;
    public final app.flow20.OrderProviderFactory chartCursor;
    public final app.exd.di.ExdProviderFactory chartScheduler;
    public final app.flow20.DependencyProvider chartTracker;
    public final app.di7.SwitchingProvider chartMapper;
    public final app.data.coroutines.DependencyFactory chartFormatter;
    public final app.di.providers2.ServiceProvider chartLayout;
    public final app.flow20.OrderProviderFactory chartAxis;
    public final app.flow20.ProviderFactory chartLegend;
    public final orderform.OrderViewModelFieldProvider chartMarker;
    public final orderform.OrderViewModelFieldProvider chartGrid;
    public final orderform.OrderViewModelFieldProvider chartTooltip;
    public final app.ui.orderinfo.OrderInfoProvider chartOverlay;
    public final app.deposit.DependencyFactory chartPager;
    public final app.providers3.ServiceFactory chartZoom;
    public final app.chart.history.HistoryProvider chartTheme;
    /**
     * Given to each TerminalViewModelProvider built here and later to attachHandler and
     * bindSubscriptionPlain.
     */
    public final qx1.b_2 chartEvents;
    public final app.state2.TerminalViewModelProvider webViewBridge;
    public final app.di.providers2.ServiceProvider webViewLoader;
    public final benefits.ModuleFactory webViewRouter;
    public final app.effects.ComponentFactory webViewPort;
    public final app.flow20.ProviderFactory webViewHost;
    public final app.flow20.DependencyProvider webViewQueue;
    public final app.factory3.DependencyFactory webViewStore;
    public final app.factory3.DependencyFactory webViewState;
    public final app.providers3.ServiceFactory fragmentView;
    public final app.effects.ComponentFactory fragmentPort;
    public final app.chart.history.HistoryProvider fragmentBinder;
    public final app.push3.ModuleProvider fragmentSession;
    public final app.exd.di.ExdProviderFactory exdProvider;
    public final app.factory3.DependencyFactory fragmentReader;
    public final app.di5.ServiceFactory fragmentLifecycle;
    public final pricealert.factory.PriceAlertsModuleFactory fragmentHandler;
    public final app.effects.ScreenFactory fragmentRegistry;
    public final app.push3.ModuleProvider fragmentCache;
    public final app.di.providers2.ServiceProvider seriesSource;
    public final pricealert.create.PriceAlertViewModelFactory seriesBuffer;
    public final di.factory.DependencyProvider seriesSink;
    public final app.coroutine7.ProviderFactory priceRange;
    public final app.coroutine7.ProviderFactory timeRange;
    public final qx1.i_2 indicatorSource;
    public final qx1.i_2 indicatorCache;
    public final qx1.i_2 indicatorFactory;
    public final qx1.i_2 indicatorPool;
    public final app.push3.ModuleProvider indicatorStream;
    public final qx1.i_2 drawingSource;
    public final app.push3.ModuleProvider drawingStream;
    public final app.coroutine7.ServiceFactory drawingBinder;
    public final app.coroutine7.ServiceFactory drawingCache;
    public final qx1.i_2 drawingProvider;
    public final app.coroutine7.ServiceFactory drawingSink;
    public final app.coroutine7.ProviderFactory volumeRange;
    public final app.providers3.ServiceFactory volumeController;
    public final app.di.providers2.ServiceProvider volumeLayout;
    public final app.coroutine7.ServiceFactory volumeBinder;
    public final app.coroutine7.ServiceFactory crosshairSource;
    public final app.coroutine7.ServiceFactory crosshairCache;
    public final app.coroutine7.ServiceFactory crosshairStream;
    public final app.coroutine7.ServiceFactory crosshairTracker;
    public final app.coroutine7.ServiceFactory crosshairBinder;
    public final app.coroutine7.ServiceFactory crosshairSink;
    public final app.coroutine7.ServiceFactory rulerSource;
    public final app.coroutine7.ServiceFactory rulerCache;
    public final app.coroutine7.ServiceFactory rulerStream;
    public final app.coroutine7.ServiceFactory rulerBinder;
    public final app.coroutine7.ServiceFactory rulerSink;
    public final provider.ServiceProvider studyHub;
    public final app.di.ServiceProviderFactory studyRange;
    public final app.coroutine7.ServiceFactory studyFeed;
    public final app.coroutine7.ServiceFactory studyCache;
    public final app.coroutine7.ServiceFactory studyBinder;
    public final di.factory.DependencyProvider studySink;
    public final di.factory.DependencyProvider studyQueue;
    public final app.coroutine7.ServiceFactory studyTracker;
    public final app.factory4.ServiceProvider studyController;
    public final app.providers3.ServiceFactory studyView;
    public final app.coroutine7.ServiceFactory studyHandler;
    public final app.fenveren.ProviderFactory studyRouter;
    public final app.di7.SwitchingProvider studyLoader;
    public final app.di.ServiceProviderFactory studyStore;
    public final app.coroutine7.ServiceFactory studyPort;
    public final pricealert.factory.PriceAlertsModuleFactory chartSession;
    public final app.click2.ServiceFactory chartRegistry;
    /**
     * Registered for MiraRioViewModel; it wraps chartRegistry, which reaches every module list
     * built in the constructor.
     */
    public final app.factory.ProviderFactory terminalRouter;

    /**
     * rootComponent, component, terminal and parent supply the upstream providers; decoderFactory
     * feeds the app.wiring, app.di and indicator providers; fragment is wrapped once, so the
     * providers that need it get this exact instance.
     */
    public MiraRioInjector(
            AppComponent2 rootComponent,
            AppComponent component,
            TerminalComponent terminal,
            PopupTerminalInjector parent,
            cards.CardStateMapper mapper,
            app.subtitle.SubtitleDecoderFactory decoderFactory,
            MiraRioFragment fragment
    ) {
        // Both fields are kept only for v(); the constructor itself reads its parameters directly.
        this.appComponent = parent;
        this.presenterHolder = mapper;
        
        // Delegate providers, bound at the end of the constructor
        this.mainSink = new qx1.b_2();
        this.chartSink = new qx1.b_2();
        
        // Dependencies from the parent components
        ralsarex.theme.RalsaRexTheme resources = parent.resources;
        this.chartDataSource = new orderform.OrderViewModelPropertyProvider(resources, this.chartSink, 0);
        app.di.DependencyProvider contextHolder = terminal.contextHolder;
        qx1.i_2 quoteStream = terminal.quoteStream;
        qx1.i_2 accountState = terminal.accountState;
        account.card.MultiServiceProvider accountProvider = parent.accountProvider;
        qx1.i_2 marketProvider = rootComponent.marketProvider;
        qx1.i_2 sessionProvider = rootComponent.sessionProvider;

        // The trailing 17 is passed on as given; this provider is what the maps register for
        // TradingViewModel.
        this.chartSeries = new benefits.ModuleFactory(this.chartDataSource, contextHolder, quoteStream, accountState, accountProvider, marketProvider, sessionProvider, 17);
        // Shares resources and chartSink with chartDataSource but is a different type with the
        // same index 0, so the two are separate inputs.
        this.chartSource = new orderform.OrderViewModelStateProvider(resources, this.chartSink, 0);

        // Registered for CategoryFilterViewModel; the casts fix which parameter type each argument
        // is passed as.
        this.chartRenderer = new app.factory.ProviderFactory((qx1.d_2) this.chartSource, (qx1.d_2) this.chartDataSource, (uy1.a_2) rootComponent.updateProvider, (uy1.a_2) accountProvider, 3);
        this.chartController = new app.providers3.ServiceFactory(this.chartSource, this.chartSource, sessionProvider, 17);
        app.provider.ServiceFactory clockSource = terminal.clockSource;
        qx1.i_2 tradeGateway = terminal.tradeGateway;
        // The market2.ServiceFactory built inline is stored in no field, so chartLoader is its
        // only holder.
        this.chartLoader = new app.di7.SwitchingProvider(this.chartDataSource, this.chartSource, new app.market2.ServiceFactory(clockSource, tradeGateway, rootComponent.factory, 0), sessionProvider, 3);
        this.chartStore = new app.factory3.DependencyFactory(contextHolder, component.orderBookProvider, terminal.sessionProvider, this.chartDataSource, rootComponent.cacheProvider, terminal.balanceProvider);
        this.chartBuffer = new qx1.b_2();
        // chartBuffer is still unbound here; it only has to be bound before any of these providers
        // is asked for a value.
        this.chartCursor = new app.flow20.OrderProviderFactory(this.chartBuffer, this.chartSource);
        // chartScheduler is reused by chartTracker, chartMapper, chartLegend, chartOverlay,
        // chartTheme, the webView providers, priceRange, timeRange, volumeRange and
        // volumeController.
        this.chartScheduler = new app.exd.di.ExdProviderFactory(rootComponent.argumentProvider, 7);
        this.chartTracker = new app.flow20.DependencyProvider(this.chartDataSource, terminal.reportProvider, terminal.positionRepository, marketProvider, this.chartScheduler);
        this.chartMapper = new app.di7.SwitchingProvider(this.chartDataSource, terminal.reportProvider, terminal.marginProvider, this.chartScheduler);
        this.chartFormatter = new app.data.coroutines.DependencyFactory(terminal.sessionProvider, terminal.marginProvider, 16);
        this.chartLayout = new app.di.providers2.ServiceProvider(this.chartFormatter, this.chartDataSource, 12);
        // Same class as chartCursor, but with chartSource and chartBuffer in the other order and
        // an explicit index 1; chartAxisForMarker below uses index 2.
        this.chartAxis = new app.flow20.OrderProviderFactory(this.chartSource, this.chartBuffer, 1);
        this.chartLegend = new app.flow20.ProviderFactory(this.chartDataSource, terminal.tradeGateway, this.chartScheduler);
        
        // Locals used only further down: chartAxisForMarker by chartOverlay and chartTheme,
        // chartSourceForOverlay by chartOverlay and the ProviderFactory inside webViewStore.
        app.flow20.OrderProviderFactory chartAxisForMarker = new app.flow20.OrderProviderFactory(this.chartSource, this.chartBuffer, 2);
        orderform.OrderViewModelStateProvider chartSourceForOverlay = new orderform.OrderViewModelStateProvider(resources, this.chartSink, 1);
        // Field-provider indices 3, 2 and 1 go to marker, grid and tooltip; index 0 binds
        // chartBuffer and index 4 goes into mainSink at the end, so each index from 0 to 4 is used
        // once.
        this.chartMarker = new orderform.OrderViewModelFieldProvider(resources, this.chartSink, 3);
        this.chartGrid = new orderform.OrderViewModelFieldProvider(resources, this.chartSink, 2);
        this.chartTooltip = new orderform.OrderViewModelFieldProvider(resources, this.chartSink, 1);
        // chartOverlay is later shared by chartPager and volumeLayout.
        this.chartOverlay = new app.ui.orderinfo.OrderInfoProvider(chartAxisForMarker, accountState, terminal.connectionProvider, terminal.reportProvider, marketProvider, this.chartBuffer, this.chartSource, chartSourceForOverlay, this.chartDataSource, this.chartMarker, this.chartGrid, this.chartTooltip, this.chartScheduler);
        
        this.chartPager = new app.deposit.DependencyFactory(this.chartOverlay, 8);
        this.chartZoom = new app.providers3.ServiceFactory(this.chartDataSource, quoteStream, rootComponent.timeProvider, 26);
        this.chartTheme = new app.chart.history.HistoryProvider(this.chartDataSource, accountState, terminal.reportProvider, this.chartScheduler, chartAxisForMarker);
        
        this.chartEvents = new qx1.b_2();
        // TerminalViewModelProvider indices 5, 4, 3 and 1 are created at different places, all
        // from appContext, chartEvents and viewModelFactory; the index-1 one near the end takes
        // viewModelFactory before chartEvents.
        this.webViewBridge = new app.state2.TerminalViewModelProvider(parent.appContext, this.chartEvents, parent.viewModelFactory, 5);
        this.webViewLoader = new app.di.providers2.ServiceProvider(this.webViewBridge, rootComponent.argumentProvider, 13);
        this.webViewRouter = new benefits.ModuleFactory(new app.state2.TerminalViewModelProvider(parent.appContext, this.chartEvents, parent.viewModelFactory, 4), component.riskCalculatorProvider, this.chartDataSource, contextHolder, terminal.reportProvider, this.chartScheduler, rootComponent.argumentProvider);
        this.webViewPort = new app.effects.ComponentFactory(quoteStream, marketProvider, accountState, this.chartDataSource);
        this.webViewHost = new app.flow20.ProviderFactory(terminal.connectionProvider, this.chartScheduler, this.chartDataSource);
        this.webViewQueue = new app.flow20.DependencyProvider(component.orderProvider, rootComponent.priceProvider, terminal.reportProvider, this.chartDataSource, this.chartScheduler);
        this.webViewStore = new app.factory3.DependencyFactory(component.orderBookProvider, terminal.reportProvider, this.chartSource, this.chartDataSource, new app.factory.ProviderFactory((qx1.d_2) this.chartDataSource, (qx1.d_2) chartSourceForOverlay, (uy1.a_2) terminal.connectionProvider, (uy1.a_2) parent.tradingProvider, 2), rootComponent.argumentProvider);
        
        // The capacity of 16 equals the number of adds; the order of the adds below is the order
        // qx1.j receives.
        List chartModuleList = new ArrayList<>(16);
        chartModuleList.add(this.chartStore);
        chartModuleList.add(this.chartCursor);
        chartModuleList.add(this.chartTracker);
        chartModuleList.add(this.chartMapper);
        chartModuleList.add(this.chartLayout);
        chartModuleList.add(this.chartAxis);
        chartModuleList.add(this.chartLegend);
        chartModuleList.add(this.chartPager);
        chartModuleList.add(this.chartZoom);
        chartModuleList.add(this.chartTheme);
        chartModuleList.add(this.webViewLoader);
        chartModuleList.add(this.webViewRouter);
        chartModuleList.add(this.webViewPort);
        chartModuleList.add(this.webViewHost);
        chartModuleList.add(this.webViewQueue);
        chartModuleList.add(this.webViewStore);
        // chartModules reach the view-model map only through chartModuleStore, then webViewState,
        // then chartRegistryList.
        qx1.j chartModules = new qx1.j(chartModuleList, Collections.EMPTY_LIST);

        // mapper.boundInstance is cast to qx1.e_2; any other type throws ClassCastException while
        // the graph is being built.
        app.wiring.ProviderFactory boundInstanceProvider = new app.wiring.ProviderFactory(decoderFactory, (qx1.e_2) mapper.boundInstance, 4);
        benefits.ModuleFactory chartModuleFactory = new benefits.ModuleFactory(terminal.contextHolder, boundInstanceProvider, rootComponent.priceProvider, rootComponent.spreadProvider, component.orderBookProvider, rootComponent.argumentProvider, rootComponent.stateProvider);
        app.factory3.DependencyFactory chartModuleStore = new app.factory3.DependencyFactory(chartModules, chartModuleFactory, this.chartDataSource, rootComponent.cacheProvider, terminal.sessionProvider, rootComponent.sessionProvider);
        this.webViewState = new app.factory3.DependencyFactory(terminal.contextHolder, rootComponent.sessionProvider, component.orderBookProvider, chartModuleStore, this.chartDataSource, terminal.balanceProvider);
        
        // fragmentView and fragmentRegistry both take this wrapper, so they see the same fragment
        // object that v() later fills.
        qx1.e_2 fragmentInstance = qx1.e_2.a(fragment);
        this.fragmentView = new app.providers3.ServiceFactory((qx1.d_2) fragmentInstance, (uy1.a_2) rootComponent.fragmentFactory, (uy1.a_2) rootComponent.sessionProvider, 18);
        this.fragmentPort = new app.effects.ComponentFactory(this.chartDataSource, terminal.positionRepository, terminal.accountState, rootComponent.sessionProvider);
        this.fragmentBinder = new app.chart.history.HistoryProvider(terminal.layoutStore, parent.hmrProvider, rootComponent.sessionProvider, terminal.tradeGateway, this.fragmentView, 3);
        this.fragmentSession = new app.push3.ModuleProvider(rootComponent.switchFactory, rootComponent.sessionProvider, 20);
        this.exdProvider = new app.exd.di.ExdProviderFactory(rootComponent.sessionProvider, 25);
        this.fragmentReader = new app.factory3.DependencyFactory((uy1.a_2) rootComponent.sessionProvider, (qx1.d_2) this.chartSource, (uy1.a_2) this.chartBuffer, (uy1.a_2) this.chartMarker, (uy1.a_2) this.chartGrid, (qx1.d_2) this.chartTooltip, 21);
        // fragmentLifecycle is shared by fragmentHandler, studyHub, studyRange, studyFeed,
        // studyHandler, studyLoader, studyStore and studyPort.
        this.fragmentLifecycle = new app.di5.ServiceFactory(parent.accountProvider, 9);
        this.fragmentHandler = new pricealert.factory.PriceAlertsModuleFactory(rootComponent.sessionProvider, this.fragmentLifecycle, 27);
        this.fragmentRegistry = new app.effects.ScreenFactory(fragmentInstance, rootComponent.sessionProvider);
        this.fragmentCache = new app.push3.ModuleProvider(rootComponent.sessionProvider, parent.accountProvider, 21);
        
        this.seriesSource = new app.di.providers2.ServiceProvider(this.chartSource, rootComponent.sessionProvider, 6);
        this.seriesBuffer = new pricealert.create.PriceAlertViewModelFactory(this.chartBuffer, rootComponent.sessionProvider, 2);
        this.seriesSink = new di.factory.DependencyProvider(rootComponent.sessionProvider, 14);
        // priceRange and timeRange take identical arguments and differ only in the trailing 0 or
        // 1.
        this.priceRange = new app.coroutine7.ProviderFactory(rootComponent.sessionProvider, terminal.tradeGateway, terminal.portfolioState, rootComponent.cacheProvider, this.chartScheduler, 0);
        this.timeRange = new app.coroutine7.ProviderFactory(rootComponent.sessionProvider, terminal.tradeGateway, terminal.portfolioState, rootComponent.cacheProvider, this.chartScheduler, 1);
        
        // Each of these is stored after passing through qx1.k_2.a, and indicatorSource,
        // indicatorCache and indicatorFactory, in that wrapped form, are shared by indicatorPool
        // and three ServiceProviderFactory instances.
        this.indicatorSource = qx1.k_2.a(new app.wiring.ProviderFactory(decoderFactory, rootComponent.routingProvider, 2));
        this.indicatorCache = qx1.k_2.a(new app.wiring.ProviderFactory(decoderFactory, rootComponent.sessionDependency, 3));
        this.indicatorFactory = qx1.k_2.a(new app.di.DependencyProvider(1, decoderFactory));
        this.indicatorPool = qx1.k_2.a(new app.di.MultiProviderFactory(decoderFactory, this.indicatorSource, this.indicatorCache, this.indicatorFactory, terminal.tradeGateway, 0));
        this.indicatorStream = new app.push3.ModuleProvider(rootComponent.sessionProvider, this.indicatorPool, 28);
        // The three ServiceProviderFactory instances with the same four inputs differ only by
        // index: 0 is drawingSource, 1 is drawingProvider and 2 is the local crosshairProvider.
        this.drawingSource = qx1.k_2.a(new app.di.ServiceProviderFactory(decoderFactory, this.indicatorSource, this.indicatorCache, this.indicatorFactory, 0));
        this.drawingStream = new app.push3.ModuleProvider(rootComponent.sessionProvider, this.drawingSource, 29);
        // Every coroutine7.ServiceFactory gets a distinct trailing index, 0 to 14 here and 15 to
        // 20 in the study group, and whether the provider or sessionProvider comes first differs
        // from one to the next.
        this.drawingBinder = new app.coroutine7.ServiceFactory(this.drawingSource, rootComponent.sessionProvider, 0);
        this.drawingCache = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.indicatorPool, 1);
        this.drawingProvider = qx1.k_2.a(new app.di.ServiceProviderFactory(decoderFactory, this.indicatorSource, this.indicatorCache, this.indicatorFactory, 1));
        this.drawingSink = new app.coroutine7.ServiceFactory(this.drawingProvider, rootComponent.sessionProvider, 2);
        // This coroutine7.ProviderFactory overload takes five providers and no index, unlike
        // priceRange and timeRange.
        this.volumeRange = new app.coroutine7.ProviderFactory(this.chartScheduler, terminal.quoteStream, rootComponent.timeProvider, terminal.tradeGateway, rootComponent.sessionProvider);
        this.volumeController = new app.providers3.ServiceFactory(this.chartScheduler, terminal.connectionProvider, rootComponent.sessionProvider, 22);
        this.volumeLayout = new app.di.providers2.ServiceProvider(this.chartOverlay, rootComponent.sessionProvider, 7);
        this.volumeBinder = new app.coroutine7.ServiceFactory(this.indicatorPool, rootComponent.sessionProvider, 3);
        // A local used by crosshairSource, crosshairCache, rulerSource and rulerSink.
        qx1.i_2 crosshairProvider = qx1.k_2.a(new app.di.ServiceProviderFactory(decoderFactory, this.indicatorSource, this.indicatorCache, this.indicatorFactory, 2));
        this.crosshairSource = new app.coroutine7.ServiceFactory(crosshairProvider, rootComponent.sessionProvider, 4);
        this.crosshairCache = new app.coroutine7.ServiceFactory(crosshairProvider, rootComponent.sessionProvider, 5);
        this.crosshairStream = new app.coroutine7.ServiceFactory(this.drawingProvider, rootComponent.sessionProvider, 6);
        this.crosshairTracker = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.indicatorPool, 7);
        this.crosshairBinder = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.drawingSource, 8);
        this.crosshairSink = new app.coroutine7.ServiceFactory(this.drawingProvider, rootComponent.sessionProvider, 9);
        this.rulerSource = new app.coroutine7.ServiceFactory(crosshairProvider, rootComponent.sessionProvider, 10);
        this.rulerCache = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.indicatorPool, 11);
        this.rulerStream = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.drawingSource, 12);
        this.rulerBinder = new app.coroutine7.ServiceFactory(this.drawingProvider, rootComponent.sessionProvider, 13);
        this.rulerSink = new app.coroutine7.ServiceFactory(crosshairProvider, rootComponent.sessionProvider, 14);
        
        // The three extra property providers, indices 5, 4 and 3, are placed right after
        // chartMarker, chartGrid and chartTooltip in the argument list.
        this.studyHub = new provider.ServiceProvider(this.chartBuffer, parent.hmrProvider, this.chartMarker, new orderform.OrderViewModelPropertyProvider(resources, this.chartSink, 5), this.chartGrid, new orderform.OrderViewModelPropertyProvider(resources, this.chartSink, 4), this.chartTooltip, new orderform.OrderViewModelPropertyProvider(resources, this.chartSink, 3), rootComponent.sessionProvider, this.fragmentLifecycle);
        this.studyRange = new app.di.ServiceProviderFactory(parent.hmrProvider, rootComponent.sessionProvider, this.fragmentLifecycle, 28);
        this.studyFeed = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.fragmentLifecycle, 15);
        this.studyCache = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, terminal.balanceProvider, 16);
        this.studyBinder = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, terminal.balanceProvider, 17);
        // di.factory.DependencyProvider indices 14, 15 and 16 go to seriesSink, studySink and
        // studyQueue.
        this.studySink = new di.factory.DependencyProvider(rootComponent.sessionProvider, 15);
        this.studyQueue = new di.factory.DependencyProvider(rootComponent.sessionProvider, 16);
        this.studyTracker = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, terminal.balanceProvider, 18);
        this.studyController = new app.factory4.ServiceProvider(terminal.contextHolder, component.orderBookProvider, rootComponent.sessionProvider, terminal.balanceProvider, 1);
        // studyView pairs webViewBridge (index 5) with a fresh TerminalViewModelProvider of index
        // 3.
        this.studyView = new app.providers3.ServiceFactory(this.webViewBridge, new app.state2.TerminalViewModelProvider(parent.appContext, this.chartEvents, parent.viewModelFactory, 3), rootComponent.sessionProvider, 23);
        this.studyHandler = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.fragmentLifecycle, 19);
        this.studyRouter = new app.fenveren.ProviderFactory(rootComponent.stateProvider, rootComponent.sessionProvider, this.fragmentBinder, this.fragmentCache, component.riskModuleProvider, 10);
        // The casts fix each argument's parameter type, as for chartRenderer above.
        this.studyLoader = new app.di7.SwitchingProvider((qx1.d_2) this.chartDataSource, (qx1.d_2) this.chartFormatter, (uy1.a_2) this.fragmentLifecycle, (uy1.a_2) rootComponent.sessionProvider, 5);
        this.studyStore = new app.di.ServiceProviderFactory(rootComponent.sessionProvider, rootComponent.argumentProvider, this.fragmentLifecycle, 29);
        this.studyPort = new app.coroutine7.ServiceFactory(rootComponent.sessionProvider, this.fragmentLifecycle, 20);
        
        // The capacity of 40 equals the number of adds below.
        List studyModuleList = new ArrayList<>(40);
        studyModuleList.add(this.seriesSource);
        studyModuleList.add(this.seriesBuffer);
        studyModuleList.add(this.seriesSink);
        studyModuleList.add(this.priceRange);
        studyModuleList.add(this.timeRange);
        studyModuleList.add(this.indicatorStream);
        studyModuleList.add(this.drawingStream);
        studyModuleList.add(this.drawingBinder);
        studyModuleList.add(this.drawingCache);
        studyModuleList.add(this.drawingSink);
        studyModuleList.add(this.volumeRange);
        studyModuleList.add(this.volumeController);
        studyModuleList.add(this.volumeLayout);
        studyModuleList.add(this.volumeBinder);
        studyModuleList.add(this.crosshairSource);
        studyModuleList.add(this.crosshairCache);
        studyModuleList.add(this.crosshairStream);
        studyModuleList.add(this.crosshairTracker);
        studyModuleList.add(this.crosshairBinder);
        studyModuleList.add(this.crosshairSink);
        studyModuleList.add(this.rulerSource);
        studyModuleList.add(this.rulerCache);
        studyModuleList.add(this.rulerStream);
        studyModuleList.add(this.rulerBinder);
        studyModuleList.add(this.rulerSink);
        studyModuleList.add(this.studyHub);
        studyModuleList.add(this.studyRange);
        studyModuleList.add(this.studyFeed);
        studyModuleList.add(this.studyCache);
        studyModuleList.add(this.studyBinder);
        studyModuleList.add(this.studySink);
        studyModuleList.add(this.studyQueue);
        studyModuleList.add(this.studyTracker);
        studyModuleList.add(this.studyController);
        studyModuleList.add(this.studyView);
        studyModuleList.add(this.studyHandler);
        studyModuleList.add(this.studyRouter);
        studyModuleList.add(this.studyLoader);
        studyModuleList.add(this.studyStore);
        studyModuleList.add(this.studyPort);
        qx1.j studyModules = new qx1.j(studyModuleList, Collections.EMPTY_LIST);
        
        // studyModules reach the view model map only by this route: chartSession is the last entry
        // of chartRegistryList, which feeds chartRegistry, which feeds terminalRouter, the
        // provider for MiraRioViewModel.
        this.chartSession = new pricealert.factory.PriceAlertsModuleFactory(rootComponent.sessionProvider, studyModules, 28);
        
        // The capacity of 13 equals the number of entries; chartSession is added last.
        List chartRegistryList = new ArrayList<>(13);
        chartRegistryList.add(this.chartController);
        chartRegistryList.add(this.chartLoader);
        chartRegistryList.add(this.webViewState);
        chartRegistryList.add(this.fragmentView);
        chartRegistryList.add(this.fragmentPort);
        chartRegistryList.add(this.fragmentBinder);
        chartRegistryList.add(this.fragmentSession);
        chartRegistryList.add(this.exdProvider);
        chartRegistryList.add(this.fragmentReader);
        chartRegistryList.add(this.fragmentHandler);
        chartRegistryList.add(this.fragmentRegistry);
        chartRegistryList.add(this.fragmentCache);
        chartRegistryList.add(this.chartSession);
        qx1.j chartRegistryModules = new qx1.j(chartRegistryList, Collections.EMPTY_LIST);
        
        // chartRegistry uses index 1 of app.click2.ServiceFactory, and the instance inside
        // terminalRouter over the protocol list uses index 2.
        this.chartRegistry = new app.click2.ServiceFactory(chartRegistryModules, 1);
        
        // Unlike the other lists, this one holds the fifteen constants type3 to type17 rather than
        // providers; the capacity of 15 matches.
        List terminalRegistryList = new ArrayList<>(15);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type3);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type4);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type5);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type6);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type7);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type8);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type9);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type10);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type11);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type12);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type13);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type14);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type15);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type16);
        terminalRegistryList.add(app.reducer.ProtocolTypes.type17);
        qx1.j terminalRegistryModules = new qx1.j(terminalRegistryList, Collections.EMPTY_LIST);
        
        // terminalRouter combines switchFactory, sessionProvider, chartRegistry and the
        // protocol-type factory under index 29.
        this.terminalRouter = new app.factory.ProviderFactory(rootComponent.switchFactory, rootComponent.sessionProvider, this.chartRegistry, new app.click2.ServiceFactory(terminalRegistryModules, 2), 29);
        
        // Register ViewModels
        qx1.f_2 providerMapBuilder = new qx1.f_2(10);
        providerMapBuilder.f1(app.banners2.BannersViewModel.class, parent.bannersProvider);
        providerMapBuilder.f1(app.kyc.viewmodel.LordeRixViewModel.class, parent.alertProvider);
        providerMapBuilder.f1(loyalty2.LoyaltySummaryViewModel.class, parent.notificationProvider);
        providerMapBuilder.f1(app.state2.TradingStateViewModel.class, parent.analyticsProvider);
        providerMapBuilder.f1(app.flow15.TicketsViewModel.class, parent.valriRoProvider);
        providerMapBuilder.f1(app.buffers.TerminalViewModel.class, this.mainSink);
        providerMapBuilder.f1(app.trading5.TradingViewModel.class, this.chartSeries);
        providerMapBuilder.f1(app.buffers.CategoryFilterViewModel.class, this.chartRenderer);
        providerMapBuilder.f1(app.buffers.ConnectionStateViewModel.class, parent.informationProvider);
        providerMapBuilder.f1(app.chart.viewmodel.MiraRioViewModel.class, this.terminalRouter);
        
        // This runs only after every provider that takes chartEvents has been constructed.
        app.coroutines6.UiHelpers.attachHandler(
                providerMapBuilder.p1(),
                this.chartEvents
        );
        
        // chartSink is not passed to qx1.b_2.a in this constructor; this call is the only place it
        // meets chartEvents.
        app.coroutines6.UiHelpers.bindSubscriptionPlain(
                parent.appContext,
                parent.viewModelFactory,
                this.chartEvents,
                this.chartSink
        );
        
        // Bind the delegate providers created above
        qx1.b_2.a(this.chartBuffer, new orderform.OrderViewModelFieldProvider(resources, this.chartSink, 0));
        // mainSink is bound last, after chartBuffer, which it takes as an argument; the
        // TradingDependenciesProvider also receives a new SwitchProvider, a field provider with
        // index 4 and an OrderViewModelProvider that no field keeps.
        qx1.b_2.a(this.mainSink, new app.buffers.TradingDependenciesProvider(
                terminal.contextHolder, rootComponent.sessionProvider, parent.orderProvider, this.chartBuffer,
                this.chartSource, component.orderBookProvider, this.chartDataSource, terminal.connectionProvider,
                terminal.tradeGateway, terminal.sessionProvider, terminal.alertFlow, parent.priceGapProvider,
                new app.di.SwitchProvider(parent.appContext, new app.state2.TerminalViewModelProvider(parent.appContext, parent.viewModelFactory, this.chartEvents, 1), 11),
                rootComponent.spreadProvider, parent.instrumentProvider,
                new orderform.OrderViewModelFieldProvider(resources, this.chartSink, 4),
                rootComponent.cacheProvider, component.socketProvider, parent.swapProvider, parent.zeroStopProvider,
                new orderform.OrderViewModelProvider(resources, this.chartSink, component.orderBookProvider, 1),
                rootComponent.registry, rootComponent.featureFlags, rootComponent.hmrFeatureFlags, parent.accountProvider, rootComponent.factory
        ));
    }

    /**
     * v() builds no providers; it reuses the ones the constructor stored and wraps them in a new
     * map on each call.
     */
    @Override
    public final void v(Object target) {
        // Any target that is not a MiraRioFragment throws ClassCastException here.
        MiraRioFragment fragment = (MiraRioFragment) target;
        // Reads the injector from the mapper on each call to v(); the result is not stored in this
        // class.
        fragment.childFragmentInjector = this.presenterHolder.injector();
        
        // A different builder type from the constructor's qx1.f_2, but the same ten
        // class-to-provider pairs in the same order, read here through appComponent instead of the
        // parent parameter.
        a1.k_2 builder = wt1.j0_2.a(10);
        builder.y(app.banners2.BannersViewModel.class, this.appComponent.bannersProvider);
        builder.y(app.kyc.viewmodel.LordeRixViewModel.class, this.appComponent.alertProvider);
        builder.y(loyalty2.LoyaltySummaryViewModel.class, this.appComponent.notificationProvider);
        builder.y(app.state2.TradingStateViewModel.class, this.appComponent.analyticsProvider);
        builder.y(app.flow15.TicketsViewModel.class, this.appComponent.valriRoProvider);
        builder.y(app.buffers.TerminalViewModel.class, this.mainSink);
        builder.y(app.trading5.TradingViewModel.class, this.chartSeries);
        builder.y(app.buffers.CategoryFilterViewModel.class, this.chartRenderer);
        builder.y(app.buffers.ConnectionStateViewModel.class, this.appComponent.informationProvider);
        builder.y(app.chart.viewmodel.MiraRioViewModel.class, this.terminalRouter);
        // The built map goes straight into a new MapViewModelFactory, so each call to v() gives
        // the fragment a factory of its own.
        wt1.e1_2 fragmentClassMap = builder.h();
        fragment.viewModelFactory = new app.base3.MapViewModelFactory(fragmentClassMap);
    }
}
