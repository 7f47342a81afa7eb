package app.chart3;

import account.card.MultiServiceProvider;
import account.details.flows.SwitchingProvider;
import account.repository.RepositoryOperations;
import account4.AccountModel;
import alerts.PriceAlertEventsHandler;
import app.attributes.DeleteOrderUseCase;
import app.chart2.FragmentInjector;
import app.codes.ErrorCodeA;
import app.codes.ErrorCodeB;
import app.codes.ErrorCodeD;
import app.codes.ErrorCodeF;
import app.codes.ErrorCodeI;
import app.codes.ErrorCodeJ;
import app.codes.ErrorCodeL;
import app.codes.ErrorCodeM;
import app.codes.ErrorCodeO;
import app.codes.ErrorCodeP;
import app.codes.ErrorCodeR;
import app.codes.EditContext;
import app.coroutine3.FeedSource;
import app.di.DependencyProvider;
import app.di.SwitchProvider;
import app.dispatch14.MultiRoleHolder;
import app.factory.ProviderFactory;
import app.flow13.CoroutineDispatchers;
import app.flow28.TradingContext;
import app.belleno.TerminalProviderFactory;
import app.navigation14.TradingNavigationCoordinator;
import app.orders3.RemoteApi;
import app.position.sync.PositionHistorySyncer;
import app.rewards.RewardsReducer;
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import app.sensors.StateHolder;
import app.state2.TerminalViewModelProvider;
import app.symbol.PaymentService;
import app.terminal.settings.TerminalSettings;
import app.trading4.TradingAnalyticsRepository;
import app.volume.ChartEventBus;
import com.miralio.instrument.context.InstrumentContext;
import app.locale.LanguageRepository;
import orderform.OrderViewModelFieldProvider;
import orderform.OrderViewModelPropertyProvider;
import orderform.OrderViewModelStateProvider;
import services.FeaturesApi;
import services.UserDeletionApi;
import services.UuidHolder;
import signin.MultiProvider;
import terminal.layers.LayerRepository;
import trading.mapper.OrderItemMapper;
import trading.mapper.OrderItemMapperFactory;
import common.Account2;

/**
 * Assembles a SecureSettingsCheck on demand. get pulls one value from each of forty injected
 * providers, casts each value to the concrete type the SecureSettingsCheck constructor expects,
 * adds a new BaseMarketStateProvider and a new RewardsReducer, and passes all forty-two values by
 * position. The constructor only stores the providers, so nothing is resolved until get is called.
 * Field names say little about what each provider supplies; the comment on each field gives the
 * type get casts it to and its argument position.
 */
public final class ScreenFactory implements qx1.d_2 {
    /**
     * Source of the AccountModel, argument 1; used through its module field, not through get.
     */
    public final DependencyProvider prefProvider;
    /**
     * Yields the TerminalSettings, argument 2.
     */
    public final uy1.a_2 cameraControllerProvider;
    /**
     * Yields the InstrumentContext, argument 3.
     */
    public final OrderViewModelPropertyProvider analyticsFactoryProvider;
    /**
     * Yields ErrorCodeM, argument 4.
     */
    public final uy1.a_2 layerRepositoryProvider;
    /**
     * Yields ErrorCodeD, argument 5.
     */
    public final uy1.a_2 tradeManagerFactoryProvider;
    /**
     * Yields ErrorCodeI, argument 6.
     */
    public final uy1.a_2 layerAccessorProvider;
    /**
     * Yields a ChartEventBus, argument 7.
     */
    public final SwitchingProvider cardAdapterFactoryProvider;
    /**
     * Yields ErrorCodeJ, argument 8.
     */
    public final OrderViewModelStateProvider zRepositoryProvider;
    /**
     * Yields ErrorCodeR, argument 9.
     */
    public final OrderViewModelStateProvider viewPoolProvider;
    /**
     * Yields ErrorCodeL, argument 10.
     */
    public final OrderViewModelFieldProvider viewSmootherProvider;
    /**
     * Yields ErrorCodeO, argument 11.
     */
    public final OrderViewModelFieldProvider alphaInterpolatorProvider;
    /**
     * Yields an EditContext, argument 12.
     */
    public final OrderViewModelPropertyProvider progressInterpolatorProvider;
    /**
     * Yields ErrorCodeP, argument 13.
     */
    public final OrderViewModelFieldProvider markerInteractionHandlerProvider;
    /**
     * Yields an EditContext, argument 14.
     */
    public final OrderViewModelPropertyProvider tradeFactoryProvider;
    /**
     * Yields the FeaturesApi, argument 15.
     */
    public final TerminalViewModelProvider uiSettingsProvider;
    /**
     * Yields the UuidHolder, argument 16.
     */
    public final TerminalViewModelProvider rateProviderProvider;
    /**
     * Yields the UserDeletionApi, argument 17.
     */
    public final TerminalViewModelProvider cameraVelocityInterpolatorProvider;
    /**
     * Yields an EditContext, argument 18.
     */
    public final OrderViewModelPropertyProvider dataCleanerProvider;
    /**
     * Yields ErrorCodeA, argument 19.
     */
    public final uy1.a_2 prefetchAreaManagerProvider;
    /**
     * Yields ErrorCodeF, argument 20.
     */
    public final uy1.a_2 cameraViewModelProvider;
    /**
     * Yields a StateHolder, argument 21.
     */
    public final uy1.a_2 portSourceRepositoryProvider;
    /**
     * Yields a ChartEventBus, argument 22.
     */
    public final TerminalViewModelProvider userSessionRepositoryProvider;
    /**
     * Yields ErrorCodeB, argument 23.
     */
    public final uy1.a_2 drawingLayerRepositoryProvider;
    /**
     * Yields a FeedSource, argument 24.
     */
    public final uy1.a_2 alertRepositoryProvider;
    /**
     * Yields a RemoteApi, argument 25, not the CoroutineDispatchers.
     */
    public final uy1.a_2 coroutineDispatchersProvider;
    /**
     * Yields a PriceAlertEventsHandler, argument 26.
     */
    public final uy1.a_2 tradingDisclaimerFactoryProvider;
    /**
     * Yields a PaymentService, argument 27.
     */
    public final uy1.a_2 positionFactoryProvider;
    /**
     * Yields RepositoryOperations, argument 29; argument 28 is built in get.
     */
    public final uy1.a_2 positionAccumulatedInfoProvider;
    /**
     * Yields a TradingContext, argument 30.
     */
    public final uy1.a_2 bestTickListenerProvider;
    /**
     * Yields a LayerRepository, argument 31.
     */
    public final uy1.a_2 onOrderSelectedListenerProvider;
    /**
     * Yields a PositionHistorySyncer, argument 32.
     */
    public final uy1.a_2 orderConfirmListenerProvider;
    /**
     * Yields a LanguageRepository, argument 33.
     */
    public final uy1.a_2 editOrdersDelegateProvider;
    /**
     * Yields a TradingAnalyticsRepository, argument 34.
     */
    public final uy1.a_2 floaterHandlerProvider;
    /**
     * Yields a MultiRoleHolder, argument 35.
     */
    public final ProviderFactory brandConfigProvider;
    /**
     * Yields a DeleteOrderUseCase, argument 36.
     */
    public final uy1.a_2 enviromentProvider;
    /**
     * Yields a FragmentInjector, argument 37.
     */
    public final MultiProvider tradingInfrastructureProvider;
    /**
     * Yields the NewAlertContext, argument 38.
     */
    public final uy1.a_2 infoAppsProvider;
    /**
     * Yields an OrderItemMapper, argument 39; argument 40 is built in get.
     */
    public final uy1.a_2 advertPixelAtbProvider;
    /**
     * Yields a TradingNavigationCoordinator, argument 41.
     */
    public final uy1.a_2 webPurchaseTokenDebugHelperProvider;
    /**
     * Yields the CoroutineDispatchers, argument 42, the last one.
     */
    public final uy1.a_2 mainNavigationActivityProvider;

    /**
     * Several parameters arrive as narrower types, such as app.chart.push.ProviderFactory,
     * SwitchProvider or MultiServiceProvider, and are stored as uy1.a_2, so those types must be
     * assignable to it. prefProvider keeps its DependencyProvider type because get reads its
     * module field, while tradeManagerFactoryProvider, also a DependencyProvider, is stored as
     * uy1.a_2 and used only through get.
     */
    public ScreenFactory(
        DependencyProvider prefProvider,
        app.chart.push.ProviderFactory cameraControllerProvider,
        OrderViewModelPropertyProvider analyticsFactoryProvider,
        uy1.a_2 layerRepositoryProvider,
        DependencyProvider tradeManagerFactoryProvider,
        qx1.b_2 layerAccessorProvider,
        SwitchingProvider cardAdapterFactoryProvider,
        OrderViewModelStateProvider zRepositoryProvider,
        OrderViewModelStateProvider viewPoolProvider,
        OrderViewModelFieldProvider viewSmootherProvider,
        OrderViewModelFieldProvider alphaInterpolatorProvider,
        OrderViewModelPropertyProvider progressInterpolatorProvider,
        OrderViewModelFieldProvider markerInteractionHandlerProvider,
        OrderViewModelPropertyProvider tradeFactoryProvider,
        TerminalViewModelProvider uiSettingsProvider,
        TerminalViewModelProvider rateProviderProvider,
        TerminalViewModelProvider cameraVelocityInterpolatorProvider,
        OrderViewModelPropertyProvider dataCleanerProvider,
        uy1.a_2 prefetchAreaManagerProvider,
        SwitchProvider cameraViewModelProvider,
        uy1.a_2 portSourceRepositoryProvider,
        TerminalViewModelProvider userSessionRepositoryProvider,
        uy1.a_2 drawingLayerRepositoryProvider,
        uy1.a_2 alertRepositoryProvider,
        uy1.a_2 coroutineDispatchersProvider,
        uy1.a_2 tradingDisclaimerFactoryProvider,
        uy1.a_2 positionFactoryProvider,
        uy1.a_2 positionAccumulatedInfoProvider,
        uy1.a_2 bestTickListenerProvider,
        uy1.a_2 onOrderSelectedListenerProvider,
        uy1.a_2 orderConfirmListenerProvider,
        uy1.a_2 editOrdersDelegateProvider,
        uy1.a_2 floaterHandlerProvider,
        ProviderFactory brandConfigProvider,
        app.flow9.ProviderFactory enviromentProvider,
        MultiProvider tradingInfrastructureProvider,
        TerminalProviderFactory infoAppsProvider,
        OrderItemMapperFactory advertPixelAtbProvider,
        MultiServiceProvider webPurchaseTokenDebugHelperProvider,
        uy1.a_2 mainNavigationActivityProvider
    ) {
        // Assignments only; no provider is called during construction.
        this.prefProvider = prefProvider;
        this.cameraControllerProvider = cameraControllerProvider;
        this.analyticsFactoryProvider = analyticsFactoryProvider;
        this.layerRepositoryProvider = layerRepositoryProvider;
        this.tradeManagerFactoryProvider = tradeManagerFactoryProvider;
        this.layerAccessorProvider = layerAccessorProvider;
        this.cardAdapterFactoryProvider = cardAdapterFactoryProvider;
        this.zRepositoryProvider = zRepositoryProvider;
        this.viewPoolProvider = viewPoolProvider;
        this.viewSmootherProvider = viewSmootherProvider;
        this.alphaInterpolatorProvider = alphaInterpolatorProvider;
        this.progressInterpolatorProvider = progressInterpolatorProvider;
        this.markerInteractionHandlerProvider = markerInteractionHandlerProvider;
        this.tradeFactoryProvider = tradeFactoryProvider;
        this.uiSettingsProvider = uiSettingsProvider;
        this.rateProviderProvider = rateProviderProvider;
        this.cameraVelocityInterpolatorProvider = cameraVelocityInterpolatorProvider;
        this.dataCleanerProvider = dataCleanerProvider;
        this.prefetchAreaManagerProvider = prefetchAreaManagerProvider;
        this.cameraViewModelProvider = cameraViewModelProvider;
        this.portSourceRepositoryProvider = portSourceRepositoryProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.drawingLayerRepositoryProvider = drawingLayerRepositoryProvider;
        this.alertRepositoryProvider = alertRepositoryProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.tradingDisclaimerFactoryProvider = tradingDisclaimerFactoryProvider;
        this.positionFactoryProvider = positionFactoryProvider;
        this.positionAccumulatedInfoProvider = positionAccumulatedInfoProvider;
        this.bestTickListenerProvider = bestTickListenerProvider;
        this.onOrderSelectedListenerProvider = onOrderSelectedListenerProvider;
        this.orderConfirmListenerProvider = orderConfirmListenerProvider;
        this.editOrdersDelegateProvider = editOrdersDelegateProvider;
        this.floaterHandlerProvider = floaterHandlerProvider;
        this.brandConfigProvider = brandConfigProvider;
        this.enviromentProvider = enviromentProvider;
        this.tradingInfrastructureProvider = tradingInfrastructureProvider;
        this.infoAppsProvider = infoAppsProvider;
        this.advertPixelAtbProvider = advertPixelAtbProvider;
        this.webPurchaseTokenDebugHelperProvider = webPurchaseTokenDebugHelperProvider;
        this.mainNavigationActivityProvider = mainNavigationActivityProvider;
    }

    /**
     * Providers are queried in the order of the SecureSettingsCheck arguments. If one throws, or
     * returns a value the cast rejects with ClassCastException, the later providers are not
     * queried and nothing is built; a null result passes its cast unchanged. Each call builds a
     * new SecureSettingsCheck, and whether the injected values are shared between calls depends on
     * their providers.
     */
    @Override
    public final Object get() {
        // The account comes from the provider's module rather than from a get() call. The cast
        // throws ClassCastException if that module is not an Account2.
        AccountModel account = DependencyProvider.getAccount((Account2) this.prefProvider.module);
        TerminalSettings terminalSettings = (TerminalSettings) this.cameraControllerProvider.get();
        InstrumentContext zRepository = (InstrumentContext) this.analyticsFactoryProvider.get();
        ErrorCodeM portfolioHistorySyncStarter = (ErrorCodeM) this.layerRepositoryProvider.get();
        ErrorCodeD wsApi = (ErrorCodeD) this.tradeManagerFactoryProvider.get();
        ErrorCodeI httpApi = (ErrorCodeI) this.layerAccessorProvider.get();
        ChartEventBus tradingApi = (ChartEventBus) this.cardAdapterFactoryProvider.get();
        ErrorCodeJ assetLimitsRepository = (ErrorCodeJ) this.zRepositoryProvider.get();
        ErrorCodeR localSource = (ErrorCodeR) this.viewPoolProvider.get();
        ErrorCodeL remoteSource = (ErrorCodeL) this.viewSmootherProvider.get();
        ErrorCodeO brandConfigRepository = (ErrorCodeO) this.alphaInterpolatorProvider.get();
        // countryCodeManager, errorParser and installReferrerMonitor are all EditContext and sit
        // at positions 12, 14 and 18; swapping their providers would still compile but would hand
        // each value to the wrong parameter.
        EditContext countryCodeManager = (EditContext) this.progressInterpolatorProvider.get();
        ErrorCodeP userAgreementsApi = (ErrorCodeP) this.markerInteractionHandlerProvider.get();
        EditContext errorParser = (EditContext) this.tradeFactoryProvider.get();
        FeaturesApi featuresApi = (FeaturesApi) this.uiSettingsProvider.get();
        UuidHolder uuidHolder = (UuidHolder) this.rateProviderProvider.get();
        UserDeletionApi userDeletionApi = (UserDeletionApi) this.cameraVelocityInterpolatorProvider.get();
        EditContext installReferrerMonitor = (EditContext) this.dataCleanerProvider.get();
        ErrorCodeA cardsTokenizationProvider = (ErrorCodeA) this.prefetchAreaManagerProvider.get();
        ErrorCodeF pspGatewayUrlProvider = (ErrorCodeF) this.cameraViewModelProvider.get();
        StateHolder newsRepository = (StateHolder) this.portSourceRepositoryProvider.get();
        // tradingApi and favouritesRepository are both ChartEventBus, at positions 7 and 22, so
        // only their position tells them apart.
        ChartEventBus favouritesRepository = (ChartEventBus) this.userSessionRepositoryProvider.get();
        ErrorCodeB paymentHistoryApi = (ErrorCodeB) this.drawingLayerRepositoryProvider.get();
        FeedSource paymentCardsInteractor = (FeedSource) this.alertRepositoryProvider.get();
        // The RemoteApi comes from coroutineDispatchersProvider, while the CoroutineDispatchers
        // value is taken from mainNavigationActivityProvider at the end.
        RemoteApi cardsRemoteRepository = (RemoteApi) this.coroutineDispatchersProvider.get();
        PriceAlertEventsHandler regionInteractor = (PriceAlertEventsHandler) this.tradingDisclaimerFactoryProvider.get();
        PaymentService resourceManager = (PaymentService) this.positionFactoryProvider.get();
        // Created directly rather than injected, so each result gets its own
        // MarketStateProvider.
        MarketStateProvider marketScheduleCalculator = new BaseMarketStateProvider();
        RepositoryOperations biometricApi = (RepositoryOperations) this.positionAccumulatedInfoProvider.get();
        TradingContext terminalAccessHelper = (TradingContext) this.bestTickListenerProvider.get();
        LayerRepository terminalRepository = (LayerRepository) this.onOrderSelectedListenerProvider.get();
        PositionHistorySyncer terminalAppsManager = (PositionHistorySyncer) this.orderConfirmListenerProvider.get();
        LanguageRepository resourceSource = (LanguageRepository) this.editOrdersDelegateProvider.get();
        TradingAnalyticsRepository tradingTokenProvider = (TradingAnalyticsRepository) this.floaterHandlerProvider.get();
        MultiRoleHolder accelerometerSource = (MultiRoleHolder) this.brandConfigProvider.get();
        DeleteOrderUseCase systemBarsColorManager = (DeleteOrderUseCase) this.enviromentProvider.get();
        FragmentInjector grammarConfig = (FragmentInjector) this.tradingInfrastructureProvider.get();
        // The same NewAlertContext type that OwnerContinuation and PriceTContinuation resume into.
        NewAlertContext alertManager = (NewAlertContext) this.infoAppsProvider.get();
        OrderItemMapper analyticsConsentStatusFactory = (OrderItemMapper) this.advertPixelAtbProvider.get();
        // Built with the literal 26 on every call rather than taken from a provider.
        RewardsReducer trialApi = new RewardsReducer(26);
        TradingNavigationCoordinator mainNavigationActivity = (TradingNavigationCoordinator) this.webPurchaseTokenDebugHelperProvider.get();
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.mainNavigationActivityProvider.get();

        // Forty-two arguments: the account, the thirty-nine provider results and the two objects
        // built in this method, in the order the constructor declares them.
        return new SecureSettingsCheck(
            account,
            terminalSettings,
            zRepository,
            portfolioHistorySyncStarter,
            wsApi,
            httpApi,
            tradingApi,
            assetLimitsRepository,
            localSource,
            remoteSource,
            brandConfigRepository,
            countryCodeManager,
            userAgreementsApi,
            errorParser,
            featuresApi,
            uuidHolder,
            userDeletionApi,
            installReferrerMonitor,
            cardsTokenizationProvider,
            pspGatewayUrlProvider,
            newsRepository,
            favouritesRepository,
            paymentHistoryApi,
            paymentCardsInteractor,
            cardsRemoteRepository,
            regionInteractor,
            resourceManager,
            marketScheduleCalculator,
            biometricApi,
            terminalAccessHelper,
            terminalRepository,
            terminalAppsManager,
            resourceSource,
            tradingTokenProvider,
            accelerometerSource,
            systemBarsColorManager,
            grammarConfig,
            alertManager,
            analyticsConsentStatusFactory,
            trialApi,
            mainNavigationActivity,
            coroutineDispatchers
        );
    }
}
