/*
 * A single javax.inject.Provider whose get() builds one of twelve different objects, mostly view
 * models, chosen by the int id set at construction. Each constructor takes nine providers under
 * its own parameter types and stores them in the same nine shared fields. Each get() branch casts
 * those fields back to the types that its constructor received and calls get() on each one. It
 * then passes the results, together with a few objects it creates itself, to a single constructor.
 * Every call to get() returns a newly constructed object; nothing is cached between calls.
 */
package app.factory4;

import account4.AccountModel;

import analytics3.AccountAnalyticsTracker;

import accountcontext.AccountContext;
import accountcontext.AccountPlatformContext;

import accountproviders.AccountProviderFactory;

import app.adapter3.ServiceAdapter;

import alert.AlertViewModel;

import analytics4.Origin;
import analytics4.EventSink;

import app.fragment.args.ArgumentProvider;

import app.factory6.ArgumentsProvider;

import app.calendar.list.CalendarContext;

import checks.CheckResult;

import closing.CloseAttrs;

import app.codes.ErrorCodeI;
import app.codes.ErrorCodeJ;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.LeverageRulesProvider;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderFactoryProvider;

import app.common.TaggedHolder;

import app.connection.AccountHolder;
import app.connection.ResumeSteps;
import app.connection.StateTag;

import app.flow13.CoroutineDispatchers;

import decoderproviders.DecoderHelperProvider;

import decoding.DecoderHelper;

import dependencies.DependencyFactory;

import dependencyholders.DependencyFactoryHolder;

import app.di.DependencyProvider;
import app.di.SwitchProvider;

import effects.EffectHandlerFactory;

import app.events3.EventHub;

import app.di7.ExdEffectHandler;
import exd.OtpActivatorProvider;

import exddata.ExdDataSource;

import app.exd.flow.ExdDetailsEffectHandler;

import features.FeatureFlags;

import app.coroutine3.FeedSource;

import app.state5.FlagHolder;

import app.flow21.FlowHolder;

import flows.SwitchingProvider;

import app.dispatch4.ForbiddenTradeHandler;

import app.providers2.FragmentArgumentProvider;


import handlerproviders.HandlerProvider;

import app.presentation.hmr.HmrPeriodHelper;

import app.multi.MultiTypeHolder;

import app.data.model.InformationViewModelArgs;

import inject.InstanceProvider;
import javax.inject.Provider;
import inject.Provider3;
import inject.Registry;

import instrument.InstrumentStateHolder;

import instrumentcontext.InstrumentContext;

import app.buffers.InstrumentViewModel;

import app.locale.LanguageRepository;

import loading.DataLoader;

import logging.SentryLogger;

import marketschedule.MarketScheduleSource;

import app.messaging.MessageSender;

import bravania.MetricFactory;

import app.push3.ModuleProvider;

import app.navigation14.TradingNavigationCoordinator;

import newaccount.NewAccountViewModel;

import alert.notification.AlertNotifier;

import orderdata.OrderDataFactory;
import orderdata.OrderDataProvider;

import orderinfo.OrderInfoRouter;

import app.orders.preview.OrderPreviewViewModel;

import orders.OrderSessionRepository;

import ordersessions.OrderSessionFactory;

import orderform.OrderViewModelPropertyProvider;
import orderform.OrderViewModelStateProvider;

import app.chart.loader.WelneLiaSelfActivator;

import app.model.parcel.ParcelableModel;

import auth.Password;

import app.password.change.ChangePasswordViewModel;

import app.symbol.PaymentService;

import newaccount2.PickerHost;

import welteren.AccountWelteRenViewModel;
import welteren.PlatformFlagProvider;
import welteren.WelteRenSettings;

import app.pricealert2.PriceAlertViewModel;

import pricealertdata.PriceAlertDataSource;
import pricealertdata.PriceAlertTerminalProvider;
import pricealertdata.PriceAlertTypeProvider;

import app.pricealert.ui2.PriceAlertDetailsViewModel;

import app.pricealert.dialog.PriceAlertAttrs;

import pricealert.domain.PriceAlertLabelMapper;

import pricealertevents.PriceAlertEventsHandler;

import app.pricealert.notification.PriceAlertMessageFactory;

import pricealert.factory.PriceAlertsModuleFactory;

import providerfactories.ProviderFactoryBase;

import app.orders3.RemoteApi;

import features.restriction.ExperimentRestrictionReader;
import features.restriction.ExperimentRestrictionUpdater;

import restrictionproviders.RestrictionProvider;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.commons.date.impl.NowDateFactoryImpl;

import app.dispatch14.MultiRoleHolder;

import app.exd.router.RouterHolder;

import routing.RoutingProvider;

import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;

import app.dispatchers.DispatcherScopes;

import app.navigation13.ScreenFactory;

import segments.VerticalAbsoluteSegment;

import sensors.StateHolder;

import app.di.providers2.ServiceProvider;

import app.session2.SessionStore;

import app.startup.StartupConfig;

import startupapi.StartupConfigApiProvider;

import app.startupconfig.StartupConfigRepository;

import storage.StorageHolder;

import summary.ExdOptInViewModel;

import app.flow.continuation.SwitchFactory;

import symbols.SymbolContext;

import app.terminal.settings.TerminalSettings;

import app.requests.OperationTracker;

import operations.TradingSessionController;

import app.sync3.VideoViewModel;

import common.Account2;

import app.auth.InstrumentValidator;

import valriro.video2.GetBenefitVideo;

import app.handlers.WebSocketClient;

import wiring.ProviderFactory;

import app.wrapper.ObjectDelegate;

public final class ServiceFactory implements Provider {
    /**
     * Selects the branch that get() runs. Each constructor either hard-codes it or copies it from
     * an argument, and it never changes afterwards. Ids 3, 4, 8 and 9 are not hard-coded anywhere,
     * so they are reachable only through the two constructors that take id as a parameter.
     */
    public final int id;
    /**
     * Unlike the other eight fields, this one is typed Provider3. Depending on the id, it holds an
     * argument provider, a DependencyProvider, a ProviderFactoryBase or a
     * FragmentArgumentProvider. Each branch casts it back to the type that branch expects.
     */
    public final Provider3 eighthProvider;
    /**
     * The ordinal field names do not give an argument position in the built object. In case 2, for
     * example, eighthProvider supplies the second constructor argument, while ninthProvider
     * supplies the last.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider ninthProvider;

    /**
     * Fixes id 6, so get() builds an AlertViewModel. The Registry and RestrictionProvider
     * parameters are stored as plain Provider values. Case 6 calls only get() on every field, so
     * it relies on no type beyond Provider and Provider3. eighthProvider is the third parameter
     * here but supplies the third AlertViewModel argument.
     */
    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider3 eighthProvider, Provider thirdProvider,
                   Registry fourthProvider, Provider fifthProvider, RestrictionProvider sixthProvider,
                   RestrictionProvider seventhProvider, Provider ninthProvider) {
        id = 6;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.eighthProvider = eighthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Fixes id 10, so get() builds PriceAlertDetailsViewModel. The two ArgumentsProvider
     * parameters supply its String and Origin arguments.
     */
    public ServiceFactory(ArgumentsProvider eighthProvider, ArgumentsProvider seventhProvider, Provider firstProvider,
                          Registry secondProvider, DecoderHelperProvider ninthProvider, Provider thirdProvider,
                          Provider fourthProvider, Provider fifthProvider, ModuleProvider sixthProvider) {
        id = 10;
        this.eighthProvider = eighthProvider;
        this.seventhProvider = seventhProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.ninthProvider = ninthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Fixes id 0, so get() builds a RetailSessionManager. In case 0, eighthProvider must be a
     * DependencyProvider, because that branch reads its roleWrapper field rather than calling
     * get(). ninthProvider must be a SwitchProvider, because case 0 passes the object itself on.
     */
    public ServiceFactory(DependencyProvider eighthProvider, Provider firstProvider, Provider secondProvider,
                          Provider thirdProvider, Registry fourthProvider, Registry fifthProvider,
                          SwitchProvider ninthProvider, Registry sixthProvider, Provider seventhProvider) {
        id = 0;
        this.eighthProvider = eighthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.ninthProvider = ninthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Fixes id 1, so get() builds a MultiFactoryInjector. In case 1, eighthProvider is cast back
     * to ProviderFactoryBase and ninthProvider to OrderFactoryProvider. Passing other
     * implementations through this constructor would therefore fail with ClassCastException at
     * get(), not here.
     */
    public ServiceFactory(InstanceProvider firstProvider, Provider secondProvider, Provider thirdProvider,
                          ProviderFactoryBase eighthProvider, Provider fourthProvider, Provider fifthProvider,
                          SwitchingProvider sixthProvider, ProviderFactory seventhProvider,
                          OrderFactoryProvider ninthProvider) {
        id = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.eighthProvider = eighthProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Fixes id 2, so get() builds an OrderPreviewViewModel. Case 2 casts eighthProvider back to
     * ArgumentProvider and reads the CloseAttrs argument from it.
     */
    public ServiceFactory(Provider firstProvider, ArgumentProvider eighthProvider, SwitchingProvider secondProvider,
                          ProviderFactory thirdProvider, Provider fourthProvider, Registry fifthProvider,
                          Provider sixthProvider, HandlerProvider seventhProvider, RoutingProvider ninthProvider) {
        id = 2;
        this.firstProvider = firstProvider;
        this.eighthProvider = eighthProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
    }

    /**
     * Takes id from the caller and does not check it. Any value other than 0 to 10, such as 12 or
     * -1, reaches the default branch of get(). The parameter order is eighth, first, fifth, sixth,
     * seventh, ninth, second, third, fourth. That order differs from the next constructor, so
     * callers must match arguments to this sequence.
     */
    public ServiceFactory(Provider eighthProvider, Provider firstProvider, Provider fifthProvider,
                          Provider sixthProvider, Provider seventhProvider, Provider ninthProvider,
                          Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int id) {
        this.id = id;
        // This cast runs at construction. A first argument that is not a Provider3 throws
        // ClassCastException here, before any id is used.
        this.eighthProvider = (Provider3) eighthProvider;
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Also takes an unchecked id, but its parameter order is eighth, ninth, then first through
     * seventh. Ids 3, 4, 8 and 9 can only come from this constructor or the previous one. Each of
     * those branches imposes its own concrete types on eighthProvider and ninthProvider, and on
     * some other fields.
     */
    public ServiceFactory(Provider eighthProvider, Provider ninthProvider, Provider firstProvider,
                          Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
                          Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int id) {
        this.id = id;
        this.eighthProvider = (Provider3) eighthProvider;
        this.ninthProvider = ninthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Fixes id 5, so get() builds a ChangePasswordViewModel. The specialised parameter types are
     * the same ones that case 5 casts sixthProvider, seventhProvider and ninthProvider back to
     * before calling get(). eighthProvider is cast back to ArgumentProvider to read the Password
     * argument.
     */
    public ServiceFactory(ArgumentProvider eighthProvider, Provider firstProvider, DependencyFactory sixthProvider,
                          ModuleProvider secondProvider, StartupConfigApiProvider seventhProvider,
                          AccountProviderFactory ninthProvider, OtpActivatorProvider thirdProvider,
                          OrderDataFactory fourthProvider, Registry fifthProvider) {
        id = 5;
        this.eighthProvider = eighthProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.secondProvider = secondProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Fixes id 7, so get() builds a VideoViewModel. Case 7 casts eighthProvider to
     * FragmentArgumentProvider, seventhProvider to DependencyFactoryHolder and ninthProvider to
     * PriceAlertsModuleFactory. Only those three fields need more than plain Provider.
     */
    public ServiceFactory(FragmentArgumentProvider eighthProvider, Provider firstProvider,
                          DependencyFactoryHolder seventhProvider, ServiceProvider secondProvider,
                          Registry thirdProvider, PriceAlertsModuleFactory ninthProvider, Provider fourthProvider,
                          RoutingProvider fifthProvider, Provider sixthProvider) {
        id = 7;
        this.eighthProvider = eighthProvider;
        this.firstProvider = firstProvider;
        this.seventhProvider = seventhProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.ninthProvider = ninthProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Fixes id 11. There is no case 11, so get() takes the default branch and builds
     * PriceAlertViewModel. eighthProvider, seventhProvider and ninthProvider are cast to Provider
     * there.
     */
    public ServiceFactory(ArgumentsProvider firstProvider, Provider secondProvider, Provider thirdProvider,
                          Provider fourthProvider, Provider fifthProvider, Provider eighthProvider,
                          Provider seventhProvider, Provider ninthProvider, Provider sixthProvider) {
        id = 11;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        // The cast to Provider3 throws ClassCastException at construction if this argument is not
        // a Provider3. This holds even though the default branch later uses the field only as a
        // Provider.
        this.eighthProvider = (Provider3) eighthProvider;
        this.seventhProvider = seventhProvider;
        this.ninthProvider = ninthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Dispatches on id. Each branch calls get() on each field it needs at most once, in the order
     * written, and then makes one constructor call. A provider whose value does not match the
     * branch's cast causes ClassCastException, and no object is built. Because every branch
     * returns from inside its block, the switch never falls through.
     */
    @Override
    public final Object get() {
        switch (id) {
            // Builds a RetailSessionManager. The account is not taken from a provider. The branch
            // reads roleWrapper from the DependencyProvider, casts it to Account2 and converts it
            // with the static getAccount. Two WebSocketClient values come from two separate
            // providers, firstProvider and secondProvider, and both are passed on.
            case 0: {
                AccountModel accountModel = DependencyProvider.getAccount(
                        (Account2) ((DependencyProvider) eighthProvider).roleWrapper);
                WebSocketClient webSocketClient = (WebSocketClient) firstProvider.get();
                WebSocketClient webSocketClient2 = (WebSocketClient) secondProvider.get();
                InstrumentStateHolder stateHolder = (InstrumentStateHolder) thirdProvider.get();
                TradingSessionController tradingSessionController = (TradingSessionController) fourthProvider.get();
                MetricFactory metricFactory = (MetricFactory) fifthProvider.get();
                // ninthProvider is passed as the SwitchProvider object itself; get() is not called
                // on it, unlike in case 3.
                SwitchProvider switchProvider2 = (SwitchProvider) ninthProvider;
                DispatcherScopes dispatcherScopes = (DispatcherScopes) sixthProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) seventhProvider.get();
                return new RetailSessionManager(accountModel, webSocketClient, webSocketClient2,
                        stateHolder, tradingSessionController, metricFactory, switchProvider2,
                        dispatcherScopes, coroutineDispatchers);
            }

            // Builds a MultiFactoryInjector. The nine values are fetched in the same order as the
            // constructor arguments.
            case 1: {
                AccountHolder accountHolder = (AccountHolder) firstProvider.get();
                PaymentService paymentService = (PaymentService) secondProvider.get();
                FeedSource feedSource = (FeedSource) thirdProvider.get();
                // The cast to ProviderFactoryBase must match what the id 1 constructor stored;
                // otherwise it fails here.
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) ((ProviderFactoryBase) eighthProvider).get();
                CheckResult checkResult = (CheckResult) fourthProvider.get();
                OrderInfoRouter orderInfoRouter = (OrderInfoRouter) fifthProvider.get();
                VerticalAbsoluteSegment verticalAbsoluteSegment = (VerticalAbsoluteSegment) sixthProvider.get();
                TerminalSettings terminalSettings = (TerminalSettings) seventhProvider.get();
                // The LeverageRulesProvider value comes from the OrderFactoryProvider stored as
                // ninthProvider.
                LeverageRulesProvider leverageRulesProvider = (LeverageRulesProvider) ((OrderFactoryProvider) ninthProvider).get();
                return new MultiFactoryInjector(accountHolder, paymentService, feedSource,
                        multiRoleHolder, checkResult, orderInfoRouter, verticalAbsoluteSegment,
                        terminalSettings, leverageRulesProvider);
            }

            // Builds an OrderPreviewViewModel. Nine values come from providers, and one object is
            // created inline. The CloseAttrs value is the screen argument read through the
            // ArgumentProvider in eighthProvider.
            case 2: {
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                CloseAttrs closeAttrs = (CloseAttrs) ((ArgumentProvider) eighthProvider).get();
                ResumeSteps resumeSteps = (ResumeSteps) secondProvider.get();
                TerminalSettings terminalSettings = (TerminalSettings) thirdProvider.get();
                StateHolder stateHolder = (StateHolder) fourthProvider.get();
                EventSink eventSink = (EventSink) fifthProvider.get();
                OperationTracker operationTracker = (OperationTracker) sixthProvider.get();
                // Built here rather than taken from a provider. Each
                // OrderPreviewViewModel gets its own instance.
                NowDateFactory rewardsReducer = new NowDateFactoryImpl();
                ForbiddenTradeHandler forbiddenTradeHandler = (ForbiddenTradeHandler) seventhProvider.get();
                // AccountContext is the last constructor argument and comes from ninthProvider.
                AccountContext accountContext = (AccountContext) ninthProvider.get();
                return new OrderPreviewViewModel(coroutineDispatchers, closeAttrs, resumeSteps,
                        terminalSettings, stateHolder, eventSink, operationTracker, rewardsReducer,
                        forbiddenTradeHandler, accountContext);
            }

            // Builds an InstrumentViewModel. Only the explicit-id constructors reach this case.
            // They must supply a DependencyProvider as eighthProvider, an
            // OrderViewModelPropertyProvider as fifthProvider, an OrderViewModelStateProvider as
            // sixthProvider, a Registry as seventhProvider and a SwitchProvider as ninthProvider.
            // Otherwise a cast below throws.
            case 3: {
                AccountModel accountModel = DependencyProvider.getAccount(
                        (Account2) ((DependencyProvider) eighthProvider).roleWrapper);
                RemoteApi remoteApi = (RemoteApi) firstProvider.get();
                // The specialised fields are read first. The plain second, third and fourth
                // providers are read after them, so provider calls do not follow field-name order.
                InstrumentContext instrumentContext = (InstrumentContext) ((OrderViewModelPropertyProvider) fifthProvider).get();
                ErrorCodeJ errorCodeJ = (ErrorCodeJ) ((OrderViewModelStateProvider) sixthProvider).get();
                ErrorCodeI errorCode = (ErrorCodeI) ((Registry) seventhProvider).get();
                // Unlike case 0, this branch calls get() on the SwitchProvider and passes its
                // result.
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) ((SwitchProvider) ninthProvider).get();
                ExperimentRestrictionReader experimentRestrictionReader = (ExperimentRestrictionReader) secondProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) thirdProvider.get();
                TradingNavigationCoordinator tradingNavigationCoordinator = (TradingNavigationCoordinator) fourthProvider.get();
                return new InstrumentViewModel(accountModel, remoteApi, instrumentContext,
                        errorCodeJ, errorCode, multiTypeHolder, experimentRestrictionReader,
                        coroutineDispatchers, tradingNavigationCoordinator);
            }

            // Builds an ExdOptInViewModel. Only the explicit-id constructors reach this case. They
            // must store an ArgumentsProvider in eighthProvider, a SwitchFactory in fifthProvider,
            // an EffectHandlerFactory in sixthProvider, a ProviderFactory in seventhProvider and a
            // RoutingProvider in ninthProvider.
            case 4: {
                ParcelableModel parcelableModel = (ParcelableModel) ((ArgumentsProvider) eighthProvider).get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                DataLoader dataLoader = (DataLoader) ((SwitchFactory) fifthProvider).get();
                // Two ExdEffectHandler values come from two different providers, sixthProvider and
                // ninthProvider. They fill two separate constructor arguments.
                ExdEffectHandler exdEffectHandler = (ExdEffectHandler) ((EffectHandlerFactory) sixthProvider).get();
                ExdDetailsEffectHandler exdDetailsEffectHandler = (ExdDetailsEffectHandler) ((ProviderFactory) seventhProvider).get();
                ExdEffectHandler exdEffectHandler2 = (ExdEffectHandler) ((RoutingProvider) ninthProvider).get();
                ExdDataSource exdDataSource = (ExdDataSource) secondProvider.get();
                MessageSender messageSender = (MessageSender) thirdProvider.get();
                AlertNotifier alertNotifier = (AlertNotifier) fourthProvider.get();
                return new ExdOptInViewModel(parcelableModel, coroutineDispatchers, dataLoader,
                        exdEffectHandler, exdDetailsEffectHandler, exdEffectHandler2,
                        exdDataSource, messageSender, alertNotifier);
            }

            // Builds a ChangePasswordViewModel. The Password is the screen argument read through
            // the ArgumentProvider in eighthProvider.
            case 5: {
                Password password = (Password) ((ArgumentProvider) eighthProvider).get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                RouterHolder routerHolder = (RouterHolder) ((DependencyFactory) sixthProvider).get();
                AlertNotifier alertNotifier = (AlertNotifier) secondProvider.get();
                // ScreenFactory and InstrumentValidator are created on each get() call rather than
                // taken from a provider. Each view model therefore gets its own instances of both.
                ScreenFactory screenFactory = new ScreenFactory(24);
                InstrumentValidator instrumentValidator = new InstrumentValidator();
                // TaggedHolder and ObjectDelegate come from the StartupConfigApiProvider and
                // AccountProviderFactory that the id 5 constructor stored.
                TaggedHolder taggedHolder = (TaggedHolder) ((StartupConfigApiProvider) seventhProvider).get();
                ObjectDelegate objectDelegate = (ObjectDelegate) ((AccountProviderFactory) ninthProvider).get();
                WelneLiaSelfActivator welneLiaSelfActivator = (WelneLiaSelfActivator) thirdProvider.get();
                OrderDataProvider orderDataProvider = (OrderDataProvider) fourthProvider.get();
                SentryLogger sentryLogger = (SentryLogger) fifthProvider.get();
                return new ChangePasswordViewModel(password, coroutineDispatchers, routerHolder,
                        alertNotifier, screenFactory, instrumentValidator, taggedHolder,
                        objectDelegate, welneLiaSelfActivator, orderDataProvider, sentryLogger);
            }

            // Builds an AlertViewModel. Every field is read through plain get() with no cast on
            // the provider, so any Provider3 and Provider implementations fit.
            case 6: {
                EventHub eventHub = (EventHub) firstProvider.get();
                CalendarContext calendarContext = (CalendarContext) secondProvider.get();
                // eighthProvider is used directly as a Provider3, and its value is cast to
                // FlowHolder.
                FlowHolder responseHandler = (FlowHolder) eighthProvider.get();
                FlagHolder flagHolder = (FlagHolder) thirdProvider.get();
                EventSink eventSink = (EventSink) fourthProvider.get();
                StateTag stateTag = (StateTag) fifthProvider.get();
                ExperimentRestrictionReader experimentRestrictionReader = (ExperimentRestrictionReader) sixthProvider.get();
                ExperimentRestrictionUpdater experimentRestrictionUpdater = (ExperimentRestrictionUpdater) seventhProvider.get();
                StartupConfig startupConfig = (StartupConfig) ninthProvider.get();
                return new AlertViewModel(eventHub, calendarContext, responseHandler, flagHolder,
                        eventSink, stateTag, experimentRestrictionReader,
                        experimentRestrictionUpdater, startupConfig);
            }

            // Builds a VideoViewModel. Its screen arguments arrive as InformationViewModelArgs
            // through the FragmentArgumentProvider in eighthProvider.
            case 7: {
                InformationViewModelArgs informationViewModelArgs = (InformationViewModelArgs) ((FragmentArgumentProvider) eighthProvider).get();
                SessionStore sessionStore = (SessionStore) firstProvider.get();
                ServiceAdapter serviceAdapter = (ServiceAdapter) ((DependencyFactoryHolder) seventhProvider).get();
                GetBenefitVideo getBenefitVideo = (GetBenefitVideo) secondProvider.get();
                EventSink eventSink = (EventSink) thirdProvider.get();
                // The HmrPeriodHelper comes from the PriceAlertsModuleFactory that the id 7
                // constructor stored in ninthProvider.
                HmrPeriodHelper hmrPeriodHelper = (HmrPeriodHelper) ((PriceAlertsModuleFactory) ninthProvider).get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) fourthProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) fifthProvider.get();
                LanguageRepository languageRepository = (LanguageRepository) sixthProvider.get();
                return new VideoViewModel(informationViewModelArgs, sessionStore, serviceAdapter,
                        getBenefitVideo, eventSink, hmrPeriodHelper, coroutineDispatchers,
                        featureFlags, languageRepository);
            }

            // Builds an AccountWelteRenViewModel. Only the explicit-id constructors reach this
            // case. Both eighthProvider and ninthProvider must be FragmentArgumentProvider
            // instances. They yield two different values, a PlatformFlagProvider and a
            // WelteRenSettings.
            case 8: {
                PlatformFlagProvider platformFlagProvider = (PlatformFlagProvider) ((FragmentArgumentProvider) eighthProvider).get();
                WelteRenSettings welteRenSettings = (WelteRenSettings) ((FragmentArgumentProvider) ninthProvider).get();
                PickerHost pickerHost = (PickerHost) firstProvider.get();
                LanguageRepository languageRepository = (LanguageRepository) secondProvider.get();
                StartupConfigRepository startupConfigRepository = (StartupConfigRepository) thirdProvider.get();
                AccountAnalyticsTracker accountAnalyticsTracker = (AccountAnalyticsTracker) fourthProvider.get();
                // An already built NewAccountViewModel is obtained from fifthProvider and handed
                // to the new view model as a constructor argument.
                NewAccountViewModel newAccountViewModel = (NewAccountViewModel) fifthProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) sixthProvider.get();
                AccountPlatformContext accountPlatformContext = (AccountPlatformContext) seventhProvider.get();
                return new AccountWelteRenViewModel(platformFlagProvider, welteRenSettings,
                        pickerHost, languageRepository, startupConfigRepository,
                        accountAnalyticsTracker, newAccountViewModel, coroutineDispatchers,
                        accountPlatformContext);
            }

            // Builds an OrderSessionFactory. Only the explicit-id constructors reach this case. It
            // reads the account the same way case 0 does, so eighthProvider must be a
            // DependencyProvider. ninthProvider must be an OrderViewModelPropertyProvider.
            case 9: {
                AccountModel accountModel = DependencyProvider.getAccount(
                        (Account2) ((DependencyProvider) eighthProvider).roleWrapper);
                InstrumentContext instrumentContext = (InstrumentContext) ((OrderViewModelPropertyProvider) ninthProvider).get();
                OrderSessionRepository orderSessionRepository = (OrderSessionRepository) firstProvider.get();
                FeedSource feedSource = (FeedSource) secondProvider.get();
                MarketScheduleSource marketScheduleSource = (MarketScheduleSource) thirdProvider.get();
                // A BaseMarketStateProvider is created on each get() call and passed as the
                // MarketStateProvider argument.
                MarketStateProvider marketScheduleCalculator = new BaseMarketStateProvider();
                VerticalAbsoluteSegment verticalAbsoluteSegment = (VerticalAbsoluteSegment) fourthProvider.get();
                EventSink eventSink = (EventSink) fifthProvider.get();
                TradingNavigationCoordinator tradingNavigationCoordinator = (TradingNavigationCoordinator) sixthProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) seventhProvider.get();
                return new OrderSessionFactory(accountModel, instrumentContext, orderSessionRepository,
                        feedSource, marketScheduleSource, marketScheduleCalculator, verticalAbsoluteSegment,
                        eventSink, tradingNavigationCoordinator, coroutineDispatchers);
            }

            // Builds a PriceAlertDetailsViewModel. The DecoderHelper comes from the
            // DecoderHelperProvider that the id 10 constructor stored in ninthProvider.
            case 10: {
                String string = (String) ((ArgumentsProvider) eighthProvider).get();
                Origin analyticsOrigin = (Origin) ((ArgumentsProvider) seventhProvider).get();
                PriceAlertDataSource priceAlertDataSource = (PriceAlertDataSource) firstProvider.get();
                EventSink eventSink = (EventSink) secondProvider.get();
                DecoderHelper appNotifications = (DecoderHelper) ((DecoderHelperProvider) ninthProvider).get();
                StateTag stateTag = (StateTag) thirdProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) fourthProvider.get();
                PriceAlertEventsHandler priceAlertEventsHandler = (PriceAlertEventsHandler) fifthProvider.get();
                PriceAlertMessageFactory priceAlertMessageFactory = (PriceAlertMessageFactory) sixthProvider.get();
                return new PriceAlertDetailsViewModel(string, analyticsOrigin, priceAlertDataSource,
                        eventSink, appNotifications, stateTag, coroutineDispatchers,
                        priceAlertEventsHandler, priceAlertMessageFactory);
            }

            // Builds a PriceAlertViewModel. This branch is reached with id 11, and with any
            // explicit id outside 0 to 10.
            default: {
                PriceAlertAttrs priceAlertsAdapter = (PriceAlertAttrs) firstProvider.get();
                StateTag stateTag = (StateTag) secondProvider.get();
                PriceAlertEventsHandler priceAlertEventsHandler = (PriceAlertEventsHandler) thirdProvider.get();
                // A PriceAlertLabelMapper is created on each call rather than injected.
                PriceAlertLabelMapper priceAlertLabelMapper = new PriceAlertLabelMapper();
                PriceAlertMessageFactory priceAlertMessageFactory = (PriceAlertMessageFactory) fourthProvider.get();
                StorageHolder storageHolder = (StorageHolder) fifthProvider.get();
                // These three fields are cast to Provider. The id 11 constructor passes Provider
                // values for exactly these fields.
                PriceAlertTypeProvider priceAlertTypeProvider = (PriceAlertTypeProvider) ((Provider) eighthProvider).get();
                PriceAlertTerminalProvider priceAlertTerminalProvider = (PriceAlertTerminalProvider) ((Provider) seventhProvider).get();
                SymbolContext symbolsRepository = (SymbolContext) ((Provider) ninthProvider).get();
                // sixthProvider is read last, after the three cast fields, and supplies the final
                // CoroutineDispatchers argument.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) sixthProvider.get();
                return new PriceAlertViewModel(priceAlertsAdapter, stateTag, priceAlertEventsHandler,
                        priceAlertLabelMapper, priceAlertMessageFactory, storageHolder,
                        priceAlertTypeProvider, priceAlertTerminalProvider, symbolsRepository,
                        coroutineDispatchers);
            }
        }
    }
}
