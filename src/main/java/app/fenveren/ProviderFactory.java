/*
 * Builds a new object on each get() call, and the integer id fixed at construction chooses which
 * one. get() asks each of the five stored suppliers once, always in field order, and casts each
 * result to the type the chosen constructor needs, so what each supplier must return depends on
 * id. A few helpers such as mappers, a formatter and callback objects are made with new instead of
 * coming from a supplier. Ids 0 to 11 choose fixed builds, and every other id falls to the loyalty
 * summary build.
 */
package app.fenveren;

import app.account.AccountRepository;
import app.exd2.AccountsStore;
import app.accounts.active.ActiveAccountProvider;
import app.alerts.AlertsMapper;
import app.alerts.AlertsRepository;
import alert.notification.AlertNotifier;
import app.alerts.ui.AlertsViewModel;
import app.analytics.EventSink;
import app.coroutine7.ChartEffectHandler;
import app.chart.indicators.IndicatorsRepository;
import app.chart.settings.ChartSettingsRepository;
import app.chart.ui.ChartViewModel;
import app.common.AppDependencies;
import app.config2.RemoteConfigRepository;
import app.flow13.CoroutineDispatchers;
import app.documents.DocumentsRepository;
import app.documents.ui.DocumentViewModel;
import app.features.FeatureFlags;
import app.format.PriceFormatter;
import app.help2.HelpCenterLinks;
import app.hmr.HmrDependencies;
import javax.inject.Provider;
import app.instruments.InstrumentRepository;
import app.instruments.ui.InstrumentViewModel;
import app.loyalty.LoyaltyApi;
import loyalty.LoyaltySummaryDependencies;
import loyalty2.LoyaltySummaryViewModel;
import com.miralio.navigation.api.Router;
import app.notifications.NotificationSettings;
import app.onboarding.OnboardingRepository;
import app.orders.OrderRepository;
import closeresult2.CloseResultDisplayer;
import app.orders.mapper.CloseResultMapper;
import app.payments.PaymentsRepository;
import app.payments.mapper.PaymentsMapper;
import app.positions.PositionsRepository;
import app.pricealerts.PriceAlertsRepository;
import app.pricealerts.ui.PriceAlertsViewModel;
import app.common.events.ProfileManager;
import app.quotes.QuotesFeed;
import app.session2.SessionStore;
import app.shared.SharedCallbacks;
import app.signup.SignUpRepository;
import app.signup.ui.SignUpViewModel;
import app.support.SupportChat;
import app.support.ui.SupportViewModel;
import app.symbols.SymbolRepository;
import app.symbols.context.SymbolContext;
import app.terminal.TerminalCallbacks;
import app.terminal.settings.TerminalSettings;
import app.terminal.state.TerminalStateMapper;
import app.terminal.state.TerminalStateReducer;
import app.terminal.state.TerminalStateStore;
import app.time.TimeProvider;
import app.valriro.FlexibleHmrViewModel;
import app.transfers.TransfersRepository;
import app.transfers.limits.TransferLimits;
import app.transfers.ui.TransferViewModel;
import app.wallet.WalletRepository;
import app.wallet.WalletViewModel;
import app.wallet.balance.WalletBalances;

// Builds the instance selected by id from the five suppliers it was given.
public final class ProviderFactory implements Provider {

    /**
     * Final, so one factory always yields the same kind of object.
     */
    public final int id;
    /**
     * Read first. Its required type varies by id: TerminalStateStore for 0, SessionStore for 1,
     * String for 9 and WalletBalances for the default.
     */
    public final Provider terminalDataStore;
    /**
     * Read second. It must give a TerminalStateMapper for id 0, a QuotesFeed for 3 and a
     * WalletRepository for the default.
     */
    public final Provider terminalResolver;
    /**
     * Filled from the constructor's flexibleHmrViewModel argument and read third. It must give an
     * AccountsStore for id 0 and a Router for id 4.
     */
    public final Provider sink;
    /**
     * Read fourth. It must give TerminalSettings for id 0, a ChartEffectHandler for 5 and a Router
     * for 6.
     */
    public final Provider routerDependencies;
    /**
     * Read last. It must give an EventSink for id 0, a Router for 2 and a TimeProvider for 3.
     */
    public final Provider pendingCommand;

    /**
     * The suppliers come first and id comes last, and callers must pass the suppliers in the order
     * every case reads them.
     */
    public ProviderFactory(
            Provider terminalDataStore,
            Provider terminalResolver,
            Provider flexibleHmrViewModel,
            Provider routerDependencies,
            Provider pendingCommand,
            int id
    ) {
        this.id = id;
        this.terminalDataStore = terminalDataStore;
        this.terminalResolver = terminalResolver;
        this.sink = flexibleHmrViewModel;
        this.routerDependencies = routerDependencies;
        this.pendingCommand = pendingCommand;
    }

    /**
     * Nothing is cached, so every call queries the suppliers again. If a supplier returns the
     * wrong type for this id, its cast throws ClassCastException before the result is constructed.
     */
    @Override
    public final Object get() {
        // For id 4, the five suppliers in order give a PriceAlertsRepository, AccountRepository,
        // Router, NotificationSettings and FeatureFlags, and the call returns a
        // PriceAlertsViewModel.
        switch (id) {
            // Two of the seven constructor arguments are made here, a TerminalCallbacks built with
            // 8 and a fresh TerminalStateReducer. The other five come from the suppliers.
            case 0:
                {
                    TerminalCallbacks callbacks = new TerminalCallbacks(8);
                    TerminalStateReducer stateReducer = new TerminalStateReducer();
                    TerminalStateStore stateStore = (TerminalStateStore) terminalDataStore.get();
                    TerminalStateMapper stateMapper = (TerminalStateMapper) terminalResolver.get();
                    AccountsStore accountsStore = (AccountsStore) sink.get();
                    TerminalSettings terminalSettings = (TerminalSettings) routerDependencies.get();
                    EventSink eventSink = (EventSink) pendingCommand.get();
                    return new FenveRenViewModel(callbacks, stateReducer, stateStore, stateMapper, accountsStore, terminalSettings, eventSink);
                }
            // The five supplier results go straight to FlexibleHmrViewModel in supplier order, and
            // nothing is built locally.
            case 1:
                {
                    SessionStore sessionStore = (SessionStore) terminalDataStore.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) terminalResolver.get();
                    SymbolRepository symbolRepository = (SymbolRepository) sink.get();
                    HmrDependencies hmrDependencies = (HmrDependencies) routerDependencies.get();
                    AccountsStore accountsStore = (AccountsStore) pendingCommand.get();
                    return new FlexibleHmrViewModel(sessionStore, dispatchers, symbolRepository, hmrDependencies, accountsStore);
                }
            // The mapper and formatter are new for every displayer, so no two results of this
            // factory share them.
            case 2:
                {
                    OrderRepository orderRepository = (OrderRepository) terminalDataStore.get();
                    RemoteConfigRepository remoteConfig = (RemoteConfigRepository) terminalResolver.get();
                    PositionsRepository positionsRepository = (PositionsRepository) sink.get();
                    ProfileManager profileManager = (ProfileManager) routerDependencies.get();
                    Router router = (Router) pendingCommand.get();
                    CloseResultMapper closeResultMapper = new CloseResultMapper();
                    PriceFormatter priceFormatter = new PriceFormatter();
                    return new CloseResultDisplayer(orderRepository, remoteConfig, positionsRepository, profileManager, router, closeResultMapper, priceFormatter);
                }
            // The SharedCallbacks built with 28 goes fifth in the constructor, between the fourth
            // and fifth supplier results.
            case 3:
                {
                    InstrumentRepository instrumentRepository = (InstrumentRepository) terminalDataStore.get();
                    QuotesFeed quotesFeed = (QuotesFeed) terminalResolver.get();
                    AccountsStore accountsStore = (AccountsStore) sink.get();
                    AppDependencies appDependencies = (AppDependencies) routerDependencies.get();
                    SharedCallbacks callbacks = new SharedCallbacks(28);
                    TimeProvider timeProvider = (TimeProvider) pendingCommand.get();
                    return new InstrumentViewModel(instrumentRepository, quotesFeed, accountsStore, appDependencies, callbacks, timeProvider);
                }
            // The Router comes from the third supplier here, while id 2 reads it from the fifth
            // and id 6 from the fourth.
            case 4:
                {
                    PriceAlertsRepository priceAlertsRepository = (PriceAlertsRepository) terminalDataStore.get();
                    AccountRepository accountRepository = (AccountRepository) terminalResolver.get();
                    Router router = (Router) sink.get();
                    NotificationSettings notificationSettings = (NotificationSettings) routerDependencies.get();
                    FeatureFlags featureFlags = (FeatureFlags) pendingCommand.get();
                    return new PriceAlertsViewModel(priceAlertsRepository, accountRepository, router, notificationSettings, featureFlags);
                }
            // CoroutineDispatchers comes from the fifth supplier here and for id 9, from the first
            // for ids 6 to 8, from the second for ids 1 and 10, and from the third for the
            // default.
            case 5:
                {
                    SymbolContext symbolContext = (SymbolContext) terminalDataStore.get();
                    ChartSettingsRepository chartSettings = (ChartSettingsRepository) terminalResolver.get();
                    IndicatorsRepository indicatorsRepository = (IndicatorsRepository) sink.get();
                    ChartEffectHandler chartEffectHandler = (ChartEffectHandler) routerDependencies.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) pendingCommand.get();
                    return new ChartViewModel(symbolContext, chartSettings, indicatorsRepository, chartEffectHandler, dispatchers);
                }
            // A new PaymentsMapper is built before the fifth supplier is read and goes between the
            // Router and the WalletRepository.
            case 6:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) terminalDataStore.get();
                    ActiveAccountProvider activeAccount = (ActiveAccountProvider) terminalResolver.get();
                    PaymentsRepository paymentsRepository = (PaymentsRepository) sink.get();
                    Router router = (Router) routerDependencies.get();
                    PaymentsMapper paymentsMapper = new PaymentsMapper();
                    WalletRepository walletRepository = (WalletRepository) pendingCommand.get();
                    return new WalletViewModel(dispatchers, activeAccount, paymentsRepository, router, paymentsMapper, walletRepository);
                }
            // All five arguments come from the suppliers, and ActiveAccountProvider comes from the
            // fifth one here but from the second for id 6.
            case 7:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) terminalDataStore.get();
                    RemoteConfigRepository remoteConfig = (RemoteConfigRepository) terminalResolver.get();
                    HelpCenterLinks helpCenterLinks = (HelpCenterLinks) sink.get();
                    SupportChat supportChat = (SupportChat) routerDependencies.get();
                    ActiveAccountProvider activeAccount = (ActiveAccountProvider) pendingCommand.get();
                    return new SupportViewModel(dispatchers, remoteConfig, helpCenterLinks, supportChat, activeAccount);
                }
            // WalletRepository comes from the fifth supplier, as it does for id 6, while the
            // default build reads it from the second.
            case 8:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) terminalDataStore.get();
                    TransfersRepository transfersRepository = (TransfersRepository) terminalResolver.get();
                    AccountsStore accountsStore = (AccountsStore) sink.get();
                    TransferLimits transferLimits = (TransferLimits) routerDependencies.get();
                    WalletRepository walletRepository = (WalletRepository) pendingCommand.get();
                    return new TransferViewModel(dispatchers, transfersRepository, accountsStore, transferLimits, walletRepository);
                }
            // The first supplier must give a String, which is passed unchanged as
            // DocumentViewModel's first argument, and a null passes through the cast.
            case 9:
                {
                    String value = (String) terminalDataStore.get();
                    SessionStore sessionStore = (SessionStore) terminalResolver.get();
                    ProfileManager profileManager = (ProfileManager) sink.get();
                    DocumentsRepository documentsRepository = (DocumentsRepository) routerDependencies.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) pendingCommand.get();
                    return new DocumentViewModel(value, sessionStore, profileManager, documentsRepository, dispatchers);
                }
            // PriceAlertsRepository comes from the first supplier, as it does for id 4.
            case 10:
                {
                    PriceAlertsRepository priceAlertsRepository = (PriceAlertsRepository) terminalDataStore.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) terminalResolver.get();
                    AlertsRepository alertsRepository = (AlertsRepository) sink.get();
                    AlertsMapper alertsMapper = (AlertsMapper) routerDependencies.get();
                    AlertNotifier alertNotifier = (AlertNotifier) pendingCommand.get();
                    return new AlertsViewModel(priceAlertsRepository, dispatchers, alertsRepository, alertsMapper, alertNotifier);
                }
            // ProfileManager is read from the fifth supplier here, from the fourth for id 2 and
            // from the third for id 9.
            case 11:
                {
                    OnboardingRepository onboardingRepository = (OnboardingRepository) terminalDataStore.get();
                    InstrumentRepository instrumentRepository = (InstrumentRepository) terminalResolver.get();
                    SignUpRepository signUpRepository = (SignUpRepository) sink.get();
                    RemoteConfigRepository remoteConfig = (RemoteConfigRepository) routerDependencies.get();
                    ProfileManager profileManager = (ProfileManager) pendingCommand.get();
                    return new SignUpViewModel(onboardingRepository, instrumentRepository, signUpRepository, remoteConfig, profileManager);
                }
            // Any id other than 0 to 11, such as 12 or -1, ends up here and yields a
            // LoyaltySummaryViewModel instead of an error, as long as the suppliers give matching
            // types.
            default:
                {
                    WalletBalances walletBalances = (WalletBalances) terminalDataStore.get();
                    WalletRepository walletRepository = (WalletRepository) terminalResolver.get();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) sink.get();
                    LoyaltyApi loyaltyApi = (LoyaltyApi) routerDependencies.get();
                    LoyaltySummaryDependencies summaryDependencies = (LoyaltySummaryDependencies) pendingCommand.get();
                    return new LoyaltySummaryViewModel(walletBalances, walletRepository, dispatchers, loyaltyApi, summaryDependencies);
                }
        }
    }
}
