/*
 * Builds one of four objects on each get() call, picking the branch by kind: 0 gives an
 * AccountSummaryViewModel, 1 a NewOrderFormViewModel, 2 a TradingNavigationCoordinator and any
 * other value an HttpClientFactory. Fourteen Provider fields are shared by all four branches, but
 * each branch reads a different type from the same field, so whatever a constructor stores must
 * match the casts of the branch its kind selects. Three constructors fill the fields: one takes
 * kind as an argument, one fixes it at 1 and one at 0. Every get() asks each provider again and
 * constructs a new object.
 */
package account.card;

import android.content.Context;

import account3.AccountListSource;
import analytics4.EventSink;
import app.account6.AccountSettings;
import app.activity2.ActivityTracker;
import app.fragment.args.ArgumentProvider;
import app.auth.InstrumentValidator;
import app.calculator2.CalculatorProviderFactory;
import app.chain.ForwardingInterceptor;
import app.chart.push.ProviderFactory;
import app.chart2.OrderAvailability;
import app.compose3.DispatchingHandler;
import app.composeui.PaymentFlowHolder;
import app.context.InstrumentContext;
import app.coroutine9.DownloadApkNavigator;
import app.crypto.InformationDialogs;
import app.data.coroutines.DependencyFactory;
import app.database.AppServices;
import app.details.DetailsHelpers;
import app.di.SwitchProvider;
import app.dispatch4.ForbiddenTradeHandler;
import app.dispatchers.DispatcherScopes;
import app.entry.CreateAccountNavigator;
import app.flow13.CoroutineDispatchers;
import app.flow5.TradeButtonInstruments;
import app.fragment.router.FragmentRouter;
import app.fragment.router.FragmentRouterProvider;
import javax.inject.Provider;
import app.mapper.CardStateMapper;
import app.navigation14.MtTerminalLauncher;
import app.navigation14.TradingNavigationCoordinator;
import app.navigation17.RouterHolder;
import app.network.cookie.BearerAuthInterceptor;
import app.network.cookie.DynamicDomainInterceptor;
import app.network.cookie.GzipRequestInterceptor;
import app.network.cookie.HeadersInterceptor;
import app.network.cookie.JwtAuthInterceptor;
import app.network.cookie.PartnerCookieInterceptor;
import app.network.cookie.TokenAuthInterceptor;
import app.network.interceptor.PassThroughInterceptor;
import app.network5.HttpClientFactory;
import app.order.OrderCalculationUseCase;
import app.order.OrderParamsProvider;
import orderform.OrderViewModelPropertyProvider;
import orderform.OrderViewModelProvider;
import orderform.OrderViewModelStateProvider;
import app.orderform.OrderFormComponent;
import app.orderform.OrderFormDelegate;
import app.orderform.OrderFormState;
import app.price.PriceStore;
import app.provider.ServiceFactory;
import app.registry.Provider2;
import app.registry.Provider3;
import app.registry.Registry;
import app.rewards.RewardsReducer;
import app.security.ui.InterceptorHolder;
import app.sensors.StateHolder;
import app.signup.UserSessionProvider;
import app.startupconfig.StartupConfigRepository;
import app.storage.LocalStorage;
import app.terminal.actions.NewOrderFormViewModel;
import app.terminal.settings.TerminalSettings;
import app.thread.pool.ThreadPool;
import app.ui.actions.ActionRequest;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import features.paymentmethod.flow.PaymentNavigator;
import signin.MultiProvider;
import providers.ServiceProvider;
import pricealert.domain.FenveRenResolver;
import quanetra.QuaneTra;
import quanetra.QuaneTraInterceptor;
import lorrinex.SwitchingProvider;
import terminal.TerminalHolder;
import unnamed.TaggedDelegate;

public final class MultiServiceProvider implements Provider2 {
    /**
     * Set once at construction; the first constructor is the only one that can set 2 or any other
     * value, so TradingNavigationCoordinator and HttpClientFactory results come only from objects
     * it built.
     */
    public final int kind;
    /**
     * Fields are named by slot, not by content: contextSource yields a PriceStore for kind 0, a
     * CoroutineDispatchers for kind 1 and a Context for every other kind, and the remaining
     * sources shift type the same way.
     */
    public final Provider contextSource;
    public final Provider sourceC;
    public final Provider sourceD;
    public final Provider sourceE;
    public final Provider sourceF;
    public final Provider sourceG;
    public final Provider sourceH;
    public final Provider sourceI;
    public final Provider sourceJ;
    public final Provider sourceK;
    public final Provider sourceL;
    public final Provider sourceM;
    public final Provider sourceN;
    public final Provider sourceO;

    /**
     * Stores kind as given. Parameters follow the order in which get() hands the values on for
     * kind 2 and the default branch, which puts sourceK and sourceL before sourceJ, so callers
     * must pass by position, not by field name.
     */
    public MultiServiceProvider(ArgumentProvider contextSource,
                         Provider sourceC,
                         Provider2 sourceD,
                         Provider2 sourceE,
                         Provider2 sourceF,
                         Provider2 sourceG,
                         Provider2 sourceH,
                         Provider sourceI,
                         Provider sourceK,
                         Provider sourceL,
                         Provider sourceJ,
                         Provider2 sourceM,
                         Provider2 sourceN,
                         Provider3 sourceO,
                         int kind) {
        this.contextSource = contextSource;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
        this.sourceF = sourceF;
        this.sourceG = sourceG;
        this.sourceH = sourceH;
        this.sourceI = sourceI;
        this.sourceJ = sourceJ;
        this.sourceK = sourceK;
        this.sourceL = sourceL;
        this.sourceM = sourceM;
        this.sourceN = sourceN;
        this.sourceO = sourceO;
        this.kind = kind;
    }

    /**
     * Fixes kind 1. Parameters run in the order NewOrderFormViewModel takes its arguments, minus
     * the reward reducer, so sourceJ, sourceK and sourceL come right after sourceC and the field
     * names appear shuffled.
     */
    public MultiServiceProvider(Provider contextSource,
                         ArgumentProvider sourceC,
                         MultiProvider sourceJ,
                         OrderViewModelPropertyProvider sourceK,
                         ProviderFactory sourceL,
                         Provider sourceD,
                         Registry sourceM,
                         OrderViewModelStateProvider sourceN,
                         ProviderFactory sourceE,
                         OrderViewModelProvider sourceO,
                         DependencyFactory sourceF,
                         app.routing2.ProviderFactory sourceG,
                         ServiceFactory sourceH,
                         Registry sourceI) {
        this.kind = 1;
        this.contextSource = contextSource;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
        this.sourceF = sourceF;
        this.sourceG = sourceG;
        this.sourceH = sourceH;
        this.sourceI = sourceI;
        this.sourceJ = sourceJ;
        this.sourceK = sourceK;
        this.sourceL = sourceL;
        this.sourceM = sourceM;
        this.sourceN = sourceN;
        this.sourceO = sourceO;
    }

    /**
     * Fixes kind 0. Parameters run in the order AccountSummaryViewModel takes its arguments,
     * starting with sourceJ, the TerminalHolder source, ahead of contextSource.
     */
    public MultiServiceProvider(CalculatorProviderFactory sourceJ,
                         Provider contextSource,
                         CalculatorProviderFactory sourceC,
                         ServiceProvider sourceM,
                         Provider sourceD,
                         app.factories.ProviderFactory sourceN,
                         Provider sourceE,
                         Provider sourceF,
                         SwitchingProvider sourceO,
                         Provider sourceG,
                         ServiceFactory sourceH,
                         Registry sourceI,
                         SwitchProvider sourceK,
                         app.routing2.ProviderFactory sourceL) {
        this.kind = 0;
        this.sourceJ = sourceJ;
        this.contextSource = contextSource;
        this.sourceC = sourceC;
        this.sourceM = sourceM;
        this.sourceD = sourceD;
        this.sourceN = sourceN;
        this.sourceE = sourceE;
        this.sourceF = sourceF;
        this.sourceO = sourceO;
        this.sourceG = sourceG;
        this.sourceH = sourceH;
        this.sourceI = sourceI;
        this.sourceK = sourceK;
        this.sourceL = sourceL;
    }

    /**
     * Every branch reads all fourteen fields, so none may be null whatever the kind; providers are
     * asked in the order written, and all of them before the constructor call runs.
     */
    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                // Fields declared as plain Provider are cast back to the narrower types the kind-0
                // constructor stored: sourceJ, sourceM, sourceN and sourceO; a different object
                // there throws ClassCastException.
                TerminalHolder navigator = (TerminalHolder) ((CalculatorProviderFactory) sourceJ).get();
                PriceStore storage = (PriceStore) contextSource.get();
                AccountListSource accountStorage = (AccountListSource) sourceC.get();
                DispatchingHandler eventDispatcher = (DispatchingHandler) ((ServiceProvider) sourceM).get();
                StateHolder state = (StateHolder) sourceD.get();
                TaggedDelegate viewModelDependencies = (TaggedDelegate) ((app.factories.ProviderFactory) sourceN).get();
                UserSessionProvider userSessionManager = (UserSessionProvider) sourceE.get();
                LocalStorage localStorage = (LocalStorage) sourceF.get();
                CardStateMapper cardStateMapper = (CardStateMapper) ((SwitchingProvider) sourceO).get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) sourceG.get();
                FenveRenResolver mainTerminal = (FenveRenResolver) sourceH.get();
                EventSink eventSink = (EventSink) sourceI.get();
                TradeButtonInstruments tradeButtonInstruments = (TradeButtonInstruments) sourceK.get();
                AccountSettings accountSettingsRepository = (AccountSettings) sourceL.get();
                // The fourteen fetched values go to the view model in the same order as the kind-0
                // constructor's parameters, so adding a dependency means a new field, a new
                // parameter and a new slot here.
                return new AccountSummaryViewModel(navigator, storage, accountStorage, eventDispatcher, state, viewModelDependencies, userSessionManager, localStorage, cardStateMapper, dispatchers, mainTerminal, eventSink, tradeButtonInstruments, accountSettingsRepository);
            }
            case 1: {
                CoroutineDispatchers additionalDispatcher = (CoroutineDispatchers) contextSource.get();
                ActionRequest actionWrapper = (ActionRequest) sourceC.get();
                // Kind 1 casts sourceJ, sourceK, sourceL, sourceM, sourceN and sourceO back to the
                // types the kind-1 constructor declares for them.
                OrderParamsProvider paramsProvider = (OrderParamsProvider) ((MultiProvider) sourceJ).get();
                InstrumentContext instrumentContext = (InstrumentContext) ((OrderViewModelPropertyProvider) sourceK).get();
                MultiFactoryInjector factoryInjector = (MultiFactoryInjector) ((ProviderFactory) sourceL).get();
                OrderCalculationUseCase orderCalculationUseCase = (OrderCalculationUseCase) sourceD.get();
                OrderFormComponent orderFormComponent = (OrderFormComponent) ((Registry) sourceM).get();
                OrderFormState orderFormState = (OrderFormState) ((OrderViewModelStateProvider) sourceN).get();
                TerminalSettings terminalRepository = (TerminalSettings) sourceE.get();
                OrderFormDelegate orderFormDelegate = (OrderFormDelegate) ((OrderViewModelProvider) sourceO).get();
                OrderAvailability orderInteractor = (OrderAvailability) sourceF.get();
                // The reward reducer is built here instead of fetched, so each view model gets its
                // own RewardsReducer.
                RewardsReducer rewardStateReducer = new RewardsReducer(0x1A);
                AccountSettings accountSettingsRepository = (AccountSettings) sourceG.get();
                PaymentFlowHolder paymentRepository = (PaymentFlowHolder) sourceH.get();
                EventSink eventSink = (EventSink) sourceI.get();
                return new NewOrderFormViewModel(additionalDispatcher, actionWrapper, paramsProvider, instrumentContext, factoryInjector, orderCalculationUseCase, orderFormComponent, orderFormState, terminalRepository, orderFormDelegate, orderInteractor, rewardStateReducer, accountSettingsRepository, paymentRepository, eventSink);
            }
            // Four of the eighteen coordinator arguments, InstrumentValidator, DetailsHelpers,
            // AppServices and InformationDialogs, are created on the spot, so each coordinator
            // gets its own; the other fourteen come from the fields.
            case 2: {
                Context context = (Context) contextSource.get();
                EventSink eventDispatcher = (EventSink) sourceC.get();
                RouterHolder navigator = (RouterHolder) sourceD.get();
                CreateAccountNavigator createAccountNavigator = (CreateAccountNavigator) sourceE.get();
                InstrumentValidator instrumentViewModelProviderFactory = new InstrumentValidator();
                PaymentNavigator paymentMethodCoordinator = (PaymentNavigator) sourceF.get();
                MtTerminalLauncher terminalNavigator = (MtTerminalLauncher) sourceG.get();
                DetailsHelpers terminalIntentProvider = new DetailsHelpers();
                AppServices productWindowFlowProvider = new AppServices();
                DownloadApkNavigator downloadApkNavigator = (DownloadApkNavigator) sourceH.get();
                InformationDialogs fragmentResultNavigator = new InformationDialogs(0x9);
                ActivityTracker activityTracker = (ActivityTracker) sourceI.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) sourceK.get();
                DispatcherScopes dispatcherScopes = (DispatcherScopes) sourceL.get();
                // applicationScope and activityTracker share the ActivityTracker type but come
                // from different providers, sourceJ and sourceI.
                ActivityTracker applicationScope = (ActivityTracker) sourceJ.get();
                // sourceM must hold a FragmentRouterProvider for kind 2 even though the first
                // constructor only asks for a Provider2; anything else throws ClassCastException
                // here.
                FragmentRouter factory = (FragmentRouter) ((FragmentRouterProvider) sourceM).get();
                StartupConfigRepository startupConfigRepository = (StartupConfigRepository) sourceN.get();
                ForbiddenTradeHandler forbiddenTradeHandler = (ForbiddenTradeHandler) sourceO.get();
                return new TradingNavigationCoordinator(context, eventDispatcher, navigator, createAccountNavigator, instrumentViewModelProviderFactory, paymentMethodCoordinator, terminalNavigator, terminalIntentProvider, productWindowFlowProvider, downloadApkNavigator, fragmentResultNavigator, activityTracker, dispatchers, dispatcherScopes, applicationScope, factory, startupConfigRepository, forbiddenTradeHandler);
            }
            // Any kind other than 0, 1 and 2 lands here and assembles an HttpClientFactory from a
            // Context, a ThreadPool and twelve further provider values.
            default: {
                Context context = (Context) contextSource.get();
                ThreadPool threadPool = (ThreadPool) sourceC.get();
                QuaneTra quaneTra = (QuaneTra) sourceD.get();
                QuaneTraInterceptor quaneTraInterceptor = (QuaneTraInterceptor) sourceE.get();
                DynamicDomainInterceptor dynamicUrlInterceptor = (DynamicDomainInterceptor) sourceF.get();
                HeadersInterceptor headerInterceptor = (HeadersInterceptor) sourceG.get();
                InterceptorHolder interceptorHolder = (InterceptorHolder) sourceH.get();
                ForwardingInterceptor forwardingInterceptor = (ForwardingInterceptor) sourceI.get();
                PartnerCookieInterceptor cookiesInterceptor = (PartnerCookieInterceptor) sourceK.get();
                PassThroughInterceptor passThroughInterceptor = (PassThroughInterceptor) sourceL.get();
                JwtAuthInterceptor jwtAuthInterceptor = (JwtAuthInterceptor) sourceJ.get();
                BearerAuthInterceptor bearerAuthInterceptor = (BearerAuthInterceptor) sourceM.get();
                TokenAuthInterceptor tokenAuthInterceptor = (TokenAuthInterceptor) sourceN.get();
                // sourceO is typed Provider3 by the first constructor, and this cast relies on
                // that.
                GzipRequestInterceptor gzipRequestInterceptor = (GzipRequestInterceptor) ((Provider3) sourceO).get();
                return new HttpClientFactory(context, threadPool, quaneTra, quaneTraInterceptor, dynamicUrlInterceptor, headerInterceptor, interceptorHolder, forwardingInterceptor, cookiesInterceptor, passThroughInterceptor, jwtAuthInterceptor, bearerAuthInterceptor, tokenAuthInterceptor, gzipRequestInterceptor);
            }
        }
    }
}
