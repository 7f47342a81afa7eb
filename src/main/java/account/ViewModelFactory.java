/*
 * Builds one of nine objects, mostly view models, on each get() call, using twelve injected
 * suppliers. Each constructor stores its arguments in dependencyB through dependencyM and sets
 * kind, either to a fixed value or, in the constructor with a trailing int, from the caller. get()
 * switches on kind, casts the fields that kind expects back to their concrete supplier types,
 * calls them and passes the results to a new instance. The same field holds unrelated suppliers in
 * different kinds, so a field's meaning is known only together with kind. get() only reads these
 * final fields.
 */
package account;

import account.balance.AccountBalanceProvider;
import account.card.MultiServiceProvider;
import account.details.flows.SwitchingProvider;
import account.query.AccountDao;
import account.repository.RepositoryOperations;
import account3.AccountUseCaseFactory;
import alerts.AlertSource;
import analytics4.Origin;
import analytics4.EventSink;
import app.account6.AccountInfoProvider;
import app.activity4.ActivityProviderHolder;
import app.alert.HmrAlertMessages;
import app.zaltaro.ZaltaRoStorage;
import app.auth.navigation.AuthFlow;
import app.auth2.AuthProvider;
import app.auth2.InitRalsaRexUseCase;
import app.buffers.HeaderMenuViewModel;
import app.calculator.CalculatorViewModel;
import app.calculator2.CalculatorProvider;
import app.calculator2.CalculatorProviderFactory;
import app.callbacks.ConfirmListener;
import app.chart.push.ChartPushViewModel;
import app.chart2.TpslDefaults;
import app.chart2.TpslVolumeCalculator;
import app.codes.ErrorCodeE;
import app.common.events.ItemListLoader;
import app.common.events.ProfileManager;
import app.connection.ResumeSteps;
import app.connection.StateTag;
import app.coroutine3.FeedSource;
import app.data.coroutines.DependencyFactory;
import app.data.fetch.ProviderFactory;
import app.datasource.DataSourceHolder;
import app.demo.tutorial.JalnoLioGate;
import app.details.LockedRunner;
import app.di.DependencyProvider;
import app.di.ServiceProviderFactory;
import app.di.SwitchProvider;
import app.di.factories.ComponentProviderFactory;
import app.di.factories.DeferredDeeplinkHolder;
import app.di.factories.IntentActionsHolder;
import app.di.providers2.LeverageRepository;
import app.di.providers2.ServiceProvider;
import app.di5.StorageHolder;
import app.dispatch14.MultiRoleHolder;
import app.factory7.ServiceLocator;
import app.feed.flow.FeedItemSource;
import app.feed.flow.GroupsAttrs;
import app.feed.flow.InstrumentListViewModel;
import app.flow.continuation.SwitchFactory;
import app.flow.suspend.SplashViewModel;
import app.flow10.OrderFlowCombiner;
import app.flow10.OrderFlowSource;
import app.flow13.CoroutineDispatchers;
import app.flow27.ServiceFactory;
import app.flow5.MultiRoleDelegate;
import javax.inject.Provider;
import app.fragment.args.ArgumentProvider;
import app.hmr.HmrConfig;
import app.hmr.SymbolEvents;
import app.injection.CreateNewAccountFactory;
import app.lifecycle5.ProgramDelegate;
import app.market3.CryptoTradingCheck;
import app.mfp.DomainUrlSource;
import app.multi.MultiTypeHolder;
import app.navigation13.AppFeatureHelper;
import app.navigation13.ScreenFactory;
import app.navigation14.TradingNavigationCoordinator;
import app.order.deviation.OrderViewModelDependencies;
import app.pipeline.ChainProcessor;
import app.brivitec.RalsaRexDependencies;
import app.pricealert.ui3.DialogInsetsListener;
import app.push2.NavigationHolder;
import app.push6.BuildConfigHolder;
import app.push6.HostConfigJsonFactory;
import app.push6.HostConfigProvider;
import app.repository.holder.SuspendingRepositoryHolder;
import app.requests.OperationTracker;
import app.rewards.RewardsReducer;
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import app.session2.SessionStore;
import app.session4.SessionManager2;
import app.startup.StartupConfig;
import app.symbol.PaymentService;
import app.terminal.settings.TerminalSettings;
import app.ui.orderinfo.TradeViewModel;
import app.webview.WebViewSessionFactory;
import app.wrapper.ObjectDelegate;
import app.wrapper.ScopeFactory;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push.HmrPushNotifier;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UsdConvertingConnectionProvider;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.firebase.messaging.x_2;
import config.ConfigHolder;
import errors.ErrorCode;
import events.EventQueue;
import features.restriction.ExperimentRestrictionReader;
import features.restriction.ExperimentRestrictionUpdater;
import flags.FeatureFlags;
import injection.Provider2;
import injection.Provider3;
import injection.Registry;
import instruments.InstrumentContext;
import app.locale.LanguageRepository;
import logging.SentryLogger;
import notifications.NotificationsChecker;
import orderform.OrderViewModelPropertyProvider;
import pricealerts.PriceAlertEventsHandler;
import reporting.ExceptionReporter;
import sentiment.SentimentRepository;
import storage.settings.SettingsStorageWrapper;
import symbols.SymbolContext;
import app.common.TaggedHolder;
import ui.header.state.HeaderStateHolder;
import unnamed.FeatureComponent;
import common.Account2;
import watchlist.RequestHolder;

public final class ViewModelFactory implements Provider2 {
    /**
     * Twelve suppliers whose roles depend on kind. Most are read as plain Provider instances, but
     * some kinds store narrower types and get() casts them back, so each field must keep the type
     * declared by its kind's constructor.
     */
    public final Provider dependencyB;
    public final Provider dependencyC;
    public final Provider dependencyD;
    public final Provider dependencyE;
    public final Provider dependencyF;
    public final Provider dependencyG;
    public final Provider dependencyH;
    public final Provider dependencyI;
    public final Provider dependencyJ;
    public final Provider dependencyK;
    public final Provider dependencyL;
    public final Provider dependencyM;
    // Selects which object get() builds
    public final int kind;

    /**
     * Sets kind 6, which builds TradeViewModel. dependencyJ must be a DependencyProvider whose
     * dependency field holds an Account2, because get() reads that field directly.
     */
    public ViewModelFactory(Provider dependencyB, DependencyProvider dependencyJ, Provider dependencyC, Provider dependencyD, Provider dependencyE, OrderViewModelPropertyProvider dependencyK, SwitchFactory dependencyL, app.chart.push.ProviderFactory dependencyF, app.wiring.ProviderFactory dependencyG, MultiServiceProvider dependencyH, app.routing2.ProviderFactory dependencyI, SwitchingProvider dependencyM) {
        this.kind = 6;
        this.dependencyB = dependencyB;
        this.dependencyJ = dependencyJ;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyM = dependencyM;
    }

    public ViewModelFactory(Provider dependencyB, Provider dependencyC, Provider dependencyD, Provider3 dependencyJ, app.wiring.ProviderFactory dependencyE, Provider dependencyF, Provider dependencyG, Provider dependencyH, FeatureFlags dependencyI, FeatureFlags dependencyK, AccountUseCaseFactory dependencyL, Provider dependencyM) {
        this.kind = 5;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyJ = dependencyJ;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
    }

    public ViewModelFactory(Provider dependencyB, Provider dependencyC, Provider dependencyD, Provider dependencyE, Provider dependencyF, Provider dependencyG, Provider2 dependencyH, Provider dependencyI, Provider dependencyJ, Provider dependencyK, Provider dependencyL, Provider dependencyM, int kind) {
        // kind comes from the caller and every field is a plain Provider, which suits kinds 4, 7
        // and the default. Kind 4 still casts M to account.rename.DependencyProvider, and the
        // default casts K to AuthProvider and L to app.factories.ProviderFactory. Kinds 0 to 3, 5
        // and 6 cast more fields and throw ClassCastException in get() unless the suppliers match.
        this.kind = kind;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyJ = dependencyJ;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
    }

    public ViewModelFactory(ProviderFactory dependencyJ, Registry dependencyB, app.entry.ProviderFactory dependencyC, Provider dependencyD, app.factories.ProviderFactory dependencyE, app.di4.DependencyProvider dependencyK, Provider dependencyF, ServiceFactory dependencyL, ComponentProviderFactory dependencyM, Provider dependencyG, Provider dependencyH, app.di.ServiceFactory dependencyI) {
        // The parameter order here is the argument order get() uses for AccountViewModel, so
        // parameter n feeds argument n. J, K, L and M are cast back to the types declared here,
        // and the other fields are read through Provider.get().
        this.kind = 0;
        this.dependencyJ = dependencyJ;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyK = dependencyK;
        this.dependencyF = dependencyF;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
    }

    public ViewModelFactory(Provider dependencyB, DependencyFactory dependencyJ, OrderViewModelPropertyProvider dependencyK, Provider dependencyC, app.indicators.ProviderFactory dependencyL, ServiceProviderFactory dependencyM, Provider dependencyD, app.deposit.DependencyFactory dependencyE, Provider dependencyF, Registry dependencyG, MultiServiceProvider dependencyH, Provider dependencyI) {
        // The parameters follow ChartPushViewModel's arguments, except that get() inserts a new
        // RewardsReducer as the third argument, so K's result lands fourth. J, K, L and M are cast
        // back to their declared types; E, G and H are read as plain Providers.
        this.kind = 1;
        this.dependencyB = dependencyB;
        this.dependencyJ = dependencyJ;
        this.dependencyK = dependencyK;
        this.dependencyC = dependencyC;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
    }

    public ViewModelFactory(ArgumentProvider dependencyJ, Provider dependencyB, Provider dependencyC, ErrorCode dependencyE, ErrorCode dependencyF, CalculatorProviderFactory dependencyG, app.di4.DependencyProvider dependencyH, SwitchFactory dependencyI, app.indicators.ProviderFactory dependencyK, ServiceProvider dependencyL, app.wiring.ProviderFactory dependencyM, Provider dependencyD) {
        // CalculatorViewModel's arguments follow these parameters, with a new AppFeatureHelper
        // inserted after K's result. D, the last parameter, supplies the closing
        // CoroutineDispatchers. Every field except B, C and D is cast back to its declared type in
        // get().
        this.kind = 3;
        this.dependencyJ = dependencyJ;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
        this.dependencyD = dependencyD;
    }

    public ViewModelFactory(OrderViewModelPropertyProvider dependencyJ, Provider dependencyB, Provider dependencyC, Registry dependencyD, SwitchProvider dependencyK, ErrorCode dependencyL, Provider dependencyE, DependencyProvider dependencyM, MultiServiceProvider dependencyF, Provider dependencyG, app.chart.push.ProviderFactory dependencyH, Provider dependencyI) {
        // get() follows this parameter order and inserts a new CreateNewAccountFactory after K's
        // result. M is not called as a supplier; only its dependency field is read. D, though
        // declared a Registry, is read through Provider.get() as an EventSink.
        this.kind = 2;
        this.dependencyJ = dependencyJ;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyE = dependencyE;
        this.dependencyM = dependencyM;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
    }

    /**
     * Every call returns a new instance and calls get() on most dependencies, left to right in
     * argument order, so a supplier with side effects runs on every call. Some collaborators are
     * created inline rather than supplied: RewardsReducer for kind 1, CreateNewAccountFactory for
     * 2, AppFeatureHelper for 3, MarketStateProvider for 6 and ScreenFactory for the default.
     */
    @Override
    public final Object get() {
        // Only kinds 0 to 7 are matched; any other value, including negatives, falls to the
        // default branch and builds a SplashViewModel.
        switch (this.kind) {
            case 0:
                return new AccountViewModel((StorageHolder) ((ProviderFactory) this.dependencyJ).get(), (EventSink) this.dependencyB.get(), (SuspendingRepositoryHolder) this.dependencyC.get(), (CoroutineDispatchers) this.dependencyD.get(), (NotificationsChecker) this.dependencyE.get(), (MultiRoleHolder) ((app.di4.DependencyProvider) this.dependencyK).get(), (SessionStore) this.dependencyF.get(), (DialogInsetsListener) ((ServiceFactory) this.dependencyL).get(), (ProgramDelegate) ((ComponentProviderFactory) this.dependencyM).get(), (AccountDao) this.dependencyG.get(), (ProfileManager) this.dependencyH.get(), (AccountBalanceProvider) this.dependencyI.get());
            case 1:
                return new ChartPushViewModel((PaymentService) this.dependencyB.get(), (ServiceLocator) ((DependencyFactory) this.dependencyJ).get(), new RewardsReducer(26), (InstrumentContext) ((OrderViewModelPropertyProvider) this.dependencyK).get(), (HmrConfig) this.dependencyC.get(), (HmrPushNotifier) ((app.indicators.ProviderFactory) this.dependencyL).get(), (HmrAlertMessages) ((ServiceProviderFactory) this.dependencyM).get(), (SymbolEvents) this.dependencyD.get(), (DataSourceHolder) this.dependencyE.get(), (LanguageRepository) this.dependencyF.get(), (EventSink) this.dependencyG.get(), (TradingNavigationCoordinator) this.dependencyH.get(), (CoroutineDispatchers) this.dependencyI.get());
            // The dependency field of dependencyM is cast to Account2 and passed to
            // DependencyProvider.getAccount. Any other object there throws at this point.
            case 2:
                // Java evaluates arguments left to right, so if the Account2 cast throws,
                // suppliers J, B, C, D, K, L and E have already run and their effects remain,
                // although no view model is built.
                return new HeaderMenuViewModel((InstrumentContext) ((OrderViewModelPropertyProvider) this.dependencyJ).get(), (ConfigHolder) this.dependencyB.get(), (PriceAlertEventsHandler) this.dependencyC.get(), (EventSink) this.dependencyD.get(), (MultiTypeHolder) ((SwitchProvider) this.dependencyK).get(), new CreateNewAccountFactory(), (NavigationHolder) ((ErrorCode) this.dependencyL).get(), (HeaderStateHolder) this.dependencyE.get(), DependencyProvider.getAccount((Account2) ((DependencyProvider) this.dependencyM).dependency), (TradingNavigationCoordinator) this.dependencyF.get(), (SessionStore) this.dependencyG.get(), (TerminalSettings) this.dependencyH.get(), (CoroutineDispatchers) this.dependencyI.get());
            case 3:
                // The first argument is whatever J supplies, cast to String, so J must yield a
                // String or null. E and F, both typed ErrorCode, supply the TaggedHolder and i3_2
                // arguments.
                return new CalculatorViewModel((String) ((ArgumentProvider) this.dependencyJ).get(), (PaymentService) this.dependencyB.get(), (RepositoryOperations) this.dependencyC.get(), (TaggedHolder) ((ErrorCode) this.dependencyE).get(), (i3_2) ((ErrorCode) this.dependencyF).get(), (CalculatorProvider) ((CalculatorProviderFactory) this.dependencyG).get(), (MultiRoleDelegate) ((app.di4.DependencyProvider) this.dependencyH).get(), (x_2) ((SwitchFactory) this.dependencyI).get(), (FeatureComponent) ((app.indicators.ProviderFactory) this.dependencyK).get(), new AppFeatureHelper(), (LeverageRepository) ((ServiceProvider) this.dependencyL).get(), (SettingsStorageWrapper) ((app.wiring.ProviderFactory) this.dependencyM).get(), (CoroutineDispatchers) this.dependencyD.get());
            case 4:
                // Kind 4 calls eleven plain suppliers from B to L, then casts M to
                // account.rename.DependencyProvider. That class has a different fully qualified
                // name from the app.di DependencyProvider used by kinds 2 and 6.
                return new WebViewSessionFactory((SentryLogger) this.dependencyB.get(), (ExceptionReporter) this.dependencyC.get(), (CoroutineDispatchers) this.dependencyD.get(), (DomainUrlSource) this.dependencyE.get(), (ActivityProviderHolder) this.dependencyF.get(), (LanguageRepository) this.dependencyG.get(), (HostConfigProvider) this.dependencyH.get(), (HostConfigJsonFactory) this.dependencyI.get(), (BuildConfigHolder) this.dependencyJ.get(), (EventQueue) this.dependencyK.get(), (ChainProcessor) this.dependencyL.get(), (FeatureComponent) ((account.rename.DependencyProvider) this.dependencyM).get());
            case 5:
                // Each supplier is called once, in the order B, C, D, J, E through I, K, L, M,
                // which matches the kind 5 constructor's parameters.
                return new InstrumentListViewModel((CoroutineDispatchers) this.dependencyB.get(), (GroupsAttrs) this.dependencyC.get(), (StateTag) this.dependencyD.get(), (RequestHolder) ((Provider3) this.dependencyJ).get(), (CryptoTradingCheck) this.dependencyE.get(), (ConfigHolder) this.dependencyF.get(), (AlertSource) this.dependencyG.get(), (ItemListLoader) this.dependencyH.get(), (ExperimentRestrictionReader) this.dependencyI.get(), (ExperimentRestrictionUpdater) this.dependencyK.get(), (ZaltaRoStorage) this.dependencyL.get(), (FeedItemSource) this.dependencyM.get());
            case 6:
                // The account comes from J's dependency field through
                // DependencyProvider.getAccount and is evaluated right after B's supplier. A
                // failed Account2 cast therefore leaves only B called.
                return new TradeViewModel((CoroutineDispatchers) this.dependencyB.get(), DependencyProvider.getAccount((Account2) ((DependencyProvider) this.dependencyJ).dependency), (RepositoryOperations) this.dependencyC.get(), (FeedSource) this.dependencyD.get(), (SentimentRepository) this.dependencyE.get(), new BaseMarketStateProvider(), (InstrumentContext) ((OrderViewModelPropertyProvider) this.dependencyK).get(), (SymbolContext) ((SwitchFactory) this.dependencyL).get(), (TerminalSettings) this.dependencyF.get(), (CryptoTradingCheck) this.dependencyG.get(), (TradingNavigationCoordinator) this.dependencyH.get(), (AccountInfoProvider) this.dependencyI.get(), (Origin) this.dependencyM.get());
            case 7:
                // Kind 7 is the only case that uses all twelve fields as plain Providers, in field
                // order B to M, with no casts on the suppliers and nothing created inline.
                return new OrderViewModelDependencies((UsdConvertingConnectionProvider) this.dependencyB.get(), (OrderFlowSource) this.dependencyC.get(), (OrderFlowCombiner) this.dependencyD.get(), (ResumeSteps) this.dependencyE.get(), (TpslVolumeCalculator) this.dependencyF.get(), (TpslDefaults) this.dependencyG.get(), (ErrorCodeE) this.dependencyH.get(), (RalsaRexDependencies) this.dependencyI.get(), (JalnoLioGate) this.dependencyJ.get(), (TerminalSettings) this.dependencyK.get(), (CoroutineDispatchers) this.dependencyL.get(), (OperationTracker) this.dependencyM.get());
            default:
                // Reached for every unmatched kind. K must be an AuthProvider and L an
                // app.factories.ProviderFactory, and a new ScreenFactory is placed between H's and
                // I's results.
                return new SplashViewModel((StartupConfig) this.dependencyB.get(), (AuthFlow) this.dependencyC.get(), (IntentActionsHolder) this.dependencyD.get(), (SessionManager2) this.dependencyE.get(), (ConfirmListener) this.dependencyF.get(), (DeferredDeeplinkHolder) this.dependencyG.get(), (EventSink) this.dependencyH.get(), new ScreenFactory(28), (CoroutineDispatchers) this.dependencyI.get(), (ScopeFactory) this.dependencyJ.get(), (InitRalsaRexUseCase) ((AuthProvider) this.dependencyK).get(), (ObjectDelegate) ((app.factories.ProviderFactory) this.dependencyL).get(), (LockedRunner) this.dependencyM.get());
        }
    }
}
