/*
 * Builds a new TabProfileViewModel every time get is called, using thirty injected providers. The
 * constructor only stores them. get asks each provider for its instance in a fixed order, casts it
 * to the type the view model takes and makes one ForexClientConfig directly. All thirty-one values
 * are then passed positionally to the view model constructor. Field names often differ from what
 * the providers actually yield, so the cast in get is the reliable guide.
 */
package app.profile2;

import app.bindings.BindingProvider;
import app.cached.CachedProvider;
import app.config.ConfigReader;
import app.delegates.DelegatingProvider;
import app.di.providers2.ServiceProvider;
import app.di.ServiceProviderFactory;
import app.di8.DependencyFactory;
import app.exchange.ExchangeService;
import app.extrade.ExTradeCore;
import app.extradesettings.ExTradeSettings;
import app.files.FilesRepository;
import app.flow.continuation.SwitchFactory;
import app.forex.ForexClientConfig;
import javax.inject.Provider;
import app.homeflow.HomeFlow;
import app.hometracker.HomeFlowTracker;
import app.inject.Factory;
import app.inject.InstanceFactory;
import app.language.LanguageService;
import app.linked.LinkedProvider;
import app.login.LoginService;
import app.market.MarketPreferences;
import app.market.MarketSettings;
import app.market2.ServiceFactory;
import app.marketcache.MarketDataCache;
import app.marketdata.MarketDataRepository;
import app.marketinfo.MarketInfoService;
import app.marketwatch.MarketDataWatcher;
import app.menu.MenuModuleList;
import app.modules.ModuleBindingProvider;
import app.network.RequestExecutor;
import app.order.OrderModifier;
import app.popup.RalroRexBinder;
import app.preferences.PreferencesStore;
import app.profiledata.ProfileDataProvider;
import app.push3.ModuleProvider;
import app.scoped.ScopedProvider;
import app.session.SessionManager;
import app.sessionstate.SessionState;
import app.singletons.SingletonProvider;
import app.startup.StartupConfigApiProvider;
import app.subapp.SubAppInitializer;
import app.tradedata.TradeDataService;
import app.tradestore.TradeDataStore;
import app.videocall.VideoCallService;
import app.webapi.WebApiClient;
import navigation6.NavigationFactories;

public final class SettingsViewModelFactory implements Factory {
    /**
     * Yields the SessionManager, the first view model argument.
     */
    public final Provider sessionProvider;
    /**
     * Yields the PreferencesStore.
     */
    public final Provider preferencesProvider;
    /**
     * Yields a SubAppInitializer, despite the name.
     */
    public final Provider analyticsProvider;
    /**
     * Yields the MarketDataRepository.
     */
    public final Provider repositoryProvider;
    /**
     * Yields the NavigationFactories that the view model uses as its router.
     */
    public final Provider storageProvider;
    /**
     * Typed as SwitchFactory, not Provider; its get result is cast to RalroRexBinder.
     */
    public final SwitchFactory dispatcherHolder;
    /**
     * Yields the TradeDataService.
     */
    public final Provider billingProvider;
    /**
     * Yields the MarketInfoService.
     */
    public final Provider adsProvider;
    /**
     * Yields the ExTradeCore.
     */
    public final Provider networkProvider;
    /**
     * Yields the WebApiClient.
     */
    public final Provider cacheProvider;
    /**
     * Yields the MenuModuleList.
     */
    public final Provider localeProvider;
    /**
     * Typed as ServiceProviderFactory; its result is cast to OrderModifier.
     */
    public final ServiceProviderFactory routerHolder;
    /**
     * Yields the HomeFlow.
     */
    public final Provider userProvider;
    /**
     * Yields the LoginService.
     */
    public final Provider featureProvider;
    /**
     * Yields the FilesRepository.
     */
    public final Provider remoteProvider;
    /**
     * Typed as ModuleProvider; its result is cast to DependencyFactory.
     */
    public final ModuleProvider tracker;
    /**
     * Typed as StartupConfigApiProvider; its result is cast to ProfileDataProvider.
     */
    public final StartupConfigApiProvider sessionHolder;
    /**
     * Yields the MarketDataCache.
     */
    public final Provider configProvider;
    /**
     * Yields the MarketSettings.
     */
    public final Provider themeProvider;
    /**
     * Yields the MarketPreferences.
     */
    public final Provider localeHolderProvider;
    /**
     * Yields the RequestExecutor.
     */
    public final Provider consentProvider;
    /**
     * Yields the ExchangeService.
     */
    public final Provider alertProvider;
    /**
     * Typed as ServiceFactory; its result is cast to TradeDataStore.
     */
    public final ServiceFactory clockHolder;
    /**
     * Yields the HomeFlowTracker.
     */
    public final Provider pollProvider;
    /**
     * Yields the ConfigReader.
     */
    public final Provider priceProvider;
    /**
     * Yields the VideoCallService.
     */
    public final Provider linkProvider;
    /**
     * Yields the ExTradeSettings.
     */
    public final Provider imageProvider;
    /**
     * Yields the MarketDataWatcher.
     */
    public final Provider shareProvider;
    /**
     * Yields the SessionState.
     */
    public final Provider mediaHolder;
    /**
     * Yields the LanguageService, the last view model argument.
     */
    public final Provider helpProvider;

    /**
     * Several parameters have narrower types than their fields. Each is stored unchanged, and no
     * provider is asked for anything until get runs.
     */
    public SettingsViewModelFactory(
        InstanceFactory sessionProvider,
        Provider preferencesProvider,
        Provider analyticsProvider,
        Provider repositoryProvider,
        ServiceProvider storageProvider,
        SwitchFactory dispatcherHolder,
        Provider billingProvider,
        Provider adsProvider,
        Provider networkProvider,
        ModuleBindingProvider cacheProvider,
        BindingProvider localeProvider,
        ServiceProviderFactory routerHolder,
        Provider userProvider,
        InstanceFactory featureProvider,
        Provider remoteProvider,
        ModuleProvider tracker,
        StartupConfigApiProvider sessionHolder,
        ScopedProvider configProvider,
        DelegatingProvider themeProvider,
        DelegatingProvider localeHolderProvider,
        SingletonProvider consentProvider,
        Provider alertProvider,
        ServiceFactory clockHolder,
        LinkedProvider pollProvider,
        CachedProvider priceProvider,
        ServiceFactory linkProvider,
        ModuleProvider imageProvider,
        Provider shareProvider,
        ModuleBindingProvider mediaHolder,
        Provider helpProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.dispatcherHolder = dispatcherHolder;
        this.billingProvider = billingProvider;
        this.adsProvider = adsProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.localeProvider = localeProvider;
        this.routerHolder = routerHolder;
        this.userProvider = userProvider;
        this.featureProvider = featureProvider;
        this.remoteProvider = remoteProvider;
        this.tracker = tracker;
        this.sessionHolder = sessionHolder;
        this.configProvider = configProvider;
        this.themeProvider = themeProvider;
        this.localeHolderProvider = localeHolderProvider;
        this.consentProvider = consentProvider;
        this.alertProvider = alertProvider;
        this.clockHolder = clockHolder;
        this.pollProvider = pollProvider;
        this.priceProvider = priceProvider;
        this.linkProvider = linkProvider;
        this.imageProvider = imageProvider;
        this.shareProvider = shareProvider;
        this.mediaHolder = mediaHolder;
        this.helpProvider = helpProvider;
    }

    /**
     * Each call creates a separate view model. Whether the dependencies inside it are shared
     * between view models depends on how each provider caches.
     */
    @Override
    public final Object get() {
        // Providers are queried top to bottom. If one throws, or returns an object that fails its
        // cast with ClassCastException, no view model is built and the providers below it are not
        // called.
        SessionManager sessionManager = (SessionManager) this.sessionProvider.get();
        PreferencesStore preferencesStore = (PreferencesStore) this.preferencesProvider.get();
        SubAppInitializer subAppInitializer = (SubAppInitializer) this.analyticsProvider.get();
        MarketDataRepository marketDataRepository = (MarketDataRepository) this.repositoryProvider.get();
        NavigationFactories navigationFactories = (NavigationFactories) this.storageProvider.get();
        RalroRexBinder ralroRexBinder = (RalroRexBinder) this.dispatcherHolder.get();
        TradeDataService tradeDataService = (TradeDataService) this.billingProvider.get();
        MarketInfoService marketInfoService = (MarketInfoService) this.adsProvider.get();
        ExTradeCore exTradeCore = (ExTradeCore) this.networkProvider.get();
        WebApiClient webApiClient = (WebApiClient) this.cacheProvider.get();
        MenuModuleList menuModuleList = (MenuModuleList) this.localeProvider.get();
        // ForexClientConfig comes from no provider: a new one with argument 10 is made for every
        // view model.
        ForexClientConfig forexClientConfig = new ForexClientConfig(10);
        OrderModifier orderModifier = (OrderModifier) this.routerHolder.get();
        HomeFlow homeFlow = (HomeFlow) this.userProvider.get();
        LoginService loginService = (LoginService) this.featureProvider.get();
        FilesRepository filesRepository = (FilesRepository) this.remoteProvider.get();
        DependencyFactory dependencyFactory = (DependencyFactory) this.tracker.get();
        ProfileDataProvider profileDataProvider = (ProfileDataProvider) this.sessionHolder.get();
        MarketDataCache marketDataCache = (MarketDataCache) this.configProvider.get();
        MarketSettings marketSettings = (MarketSettings) this.themeProvider.get();
        MarketPreferences marketPreferences = (MarketPreferences) this.localeHolderProvider.get();
        RequestExecutor requestExecutor = (RequestExecutor) this.consentProvider.get();
        ExchangeService exchangeService = (ExchangeService) this.alertProvider.get();
        TradeDataStore tradeDataStore = (TradeDataStore) this.clockHolder.get();
        HomeFlowTracker homeFlowTracker = (HomeFlowTracker) this.pollProvider.get();
        ConfigReader configReader = (ConfigReader) this.priceProvider.get();
        VideoCallService videoCallService = (VideoCallService) this.linkProvider.get();
        ExTradeSettings exTradeSettings = (ExTradeSettings) this.imageProvider.get();
        MarketDataWatcher marketDataWatcher = (MarketDataWatcher) this.shareProvider.get();
        SessionState sessionState = (SessionState) this.mediaHolder.get();
        LanguageService languageService = (LanguageService) this.helpProvider.get();
        // Arguments are positional and must follow the TabProfileViewModel constructor's parameter
        // order. forexClientConfig is twelfth, between menuModuleList and orderModifier.
        return new TabProfileViewModel(
            sessionManager,
            preferencesStore,
            subAppInitializer,
            marketDataRepository,
            navigationFactories,
            ralroRexBinder,
            tradeDataService,
            marketInfoService,
            exTradeCore,
            webApiClient,
            menuModuleList,
            forexClientConfig,
            orderModifier,
            homeFlow,
            loginService,
            filesRepository,
            dependencyFactory,
            profileDataProvider,
            marketDataCache,
            marketSettings,
            marketPreferences,
            requestExecutor,
            exchangeService,
            tradeDataStore,
            homeFlowTracker,
            configReader,
            videoCallService,
            exTradeSettings,
            marketDataWatcher,
            sessionState,
            languageService
        );
    }
}
