/*
 * Assembles the dependency graph for one trading account, given as the Account2 context, on top of
 * an application component, a parent component and a set of module objects. The constructor
 * creates every provider in dependency order. Each is built from providers made earlier in the
 * same constructor or taken from appComponent and parentComponent, and many are wrapped with
 * Memoizer.of before being shared. Public fields expose the providers to other code. The methods
 * at the end either call get() on a provider and cast the result, or combine several results into
 * a newly created service object. Every field is final, so nothing is replaced after construction.
 */
package app.di8;

import accessors.AccessProvider;
import accountapi.AccountNetworkApi;
import accounts.AccountModule;
import aggregates.AggregateProvider;
import alerts.AlertProvider;
import assembly.ProviderFactory;
import balances.BalanceProvider;
import bridges.BridgeFactory;
import caching.CacheProvider;
import clocks.ClockProvider;
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailModuleProvider;
import com.miralio.terminal.connection.provider.leverage.datasource.notifications.LeverageNotificationProvider;
import connection.ConnectionFlowProvider;
import app.connection.wiring.ConnectionModeProvider;
import connections.ConnectionStore;
import coordination.CoordinatorProvider;
import common.Account2;
import market.countdown.MarketCountdownDependencies;
import defaults.DefaultsProvider;
import dependencies.DependencyFactory;
import details.DetailsProvider;
import app.ui.compose2.DelegateProvider;
import app.di.factory.Factory;
import app.ui.compose2.InstanceFactory;
import app.ui.compose2.Memoizer;
import app.ui.compose2.Provider;
import dispatch.TradeGatewayProvider;
import app.flow.continuation.SwitchFactory;
import flows.FlowProvider;
import forwarding.ForwardingProvider;
import gateways.GatewayProvider;
import history.HistoryProvider;
import holdings.PortfolioProvider;
import instruments.InstrumentProvider;
import limits.LimitsProvider;
import market.MarketDataModule;
import market.MarketModule;
import app.push3.ModuleProvider;
import opportunities.OpportunityRepository;
import app.attributes.DeleteOrderUseCase;
import orders.OrderActions;
import orderstore.OrderStoreProvider;
import pools.PoolProvider;
import portfolio.PortfolioFactory;
import positions.AccountDetails;
import positions.PositionProvider;
import providers.ChainProvider;
import providers.DependencyProvider;
import providers.GroupProvider;
import providers.SwitchProvider;
import registration.RegistrationFlow;
import registration.RegistrationGateway;
import requests.RequestProvider;
import routing.RouteProvider;
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import scoping.ScopeBinding;
import scoping.ScopeProvider;
import app.database.AppServices;
import services.ServiceModule;
import sessions.SessionRegistry;
import sources.SourceProvider;
import state.StateProvider;
import account.details.flows.SwitchingProvider;
import tasks.TaskProvider;
import trading.TradingModule;
import app.flow28.TradingContext;
import app.ui4.UiHelpers;
import usercache.UserAccountCache;
import values.ValueProvider;
import wrappers.WrapperProvider;

public final class TerminalComponent {

    /**
     * Refers to this same instance. Because it is a field initializer, it is assigned before the
     * constructor body runs.
     */
    public final TerminalComponent self = this;
    public final AppComponent2 appComponent;
    public final AppComponent parentComponent;
    /**
     * The account this graph is scoped to. It seeds contextHolder, and it is also passed directly
     * to several providers and to DependencyProvider.getAccount in the create methods.
     */
    public final Account2 context;
    public final UiHelpers config;
    public final DependencyProvider contextHolder;
    public final Provider lazyResolver;
    public final SwitchingProvider networkModule;
    public final SwitchingProvider storageModule;
    public final SwitchFactory dataSource;
    public final DependencyProvider cacheFactory;
    public final Provider cacheHolder;
    public final SwitchingProvider cache;
    public final ConnectionModeProvider connectionMode;
    public final Provider scopeHolder;
    public final Provider billingModule;
    public final ProviderFactory quoteBridge;
    public final RegistrationGateway registrationGateway;
    public final Provider orderCoordinator;
    public final Provider sessionRegistryProvider;
    public final ModuleProvider quoteModule;
    public final Provider quoteCoordinator;
    public final RouteProvider marketSessionStore;
    public final Provider instrumentFilter;
    public final AggregateProvider accountStateFactory;
    public final AccessProvider accessFactory;
    public final DependencyFactory connectionFactory;
    public final Provider tradeGateway;
    public final Provider connectionProvider;
    public final AggregateProvider connectionStateFactory;
    public final Provider connectionStateProvider;
    public final Provider accountStateProvider;
    public final Provider userAccountCacheProvider;
    public final Provider accountApiProvider;
    public final InstanceFactory configInstance;
    public final Provider connectionStoreProvider;
    public final Provider opportunityRepositoryProvider;
    public final Provider tradingContextProvider;
    public final PortfolioFactory portfolioFactory;
    public final PoolProvider poolProvider;
    public final Provider layerStateProvider;
    public final Provider portfolioStateProvider;
    public final Provider accountDetailsProvider;
    public final Provider connectionStatusProvider;
    public final Provider registrationFlowProvider;
    public final Provider bridgeProvider;
    public final TerminalSwitchingProvider primarySwitch;
    public final TerminalSwitchingProvider secondarySwitch;
    public final TerminalSwitchingProvider tertiarySwitch;
    public final Provider flowStateProvider;
    public final Provider requestProvider;
    public final PositionProvider positionProvider;
    public final RouteProvider cacheRoute;
    public final RequestProvider connectionRequest;
    public final RouteProvider accountRoute;
    public final GroupProvider layerGroup;
    public final Provider analyticsRequestProvider;
    public final Provider leverageChainProvider;
    public final Provider defaultsProvider;

    /**
     * The secondary modules are separate inputs from the primary ones. secondaryServiceModule
     * feeds only the market session holder and tradeGateway. secondaryTradingModule feeds only the
     * trade aggregate and the trade and flow groups. The primary service and trading modules feed
     * everything else.
     */
    public TerminalComponent(final AppComponent2 appComponent, final AppComponent parentComponent, final Account2 context, final ServiceModule serviceModule, final TradingModule tradingModule, final AccountModule accountModule, final MarketModule marketModule, final MarketDataModule marketDataModule, final ServiceModule secondaryServiceModule, final TradingModule secondaryTradingModule, final UiHelpers config) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.context = context;
        this.config = config;
        // Nearly every provider below takes contextHolder, so it has to be created before all of
        // them.
        contextHolder = new DependencyProvider(24, context);
        final Provider switchHolder = Memoizer.of(new SwitchProvider(context, contextHolder, 25));
        // lazyResolver is reused by the session factory, account state, connection, balance,
        // order, leverage, portfolio, layer, flow and bridge providers, so any change to it
        // reaches most of the graph.
        lazyResolver = Memoizer.of(new ConnectionModeProvider(context, switchHolder, 0));
        networkModule = new SwitchingProvider(appComponent.applicationSource, 7);
        storageModule = new SwitchingProvider(appComponent.cacheProvider, 13);
        final Provider marketHolder = Memoizer.of(new RetailModuleProvider(contextHolder, parentComponent.accountProvider));
        final RetailModuleProvider retailModule = new RetailModuleProvider(appComponent.retailProvider, appComponent.applicationSource);
        // repository combines the storage switch, the account-aware market holder and the retail
        // module, and becomes the last input of dataSource.
        final SwitchFactory repository = new SwitchFactory(storageModule, marketHolder, retailModule, 6);
        // The explicit casts fix the parameter types against which Java resolves this constructor
        // overload. dataSource then backs cacheFactory and every SwitchingProvider over
        // marketDataModule below.
        dataSource = new SwitchFactory((javax.inject.Provider) appComponent.storeProvider, (javax.inject.Provider) networkModule, (Factory) repository, 7);
        cacheFactory = new DependencyProvider(marketDataModule, dataSource, 14);
        cacheHolder = Memoizer.of(new CacheProvider(marketModule, parentComponent.configProvider, 16));
        // cache and the later SwitchingProvider instances over marketDataModule and dataSource
        // differ only in their int argument (8 here, then 10, 11, 9 and 12). Each one feeds a
        // different consumer.
        cache = new SwitchingProvider(marketDataModule, dataSource, 8);
        final Provider connectionHolder = Memoizer.of(new RouteProvider(contextHolder, parentComponent.connectionProvider, appComponent.schedulerProvider, 0));
        // connectionMode reaches the billing gateway, the quote bridge, the session dependency
        // factory, connection state, the coordinator, the alert holder and the trading context
        // chain, so it must exist before all of them.
        this.connectionMode = new ConnectionModeProvider(context, connectionHolder, 1);
        scopeHolder = Memoizer.of(new ScopeProvider(3, serviceModule));
        final GatewayProvider billingGateway = new GatewayProvider(cache, contextHolder, this.connectionMode, scopeHolder);
        // billingModule is shared by the session and connection dependency factories, the task
        // provider and the layer bridge.
        billingModule = Memoizer.of(new DependencyProvider(marketModule, billingGateway, 22));
        final SwitchingProvider dispatcherSwitch = new SwitchingProvider(appComponent.dispatcherProvider, 14);
        final SourceProvider applicationSource = appComponent.applicationSource;
        final ModuleProvider module = new ModuleProvider(applicationSource, 24);
        // quoteBridge and registrationGateway are both inputs to orderCoordinator and
        // quoteCoordinator, and quoteBridge also feeds instrumentFilter. Both are therefore
        // assigned before any of those is built.
        this.quoteBridge = new ProviderFactory((javax.inject.Provider) appComponent.quoteFactory, (javax.inject.Provider) appComponent.quoteCacheProvider, (javax.inject.Provider) this.connectionMode, (javax.inject.Provider) dispatcherSwitch, (Factory) module, 13);
        this.registrationGateway = new RegistrationGateway(appComponent.scopeProvider, contextHolder, parentComponent.accountProvider, appComponent.loggerProvider);
        final ModuleProvider module2 = new ModuleProvider(applicationSource, 22);
        // orderCoordinator is later consumed by the session dependency factory, the task provider,
        // the order store and registrationFlowProvider.
        this.orderCoordinator = Memoizer.of(new BridgeFactory(tradingModule, contextHolder, this.quoteBridge, this.registrationGateway, module2, 9));
        final DependencyFactory dependencyFactory = new DependencyFactory(contextHolder, cacheFactory, cacheHolder, billingModule, this.connectionMode, this.orderCoordinator, 8);
        final ScopeBinding scopeBinding = new ScopeBinding(contextHolder, 2);
        final SwitchFactory sessionFactory = new SwitchFactory(marketModule, lazyResolver, dependencyFactory, scopeBinding);
        final DependencyProvider sessionHolder = new DependencyProvider(17, sessionFactory);
        // Session registry chain: dependencyFactory and scopeBinding feed sessionFactory, which is
        // wrapped by sessionHolder and then by this provider. getSessionController reads the end
        // of this chain.
        sessionRegistryProvider = Memoizer.of(new DependencyProvider(serviceModule, sessionHolder, 25));
        quoteModule = new ModuleProvider(appComponent.applicationSource, 23);
        final Provider tradingHolder = Memoizer.of(new DependencyProvider(27, tradingModule));
        // quoteCoordinator extends the orderCoordinator inputs with quoteModule and tradingHolder.
        // It later feeds accountStateFactory, registrationFlowProvider and connectionFlow.
        quoteCoordinator = Memoizer.of(new ProviderFactory(tradingModule, contextHolder, this.quoteBridge, this.registrationGateway, quoteModule, tradingHolder, 15));
        // marketSessionStore draws on both option providers of appComponent and is consumed twice:
        // through marketSessionHolder and forwarding into instrumentFilter, and directly by
        // tradeGateway.
        marketSessionStore = new RouteProvider(appComponent.primaryOptionsProvider, appComponent.secondaryOptionsProvider, contextHolder);
        final Provider marketSessionHolder = Memoizer.of(new DependencyProvider(secondaryServiceModule, marketSessionStore, 29));
        final ForwardingProvider forwarding = new ForwardingProvider(marketSessionHolder, (javax.inject.Provider) appComponent.loggerProvider, 12);
        instrumentFilter = Memoizer.of(new SwitchFactory(accountModule, forwarding, quoteModule, this.quoteBridge, 14));
        // accountStateFactory is kept without a Memoizer wrapper and feeds only
        // connectionStateFactory.
        accountStateFactory = new AggregateProvider(marketModule, lazyResolver, quoteCoordinator, instrumentFilter);
        final SwitchingProvider cacheSwitch = new SwitchingProvider(marketDataModule, dataSource, 10);
        this.accessFactory = new AccessProvider(24, marketModule, appComponent.applicationSource, appComponent.errorProvider);
        connectionFactory = new DependencyFactory(contextHolder, cacheSwitch, billingModule, cacheHolder, this.accessFactory, appComponent.dispatcherProvider);
        // tradeGateway is the common source of tradeAggregate, tradeGroup and flowGroup, each of
        // which is paired with secondaryTradingModule.
        tradeGateway = Memoizer.of(new TradeGatewayProvider(secondaryServiceModule, marketSessionStore));
        final AggregateProvider tradeAggregate = new AggregateProvider(secondaryTradingModule, tradeGateway, appComponent.clockProvider, appComponent.applicationSource);
        final InstrumentProvider instruments = new InstrumentProvider((Factory) tradeAggregate, (javax.inject.Provider) this.accessFactory, (javax.inject.Provider) appComponent.dispatcherProvider, 6);
        // connectionProvider feeds three consumers: connectionStateFactory,
        // connectionStateProvider and connectionStatusProvider.
        connectionProvider = Memoizer.of(new BridgeFactory(marketModule, contextHolder, lazyResolver, connectionFactory, instruments, 6));
        connectionStateFactory = new AggregateProvider((javax.inject.Provider) accountStateFactory, connectionProvider, (javax.inject.Provider) this.connectionMode, 1);
        connectionStateProvider = Memoizer.of(new StateProvider(connectionProvider, 7));
        // accountStateProvider depends on connectionStateProvider. It is in turn an input to the
        // user account cache, account API, connection store, opportunity repository, portfolio
        // state and flow state providers.
        accountStateProvider = Memoizer.of(new StateProvider(serviceModule, connectionStateProvider, 5));
        userAccountCacheProvider = Memoizer.of(new GatewayProvider(serviceModule, connectionStateFactory, accountStateProvider, appComponent.historyProvider, contextHolder));
        final SwitchingProvider taskSwitch = new SwitchingProvider(marketDataModule, dataSource, 11);
        final SourceProvider taskSource = appComponent.applicationSource;
        final TaskProvider tasks = new TaskProvider(9, contextHolder, taskSwitch, taskSource, billingModule, cacheHolder, this.orderCoordinator);
        final DelegateProvider analyticsProvider = appComponent.analyticsProvider;
        // balances and orderBridge serve only as inputs to coordinator, whose result
        // accountApiProvider exposes.
        final BalanceProvider balances = new BalanceProvider(marketModule, lazyResolver, contextHolder, tasks, analyticsProvider, appComponent.preferencesProvider, parentComponent.accountProvider, taskSource, appComponent.featureFlagsProvider, appComponent.resourcesProvider, appComponent.localeProvider);
        final OrderStoreProvider orderStore = new OrderStoreProvider(this.orderCoordinator, 0);
        final BridgeFactory orderBridge = new BridgeFactory(marketModule, lazyResolver, contextHolder, orderStore, this.connectionMode);
        final CoordinatorProvider coordinator = new CoordinatorProvider(contextHolder, balances, orderBridge, analyticsProvider, appComponent.userProvider, appComponent.eventBusProvider, appComponent.remoteConfigProvider, this.connectionMode, 18);
        accountApiProvider = Memoizer.of(new SwitchProvider(serviceModule, coordinator, accountStateProvider, 26));
        // configInstance wraps the config argument and is passed to alertHolder and
        // coordinatorHolder.
        configInstance = InstanceFactory.create(config);
        connectionStoreProvider = Memoizer.of(new ChainProvider(serviceModule, connectionStateProvider, accountStateProvider, appComponent.stateProvider, appComponent.dispatcherProvider, 3));
        final LeverageNotificationProvider leverageNotifications = new LeverageNotificationProvider(parentComponent.leverageProvider);
        final SwitchProvider leverageSwitch = new SwitchProvider(marketModule, lazyResolver, leverageNotifications, 22);
        // alertHolder reads sessionRegistryProvider and connectionStoreProvider, so both must
        // already be assigned here. Its result flows into opportunityRepositoryProvider.
        final Provider alertHolder = Memoizer.of(new AlertProvider((javax.inject.Provider) configInstance, (Factory) appComponent.moduleProvider, (Factory) leverageSwitch, (javax.inject.Provider) sessionRegistryProvider, connectionStoreProvider, (javax.inject.Provider) appComponent.dispatcherProvider,
                (Factory) this.connectionMode, 14));
        opportunityRepositoryProvider = Memoizer.of(new ForwardingProvider(serviceModule, alertHolder, accountStateProvider));
        // coordinatorHolder gathers six earlier providers plus the app context and connectionMode.
        // tradingContextProvider wraps it, and getQuoteStream returns that result as a
        // TradingContext.
        final Provider coordinatorHolder = Memoizer.of(new CoordinatorProvider(configInstance, userAccountCacheProvider, connectionStoreProvider, sessionRegistryProvider, accountApiProvider, opportunityRepositoryProvider, appComponent.appContextProvider, this.connectionMode));
        tradingContextProvider = Memoizer.of(new StateProvider(serviceModule, coordinatorHolder, 6));
        final SwitchingProvider valueSwitch = new SwitchingProvider(marketDataModule, dataSource, 9);
        final ValueProvider values = new ValueProvider(contextHolder, valueSwitch, 9);
        final ClockProvider clockProvider = appComponent.clockProvider;
        final SourceProvider clockSource = appComponent.applicationSource;
        final GroupProvider tradeGroup = new GroupProvider(secondaryTradingModule, tradeGateway, clockProvider, clockSource, 8);
        final WrapperProvider tradeWrapper = new WrapperProvider(tradeGroup, 4);
        final HistoryProvider historyProvider = appComponent.historyProvider;
        final ProviderFactory portfolioAssembly = new ProviderFactory(marketModule, contextHolder, historyProvider, lazyResolver, values, tradeWrapper, 14);
        // portfolioFactory is built from values, the wrapped trade group and history, and is used
        // only by portfolioStateProvider.
        portfolioFactory = new PortfolioFactory(portfolioAssembly, 14);
        final SwitchingProvider bridgeSwitch = new SwitchingProvider(marketDataModule, dataSource, 12);
        final BridgeFactory layerBridge = new BridgeFactory((Object) bridgeSwitch, (javax.inject.Provider) cacheHolder, (javax.inject.Provider) billingModule, (javax.inject.Provider) contextHolder, 18);
        final GroupProvider flowGroup = new GroupProvider(secondaryTradingModule, tradeGateway, clockProvider, clockSource, 9);
        final FlowProvider flows = new FlowProvider(28, flowGroup);
        final ScopeProvider layerScope = new ScopeProvider(19);
        final DependencyFactory layerDependencies = new DependencyFactory(marketModule, contextHolder, historyProvider, lazyResolver, layerBridge, flows, layerScope);
        // poolProvider is handed to both layerSwitch and layerGroup, so both receive the same
        // instance.
        poolProvider = new PoolProvider(1);
        final SwitchProvider layerSwitch = new SwitchProvider(layerDependencies, poolProvider, 28);
        // layerStateProvider feeds portfolioStateProvider, accountDetailsProvider and layerGroup.
        layerStateProvider = Memoizer.of(new DependencyProvider(serviceModule, layerSwitch, 26));
        final LimitsProvider limits = new LimitsProvider(contextHolder, appComponent.settingsStoreProvider, 2);
        final DependencyProvider limitsHolder = new DependencyProvider(marketModule, limits, 23);
        portfolioStateProvider = Memoizer.of(new AlertProvider(serviceModule, contextHolder, appComponent.errorProvider, portfolioFactory, accountStateProvider, layerStateProvider, limitsHolder, appComponent.historyProvider));
        accountDetailsProvider = Memoizer.of(new PositionProvider(contextHolder, appComponent.navigationProvider, accountApiProvider, layerStateProvider, parentComponent.notificationProvider, 0));
        connectionStatusProvider = Memoizer.of(new CacheProvider(serviceModule, connectionProvider, 17));
        final DetailsProvider details = new DetailsProvider(contextHolder, parentComponent.configProvider, scopeHolder, appComponent.analyticsProvider, tradingContextProvider, accountApiProvider, appComponent.eventBusProvider, 0);
        final SwitchProvider detailsSwitch = new SwitchProvider(context, details, 24);
        // registrationFlowProvider and registrationHolder both feed bridgeProvider. detailsSwitch
        // brings tradingContextProvider and accountApiProvider into the registration flow.
        registrationFlowProvider = Memoizer.of(new RegistrationFlow(contextHolder, quoteCoordinator, this.orderCoordinator, scopeHolder, appComponent.eventBusProvider, appComponent.preferencesProvider, detailsSwitch, appComponent.schedulerProvider, appComponent.dispatcherProvider));
        final Provider registrationHolder = Memoizer.of(new RegistrationGateway(contextHolder, instrumentFilter, scopeHolder, appComponent.schedulerProvider, 0));
        bridgeProvider = Memoizer.of(new BridgeFactory(context, lazyResolver, registrationFlowProvider, registrationHolder, 8));
        // Each TerminalSwitchingProvider receives this while the constructor is still running.
        // Fields assigned after these three lines are therefore still null at that moment, and any
        // reading of them has to wait until construction returns.
        primarySwitch = new TerminalSwitchingProvider(this, 0);
        secondarySwitch = new TerminalSwitchingProvider(this, 1);
        tertiarySwitch = new TerminalSwitchingProvider(this, 2);
        final Provider dispatcherProvider = appComponent.dispatcherProvider;
        final ConnectionFlowProvider connectionFlow = new ConnectionFlowProvider(marketModule, quoteCoordinator, appComponent.preferencesProvider, appComponent.errorProvider, contextHolder, parentComponent.accountProvider, dispatcherProvider);
        final SwitchProvider flowSwitch = new SwitchProvider(marketModule, lazyResolver, connectionFlow, 23);
        final SourceProvider flowSource = new SourceProvider(8, flowSwitch);
        // flowStateProvider combines the connection flow, reached through flowSwitch and
        // flowSource, with accountStateProvider and the dispatcher.
        flowStateProvider = Memoizer.of(new SwitchFactory(serviceModule, flowSource, accountStateProvider, dispatcherProvider, 15));
        requestProvider = Memoizer.of(new RequestProvider(appComponent.tokenProvider, appComponent.resourcesProvider, 24));
        // positionProvider, cacheRoute, connectionRequest, accountRoute and layerGroup are stored
        // without Memoizer.of, unlike most of the shared providers above.
        positionProvider = new PositionProvider(contextHolder, accountApiProvider, opportunityRepositoryProvider, connectionStoreProvider, tradingContextProvider, 1);
        cacheRoute = new RouteProvider(contextHolder, userAccountCacheProvider, connectionStoreProvider, 1);
        connectionRequest = new RequestProvider(connectionStoreProvider, appComponent.settingsProvider, 21);
        accountRoute = new RouteProvider(contextHolder, accountApiProvider, connectionStoreProvider);
        layerGroup = new GroupProvider(userAccountCacheProvider, layerStateProvider, poolProvider, 26);
        analyticsRequestProvider = Memoizer.of(new RequestProvider(appComponent.analyticsProvider, appComponent.localeProvider, 1));
        leverageChainProvider = Memoizer.of(new ChainProvider(parentComponent.connectionProvider, tradingContextProvider, userAccountCacheProvider, parentComponent.layerProvider, 16));
        // Wraps the shared DefaultsProvider.INSTANCE rather than building a provider from the
        // graph.
        defaultsProvider = Memoizer.of(DefaultsProvider.INSTANCE);
    }

    /**
     * Returns whatever sessionRegistryProvider yields, cast to SessionRegistry. If the provider
     * yields a different type, this cast throws ClassCastException.
     */
    public final SessionRegistry getSessionController() {
        return (SessionRegistry) sessionRegistryProvider.get();
    }

    public final PortfolioProvider getPortfolioState() {
        // Casts the result of portfolioStateProvider, which is built from portfolioFactory,
        // accountStateProvider, layerStateProvider and limitsHolder.
        return (PortfolioProvider) portfolioStateProvider.get();
    }

    /**
     * Builds a new OrderActions on every call, combining the account read from context with four
     * shared provider results and a new AppServices.
     */
    public final OrderActions createOrderService() {
        return new OrderActions(DependencyProvider.getAccount(context), (AccountNetworkApi) accountApiProvider.get(), (UserAccountCache) userAccountCacheProvider.get(), (ConnectionStore) connectionStoreProvider.get(), (OpportunityRepository) opportunityRepositoryProvider.get(),
                new AppServices());
    }

    /**
     * Returns the ConnectionStore from connectionStoreProvider, the same source used by
     * createOrderService, createTradeService and createHistoryService.
     */
    public final ConnectionStore getConnectionProvider() {
        return (ConnectionStore) connectionStoreProvider.get();
    }

    /**
     * Each call creates its own MarketStateProvider. The clock comes from appComponent
     * through the static AppComponent2.provideClock, not from a field of this component.
     */
    public final MarketCountdownDependencies createTradeService() {
        // Only the ConnectionStore here comes from this component's providers. The market state
        // provider is a new BaseMarketStateProvider.
        return new MarketCountdownDependencies(new BaseMarketStateProvider(), (ConnectionStore) connectionStoreProvider.get(), AppComponent2.provideClock(appComponent));
    }

    /**
     * Reads tradingContextProvider, the end of the coordinatorHolder chain.
     */
    public final TradingContext getQuoteStream() {
        return (TradingContext) tradingContextProvider.get();
    }

    /**
     * Returns the accountApiProvider result as AccountNetworkApi, the same object type passed into
     * OrderActions and DeleteOrderUseCase.
     */
    public final AccountNetworkApi getAccountState() {
        return (AccountNetworkApi) accountApiProvider.get();
    }

    /**
     * Casts the accountDetailsProvider result, which is built from navigation, the account API,
     * layer state and the parent's notification provider.
     */
    public final AccountDetails getPositionRepository() {
        return (AccountDetails) accountDetailsProvider.get();
    }

    /**
     * Returns the UserAccountCache that is also consumed by cacheRoute, layerGroup and
     * leverageChainProvider.
     */
    public final UserAccountCache getSymbolCache() {
        return (UserAccountCache) userAccountCacheProvider.get();
    }

    public final DeleteOrderUseCase createHistoryService() {
        // Like createOrderService, this builds a new object on every call, passing the account API
        // first, then the account from context, the connection store and a new AppServices.
        return new DeleteOrderUseCase((AccountNetworkApi) accountApiProvider.get(), DependencyProvider.getAccount(context),
                (ConnectionStore) connectionStoreProvider.get(), new AppServices());
    }
}
