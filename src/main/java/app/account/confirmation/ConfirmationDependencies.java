/*
 * Builds one view model per get() call, with $id choosing which: 0 gives a ModifyOrderViewModel, 1
 * a TradeScreenViewModel, 2 an OrdersViewModel and any other value an EntryViewModel. The fifteen
 * provider fields are shared slots whose meaning depends on $id, so each branch calls get() on
 * them and casts the result, and a few slots are first cast to a narrower provider type. Some
 * arguments are created with new on every call instead of coming from a provider. The general
 * constructor takes the id explicitly; the other two fix it at 0 and 3.
 */
package app.account.confirmation;

import accounts.AccountSource;

import app.activityresult.ActivityResultObserver;

import alert.notification.AlertNotifier;

import alertfactory.AlertNotifierFactory;

import app.navigation13.AppFeatureHelper;

import app.auth.navigation.AuthFlow;

import app.analytics7.AuthAnalytics;

import authflow.AuthFlowFactory;

import account.balance.AccountBalanceProvider;

import app.bridge.TaggedWrapper;

import app.chart2.ValriRoChecker;

import app.codes.ErrorCodeI;
import app.codes.ErrorCodeO;
import app.codes.ErrorCodeP;
import app.codes.OrderFilter;

import config.ConfigSource;

import app.connection.ResumeSteps;
import app.connection.StateTag;

import app.credentials.CredentialProviderLoader;

import app.order.deviation.OrderViewModelDependencies;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;

import app.ui.compose2.ServiceFactory;

import app.flow13.CoroutineDispatchers;

import com.miralio.android.pa.presentation.entry.EntryViewModel;

import app.common.events.ProfileManager;

import executors.ExecutorHolder;
import executors.WorkSourceFactory;

import factories.InstanceFactory;
import factories.Provider2;

import featureflags.OrdersFlag;
import featureflags.VersionCheckerFactory;

import app.flow24.OrdersFilterViewModel;

import app.injection.CreateNewAccountFactory;

import app.solbelix.MarketingCloudManager;

import app.di8.InAppMessagingAdapter;

import onboarding.OnboardingSource;

import orderdependencies.OrderDependenciesFactory;

import orderform.OrderViewModelFieldProvider;
import orderform.OrderViewModelPropertyProvider;

import app.flow.continuation2.OrdersViewModel;

import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;

import app.tabs.presenter.TopLevelTabsPresenter;

import pricealert.domain.FenveRenResolver;

import javax.inject.Provider;

import reporting.AuthAnalyticsFactory;

import app.rewards.RewardsReducer;

import app.sensors.StateHolder;

import app.session2.SessionStore;

import settings.BooleanSetting;

import app.flow.suspend.SplashViewModel;

import startup.SplashViewModelFactory;

import tabs.TabsProvider;

import app.terminal.settings.TerminalSettings;

import tracking.EventSink;

import app.flow7.TradeScreenViewModel;

import app.navigation14.MtTerminalLauncher;
import app.navigation14.TradingNavigationCoordinator;

import app.ui.state.FormOrigins;

import account.ViewModelFactory;

import app.volume.ChartEventBus;

import work.WorkSource;

import wrapping.TaggedWrapperFactory;

public final class ConfirmationDependencies implements Provider2 {
    /**
     * Selects the branch in get(); 0, 1 and 2 name specific view models and every other value
     * builds an EntryViewModel.
     */
    public final int $id;
    /**
     * Cast to Provider2 for an ErrorCodeI (id 0), read as an OrdersFilterViewModel (id 1), cast to
     * OrdersFlag for a Boolean (id 2), or cast to TaggedWrapperFactory for a TaggedWrapper (other
     * ids).
     */
    public final Provider factory;
    /**
     * Supplies TicketArgs for id 0, OrderFilter for id 1, StateTag for id 2 and AlertNotifier for
     * other ids.
     */
    public final Provider accountService;
    /**
     * Supplies ResumeSteps for id 0, ConfigSource for ids 1 and 2, and CoroutineDispatchers for
     * other ids.
     */
    public final Provider settingsService;
    /**
     * Supplies StateHolder for ids 0 and 1, OrderFilter for id 2 and AuthFlow for other ids.
     */
    public final Provider timeService;
    /**
     * Supplies CoroutineDispatchers for ids 0, 1 and 2 and AuthAnalytics for other ids.
     */
    public final Provider storage;
    /**
     * Supplies a ValriRoChecker for id 0, StateTag for id 1, SessionStore for id 2 and WorkSource
     * for other ids.
     */
    public final Provider config;
    /**
     * Cast to OrderViewModelPropertyProvider for a ChartEventBus (id 0), to BooleanSetting for a
     * Boolean (id 1), read as ProfileManager (id 2), or cast to ServiceFactory for an
     * InAppMessagingAdapter (other ids).
     */
    public final Provider clock;
    /**
     * Supplies TradingNavigationCoordinator for id 0, SessionStore for id 1, TopLevelTabsPresenter
     * for id 2 and SplashViewModel for other ids.
     */
    public final Provider analytics;
    /**
     * Cast to OrderViewModelPropertyProvider for a second ChartEventBus (id 0), read as
     * ProfileManager (id 1) or AccountBalanceProvider (id 2), or cast to ServiceFactory for an
     * OnboardingSource (other ids).
     */
    public final Provider session;
    /**
     * Supplies TerminalSettings for id 0, TopLevelTabsPresenter for id 1, MtTerminalLauncher for
     * id 2 and SessionStore for other ids.
     */
    public final Provider network;
    /**
     * Supplies FormOrigins for id 0, MtTerminalLauncher for id 1, TabsProvider for id 2 and
     * CurrentAndroidVersion for other ids.
     */
    public final Provider preferences;
    /**
     * Supplies AccountSource for id 0, TabsProvider for id 1, FenveRenResolver for id 2 and
     * ActivityResultObserver for other ids.
     */
    public final Provider logger;
    /**
     * Supplies OrderViewModelDependencies for id 0, FenveRenResolver for id 1,
     * OrdersFilterViewModel for id 2 and MarketingCloudManager for other ids.
     */
    public final Provider resources;
    /**
     * Cast to OrderViewModelFieldProvider for an ErrorCodeO (id 0), read as AccountBalanceProvider
     * (id 1) or AccountSource (id 2), or cast to ServiceFactory for a CredentialProviderLoader
     * (other ids).
     */
    public final Provider messaging;
    /**
     * Cast to OrderViewModelFieldProvider for an ErrorCodeP (id 0), read as
     * TradingNavigationCoordinator (ids 1 and 2) or EventSink (other ids).
     */
    public final Provider tracking;

    /**
     * General constructor with an explicit id; argument order differs from field order (supplier7
     * becomes clock, provider24 factory, viewModelFactory tracking). With id 1 the supplier7
     * argument must be a BooleanSetting, and with id 2 provider24 must be an OrdersFlag, or get()
     * throws ClassCastException.
     */
    public ConfirmationDependencies(Provider supplier, ExecutorHolder executorHolder, Provider supplier2, Provider supplier3, Provider supplier4, Provider supplier5, Provider supplier6, Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider supplier7, Provider supplier8, Provider2 provider25, ViewModelFactory viewModelFactory, int i) {
        this.$id = i;
        this.accountService = supplier;
        this.settingsService = executorHolder;
        this.timeService = supplier2;
        this.storage = supplier3;
        this.config = supplier4;
        this.analytics = supplier5;
        this.network = supplier6;
        this.preferences = provider2;
        this.logger = provider22;
        this.resources = provider23;
        this.factory = provider24;
        this.clock = supplier7;
        this.session = supplier8;
        this.messaging = provider25;
        this.tracking = viewModelFactory;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0:
                TicketArgs ticketArgs = (TicketArgs) this.accountService.get();
                ErrorCodeI errorCodeI = (ErrorCodeI) ((Provider2) this.factory).get();
                ChartEventBus chartEventBus = (ChartEventBus) ((OrderViewModelPropertyProvider) this.clock).get();
                ChartEventBus chartEventBus2 = (ChartEventBus) ((OrderViewModelPropertyProvider) this.session).get();
                ResumeSteps resumeSteps = (ResumeSteps) this.settingsService.get();
                StateHolder stateHolder = (StateHolder) this.timeService.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.storage.get();
                ErrorCodeO errorCodeO = (ErrorCodeO) ((OrderViewModelFieldProvider) this.messaging).get();
                ErrorCodeP errorCodeP = (ErrorCodeP) ((OrderViewModelFieldProvider) this.tracking).get();
                ValriRoChecker valriRoChecker = (ValriRoChecker) this.config.get();
                // Built fresh on each call with a fixed argument rather than taken from a
                // provider.
                RewardsReducer rewardsReducer = new RewardsReducer(26);
                TradingNavigationCoordinator tradingNavigationCoordinator = (TradingNavigationCoordinator) this.analytics.get();
                TerminalSettings terminalSettings = (TerminalSettings) this.network.get();
                FormOrigins formOrigins = (FormOrigins) this.preferences.get();
                AccountSource accountSource = (AccountSource) this.logger.get();
                OrderViewModelDependencies orderViewModelDependencies = (OrderViewModelDependencies) this.resources.get();
                return new ModifyOrderViewModel(ticketArgs, errorCodeI, chartEventBus, chartEventBus2, resumeSteps, stateHolder, coroutineDispatchers, errorCodeO, errorCodeP, valriRoChecker, rewardsReducer, tradingNavigationCoordinator, terminalSettings, formOrigins, accountSource, orderViewModelDependencies);
            case 1:
                OrderFilter orderFilter = (OrderFilter) this.accountService.get();
                ConfigSource configSource = (ConfigSource) this.settingsService.get();
                StateHolder stateHolder2 = (StateHolder) this.timeService.get();
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.storage.get();
                StateTag stateTag = (StateTag) this.config.get();
                SessionStore sessionStore = (SessionStore) this.analytics.get();
                TopLevelTabsPresenter topLevelTabsPresenter = (TopLevelTabsPresenter) this.network.get();
                MtTerminalLauncher mtTerminalLauncher = (MtTerminalLauncher) this.preferences.get();
                // Created directly, so each TradeScreenViewModel gets its own factory instance.
                PopupTerminalFragmentFactoryImpl popupTerminalFragmentFactory = new PopupTerminalFragmentFactoryImpl();
                TabsProvider tabsProvider = (TabsProvider) this.logger.get();
                FenveRenResolver fenveRenResolver = (FenveRenResolver) this.resources.get();
                OrdersFilterViewModel ordersFilterViewModel = (OrdersFilterViewModel) this.factory.get();
                // The Boolean is unboxed here; a null from the setting would throw
                // NullPointerException.
                boolean booleanValue = ((Boolean) ((BooleanSetting) this.clock).get()).booleanValue();
                ProfileManager profileManager = (ProfileManager) this.session.get();
                AccountBalanceProvider accountBalanceProvider = (AccountBalanceProvider) this.messaging.get();
                TradingNavigationCoordinator tradingNavigationCoordinator2 = (TradingNavigationCoordinator) this.tracking.get();
                return new TradeScreenViewModel(orderFilter, configSource, stateHolder2, coroutineDispatchers2, stateTag, sessionStore, topLevelTabsPresenter, mtTerminalLauncher, popupTerminalFragmentFactory, tabsProvider, fenveRenResolver, ordersFilterViewModel, booleanValue, profileManager, accountBalanceProvider, tradingNavigationCoordinator2);
            case 2:
                StateTag stateTag2 = (StateTag) this.accountService.get();
                ConfigSource configSource2 = (ConfigSource) this.settingsService.get();
                OrderFilter orderFilter2 = (OrderFilter) this.timeService.get();
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) this.storage.get();
                SessionStore sessionStore2 = (SessionStore) this.config.get();
                TopLevelTabsPresenter topLevelTabsPresenter2 = (TopLevelTabsPresenter) this.analytics.get();
                PopupTerminalFragmentFactoryImpl popupTerminalFragmentFactory2 = new PopupTerminalFragmentFactoryImpl();
                MtTerminalLauncher mtTerminalLauncher2 = (MtTerminalLauncher) this.network.get();
                TabsProvider tabsProvider2 = (TabsProvider) this.preferences.get();
                FenveRenResolver fenveRenResolver2 = (FenveRenResolver) this.logger.get();
                OrdersFilterViewModel ordersFilterViewModel2 = (OrdersFilterViewModel) this.resources.get();
                boolean booleanValue2 = ((Boolean) ((OrdersFlag) this.factory).get()).booleanValue();
                ProfileManager profileManager2 = (ProfileManager) this.clock.get();
                AccountBalanceProvider accountBalanceProvider2 = (AccountBalanceProvider) this.session.get();
                AccountSource accountSource2 = (AccountSource) this.messaging.get();
                TradingNavigationCoordinator tradingNavigationCoordinator3 = (TradingNavigationCoordinator) this.tracking.get();
                return new OrdersViewModel(stateTag2, configSource2, orderFilter2, coroutineDispatchers3, sessionStore2, topLevelTabsPresenter2, popupTerminalFragmentFactory2, mtTerminalLauncher2, tabsProvider2, fenveRenResolver2, ordersFilterViewModel2, booleanValue2, profileManager2, accountBalanceProvider2, accountSource2, tradingNavigationCoordinator3);
            default:
                TaggedWrapper taggedWrapper = (TaggedWrapper) ((TaggedWrapperFactory) this.factory).get();
                // AppFeatureHelper and CreateNewAccountFactory are created anew on each call, not
                // supplied by providers.
                AppFeatureHelper appFeatureHelper = new AppFeatureHelper();
                AlertNotifier alertNotifier = (AlertNotifier) this.accountService.get();
                CoroutineDispatchers coroutineDispatchers4 = (CoroutineDispatchers) this.settingsService.get();
                AuthFlow authFlow = (AuthFlow) this.timeService.get();
                AuthAnalytics authAnalytics = (AuthAnalytics) this.storage.get();
                WorkSource workSource = (WorkSource) this.config.get();
                InAppMessagingAdapter inAppMessagingAdapter = (InAppMessagingAdapter) ((ServiceFactory) this.clock).get();
                SplashViewModel splashViewModel = (SplashViewModel) this.analytics.get();
                CreateNewAccountFactory createNewAccountFactory = new CreateNewAccountFactory();
                OnboardingSource onboardingSource = (OnboardingSource) ((ServiceFactory) this.session).get();
                SessionStore sessionStore3 = (SessionStore) this.network.get();
                CurrentAndroidVersion androidVersionChecker = (CurrentAndroidVersion) this.preferences.get();
                ActivityResultObserver activityResultObserver = (ActivityResultObserver) this.logger.get();
                MarketingCloudManager marketingCloudManager = (MarketingCloudManager) this.resources.get();
                CredentialProviderLoader credentialProviderLoader = (CredentialProviderLoader) ((ServiceFactory) this.messaging).get();
                EventSink eventSink = (EventSink) this.tracking.get();
                return new EntryViewModel(taggedWrapper, appFeatureHelper, alertNotifier, coroutineDispatchers4, authFlow, authAnalytics, workSource, inAppMessagingAdapter, splashViewModel, createNewAccountFactory, onboardingSource, sessionStore3, androidVersionChecker, activityResultObserver, marketingCloudManager, credentialProviderLoader, eventSink);
        }
    }

    /**
     * Constructor for id 0; its typed parameters match the casts the id 0 branch of get() applies
     * to factory, clock, session, messaging and tracking.
     */
    public ConfirmationDependencies(Provider accountService, Provider2 factory, OrderViewModelPropertyProvider clock, OrderViewModelPropertyProvider session, Provider settingsService, Provider timeService, Provider storage, OrderViewModelFieldProvider messaging, OrderViewModelFieldProvider tracking, Provider config, Provider analytics, Provider network, Provider preferences, Provider logger, OrderDependenciesFactory resources) {
        this.$id = 0;
        this.accountService = accountService;
        this.factory = factory;
        this.clock = clock;
        this.session = session;
        this.settingsService = settingsService;
        this.timeService = timeService;
        this.storage = storage;
        this.messaging = messaging;
        this.tracking = tracking;
        this.config = config;
        this.analytics = analytics;
        this.network = network;
        this.preferences = preferences;
        this.logger = logger;
        this.resources = resources;
    }

    /**
     * Constructor for the EntryViewModel branch, fixing id at 3; the TaggedWrapperFactory and
     * ServiceFactory parameters match the casts get() applies to factory, clock, session and
     * messaging.
     */
    public ConfirmationDependencies(TaggedWrapperFactory factory, AlertNotifierFactory accountService, Provider settingsService, AuthFlowFactory timeService, AuthAnalyticsFactory storage, WorkSourceFactory config, ServiceFactory clock, SplashViewModelFactory analytics, ServiceFactory session, Provider network, VersionCheckerFactory preferences, Provider logger, Provider resources, ServiceFactory messaging, InstanceFactory tracking) {
        this.$id = 3;
        this.factory = factory;
        this.accountService = accountService;
        this.settingsService = settingsService;
        this.timeService = timeService;
        this.storage = storage;
        this.config = config;
        this.clock = clock;
        this.analytics = analytics;
        this.session = session;
        this.network = network;
        this.preferences = preferences;
        this.logger = logger;
        this.resources = resources;
        this.messaging = messaging;
        this.tracking = tracking;
    }
}
