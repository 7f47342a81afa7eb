/*
 * Builds one of eight objects on demand for the dependency graph: a sign-in action, several view
 * models, a fragment injector or a configured HTTP client, all from one Provider implementation.
 * Each constructor fixes a kind code and fills all eleven provider fields. get() then switches on
 * that code, reads those fields, casts their results to the types the chosen target needs and
 * passes them on. The same field holds a different dependency under each kind, so a field only has
 * meaning together with the constructor that set it. Nothing is cached, so every get() call
 * constructs a new object and asks its providers again.
 */
package signin

import account.HolderComponent
import account.link.PasswordRecoveryLauncher
import account.repository.RepositoryOperations
import account3.ClearAccountsUseCase
import account3.ClearAccountsUseCaseProvider
import watchlist.alerts.AlertsViewModel
import alertsdata.AlertsRepository
import alertsrouting.AlertsRouter
import analytics.AuthAnalyticsProvider
import analytics4.Origin
import analytics4.EventSink
import app.activity2.ActivityTracker
import alert.notification.AlertNotifier
import app.analytics7.AuthAnalytics
import app.arguments.ArgumentProvider
import app.auth.InstrumentValidator
import app.calculator2.CalculatorProviderFactory
import app.chain.ForwardingInterceptor
import app.chart.loader.DeviceConnectionAnalytics
import app.chart.loader.WelneLiaSelfActivator
import app.chart2.FragmentInjector
import app.codes.ArcRelativeSegment
import app.codes.BenefitStatus
import app.codes.CampaignStatus
import app.codes.ErrorCodeG
import app.codes.ErrorCodeI
import app.codes.ErrorCodeJ
import app.codes.NewAlertContext
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactory
import app.compat.AppFeatureHelperCompat
import app.connection.ResumeSteps
import app.connection.StateTag
import app.coroutine3.FeedSource
import app.coroutines.handlers.KycFrameConfigFactory
import app.credentials3.CredentialRepository
import app.popup.PopupViewModel
import app.di.DependencyProvider
import app.di.ServiceProviderFactory
import app.factories.ProviderFactory
import app.factory6.ServiceFactory
import app.flow.continuation.SwitchFactory
import app.flow13.CoroutineDispatchers
import app.flow28.CheckResult
import app.flow28.ProfitCalculator
import app.handlers2.MultiRoleDelegate
import app.injection.CreateNewAccountFactory
import app.navigation13.AppFeatureHelper
import app.network.cookie.DynamicDomainInterceptor
import app.network.cookie.GzipRequestInterceptor
import app.network.cookie.HeadersInterceptor
import app.network.cookie.JwtAuthInterceptor
import app.network.cookie.OverriddenUrlsInterceptor
import app.network.interceptor.PassThroughInterceptor
import app.order.NewOrderFormViewModel
import app.order.OrderPreviewCalculator
import app.order.OrderTypeLabels
import app.order.deviation.OrderViewModelDependencies
import app.orderedit.OrderArgs
import app.orderedit.OrderEditViewModel
import app.presentation.hmr.HmrPeriodHelper
import app.pricealert.notification.PriceAlertMessageFactory
import app.pricealert.ui.Attrs
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.security.ui.InterceptorHolder
import app.security.ui.MultiUseHolder
import app.sensors.StateHolder
import app.session2.SessionStore
import app.signup.UserSessionProvider
import support.AppHelper
import app.symbol.PaymentService
import terminal.TerminalHolder
import app.terminal.settings.TerminalSettings
import com.miralio.card.impl.presentation.small.TradeAccountViewModel
import app.ui.state.FormOrigins
import app.usecase.UpdateProfileAsyncUseCase
import app.util4.SessionHolder
import app.webview2.MfpWidgetFactory
import auth.AuthInterceptorProvider
import chart.ChartSource
import com.bumptech.glide.f_2
import devices.DeviceAnalyticsProvider
import errors.ErrorMapper
import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater
import formatting.TextFormatter
import inject.InstanceProvider
import javax.inject.Provider
import inject.Provider3
import com.miralio.instrument.context.InstrumentContext
import logging.SentryLogger
import signin.mapping.SignInStateMapper
import modules.AttrsProvider
import modules.LoggingInterceptorProvider
import notifications.NotificationsProvider
import orderargs.OrderArgsProvider
import orderpreview.OrderPreviewProvider
import orderform.OrderViewModelFieldProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelStateProvider
import pinning.SslPinningInterceptorProvider
import popup.PopupConfig
import pricealertevents.PriceAlertEventsHandler
import profile.ProfileUseCaseProvider
import welnelia.WelneLiaProvider
import recovery.PasswordRecoveryProvider
import restrictions.RestrictionsProvider
import segments.SmoothQuadRelativeSegment
import services.ServiceProvider
import app.session4.SessionManager2
import quanetra.QuaneTra
import quanetra.QuaneTraInterceptor
import switching.SwitchingProvider
import symbols.SymbolRepository
import terminalsettings.TerminalSettingsProvider
import threading.ThreadPool
import tracking.ScreenTracker
import tradeaccounts.TradeAccountRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.LazyBase
import urloverride.UrlOverrides
import urloverride.UrlOverridesProvider
import widgets.WidgetsProvider

/**
 * Provider shared by several bindings; [kind] selects which object [get] builds.
 */
public class MultiProvider : Provider<Any> {
    /**
     * Set once by a constructor and never changed. The constructors assign the values 0 through 7.
     * get() treats any value outside 0 to 6 as the order-form case, so in practice only 7 reaches
     * that branch.
     */
    @JvmField
    public val kind: Int

    @JvmField
    public val providerB: Provider<*>

    @JvmField
    public val providerC: Provider<*>

    @JvmField
    public val providerD: Provider<*>

    @JvmField
    public val providerE: Provider<*>

    @JvmField
    public val providerF: Provider<*>

    @JvmField
    public val providerG: Provider<*>

    @JvmField
    public val providerH: Provider<*>

    @JvmField
    public val providerI: Provider<*>

    @JvmField
    public val providerJ: Provider<*>

    @JvmField
    public val providerK: Provider<*>

    /**
     * This field is typed as Provider3 rather than Provider, so every constructor must pass a
     * Provider3 subtype here, such as the ChartSource of kind 0 or the ServiceProviderFactory of
     * kind 3. Branches that need a narrower type cast it back before calling get().
     */
    @JvmField
    public val providerL: Provider3<*>

    /**
     * Kind 2 (popup view model). Parameters are matched to fields by name, not by position: the
     * third parameter fills providerJ and the fifth fills providerL. Reordering parameters here
     * changes which dependency lands in which slot unless get() is changed to match.
     */
    public constructor(providerB: Provider<*>, providerC: InstanceProvider<*>, providerJ: SwitchFactory,
            providerK: SwitchFactory, providerL: Provider3<*>, providerD: WidgetsProvider,
            providerE: ProfileUseCaseProvider, providerF: WelneLiaProvider,
            providerG: DeviceAnalyticsProvider, providerH: UrlOverridesProvider,
            providerI: Provider<*>) {
        // Because kind is a val assigned only here, each instance serves exactly one branch of
        // get() for its whole life.
        this.kind = 2
        this.providerB = providerB
        this.providerC = providerC
        this.providerJ = providerJ
        this.providerK = providerK
        this.providerL = providerL
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
        this.providerH = providerH
        this.providerI = providerI
    }

    /**
     * Kind 0 (sign-in Action). providerL receives a ChartSource, which get() casts back to
     * ChartSource to obtain the MultiRoleDelegate argument.
     */
    public constructor(providerB: InstanceProvider<*>, providerC: PasswordRecoveryProvider,
            providerD: InstanceProvider<*>, providerE: Provider<*>, providerF: Provider<*>,
            providerG: AuthAnalyticsProvider, providerL: ChartSource, providerH: Provider<*>,
            providerI: Provider<*>, providerJ: NotificationsProvider, providerK: InstanceProvider<*>) {
        this.kind = 0
        this.providerB = providerB
        this.providerC = providerC
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
        this.providerL = providerL
        this.providerH = providerH
        this.providerI = providerI
        this.providerJ = providerJ
        this.providerK = providerK
    }

    /**
     * Kind 4 (order edit view model). The three OrderViewModelFieldProvider arguments go to J, K
     * and L. get() reads them as NewAlertContext, BenefitStatus and CampaignStatus, in that order.
     */
    public constructor(providerH: HolderComponent, providerB: OrderArgsProvider, providerC: Provider<*>,
            providerD: SwitchingProvider, providerI: Provider<*>, providerJ: OrderViewModelFieldProvider,
            providerK: OrderViewModelFieldProvider, providerL: OrderViewModelFieldProvider,
            providerE: Provider<*>, providerF: Provider<*>, providerG: Provider<*>) {
        this.kind = 4
        this.providerH = providerH
        this.providerB = providerB
        this.providerC = providerC
        this.providerD = providerD
        this.providerI = providerI
        this.providerJ = providerJ
        this.providerK = providerK
        this.providerL = providerL
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
    }

    /**
     * Kind 3 (alerts view model). Both RestrictionsProvider arguments are kept: providerI yields
     * the restriction reader and providerJ yields the updater.
     */
    public constructor(providerB: AttrsProvider, providerC: Provider<*>, providerL: ServiceProviderFactory,
            providerD: Provider<*>, providerE: NotificationsProvider, providerF: Provider<*>,
            providerG: InstanceProvider<*>, providerH: Provider<*>, providerI: RestrictionsProvider,
            providerJ: RestrictionsProvider, providerK: Provider<*>) {
        this.kind = 3
        this.providerB = providerB
        this.providerC = providerC
        this.providerL = providerL
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
        this.providerH = providerH
        this.providerI = providerI
        this.providerJ = providerJ
        this.providerK = providerK
    }

    /**
     * Kind 1 (FragmentInjector). providerF holds the DependencyProvider itself, and get() reads
     * its dependency property rather than calling get() on it.
     */
    public constructor(providerF: DependencyProvider, providerB: Provider<*>, providerC: Provider<*>,
            providerG: OrderViewModelPropertyProvider, providerH: OrderViewModelStateProvider,
            providerI: OrderViewModelStateProvider, providerJ: OrderViewModelFieldProvider,
            providerK: OrderViewModelFieldProvider, providerL: OrderViewModelFieldProvider,
            providerD: InstanceProvider<*>, providerE: Provider<*>) {
        this.kind = 1
        this.providerF = providerF
        this.providerB = providerB
        this.providerC = providerC
        this.providerG = providerG
        this.providerH = providerH
        this.providerI = providerI
        this.providerJ = providerJ
        this.providerK = providerK
        this.providerL = providerL
        this.providerD = providerD
        this.providerE = providerE
    }

    /**
     * Kind 7, the only kind served by the else branch of get(). providerK holds the
     * DependencyProvider used for the account lookup. The two TerminalSettingsProvider arguments,
     * in H and J, each supply a TerminalSettings value.
     */
    public constructor(providerK: DependencyProvider, providerB: Provider<*>, providerC: Provider<*>,
            providerD: Provider<*>, providerE: Provider<*>, providerF: OrderPreviewProvider,
            providerG: Provider<*>, providerH: TerminalSettingsProvider, providerL: ServiceProvider,
            providerI: Provider<*>, providerJ: TerminalSettingsProvider) {
        this.kind = 7
        this.providerK = providerK
        this.providerB = providerB
        this.providerC = providerC
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
        this.providerH = providerH
        this.providerL = providerL
        this.providerI = providerI
        this.providerJ = providerJ
    }

    /**
     * Kind 5 (HTTP client). The client builder comes from createClientBuilder, called on the
     * CreateNewAccountFactory type. The stored providers supply the thread pool, the QuaneTra
     * object and every interceptor that get() adds.
     */
    public constructor(module: CreateNewAccountFactory, providerB: Provider<*>,
            providerC: InstanceProvider<*>, providerD: InstanceProvider<*>,
            providerE: InstanceProvider<*>, providerF: AuthInterceptorProvider,
            providerG: LoggingInterceptorProvider, providerH: Provider<*>,
            providerI: SslPinningInterceptorProvider, providerL: UrlOverridesProvider,
            providerJ: SwitchingProvider, providerK: Provider<*>) {
        this.kind = 5
        this.providerB = providerB
        this.providerC = providerC
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
        this.providerH = providerH
        this.providerI = providerI
        this.providerL = providerL
        this.providerJ = providerJ
        this.providerK = providerK
    }

    /**
     * Kind 6 (trade account view model). Slots H through L receive factory-style providers, which
     * get() casts back to their own types before calling get() on them.
     */
    public constructor(providerH: ArgumentProvider, providerB: Provider<*>,
            providerC: ClearAccountsUseCaseProvider, providerI: ProviderFactory, providerJ: SwitchFactory,
            providerK: ServiceFactory, providerL: CalculatorProviderFactory, providerD: Provider<*>,
            providerE: Provider<*>, providerF: Provider<*>, providerG: WidgetsProvider) {
        this.kind = 6
        this.providerH = providerH
        this.providerB = providerB
        this.providerC = providerC
        this.providerI = providerI
        this.providerJ = providerJ
        this.providerK = providerK
        this.providerL = providerL
        this.providerD = providerD
        this.providerE = providerE
        this.providerF = providerF
        this.providerG = providerG
    }

    /**
     * The return type is Any, so callers cast the result to the type their kind produces. Because
     * this class keeps no result between calls, a caller that needs one shared instance must hold
     * on to the first result itself.
     */
    override public fun get(): Any {
        // Example: an instance built by the constructor that sets kind = 3 takes branch 3 and
        // returns an AlertsViewModel. An instance with kind = 7 matches no listed case, falls to
        // else and returns a NewOrderFormViewModel.
        when (kind) {
            0 -> {
                // ErrorMapper, TextFormatter and SignInStateMapper are constructed inline rather
                // than taken from providers, so each Action gets its own new instances of them.
                return Action(providerB.get() as SentryLogger,
                        providerC.get() as PasswordRecoveryLauncher,
                        providerD.get() as SessionManager2, providerE.get() as CoroutineDispatchers,
                        ErrorMapper(), providerF.get() as SessionStore, providerG.get() as AuthAnalytics,
                        TextFormatter(), (providerL as ChartSource).get() as MultiRoleDelegate,
                        SignInStateMapper(),
                        providerH.get() as CredentialRepository,
                        providerI.get() as ActivityTracker,
                        providerJ.get() as AlertNotifier, providerK.get() as EventSink)
            }

            // Here slot J is read as CampaignStatus, K as NewAlertContext and L as BenefitStatus.
            // Kind 4 reads the same three slots in a different order, so the slot-to-type mapping
            // must be checked per kind.
            1 -> {
                // The account is looked up through the static DependencyProvider.getAccount on
                // each call. It uses providerF's current dependency, cast to AccountModel.
                return FragmentInjector(DependencyProvider.getAccount((providerF as DependencyProvider)
                        .dependency as AccountModel), providerB.get() as CheckResult,
                        providerC.get() as FeedSource,
                        (providerG as OrderViewModelPropertyProvider).get() as
                        InstrumentContext, (providerH as OrderViewModelStateProvider)
                        .get() as ErrorCodeJ, (providerI as OrderViewModelStateProvider)
                        .get() as ArcRelativeSegment, (providerJ as OrderViewModelFieldProvider)
                        .get() as CampaignStatus, (providerK as OrderViewModelFieldProvider)
                        .get() as NewAlertContext, (providerL as OrderViewModelFieldProvider)
                        .get() as BenefitStatus, providerD.get() as ErrorCodeI,
                        providerE.get() as ProfitCalculator)
            }

            2 -> {
                // providerJ and providerK are both SwitchFactory, yet their results are cast to
                // different types, MultiUseHolder and KycFrameConfigFactory. Which factory ends up
                // in which slot is set only by the kind-2 constructor's parameter names.
                // AppFeatureHelper, AppFeatureHelperCompat(6) and PopupConfig are created fresh on
                // each call.
                return PopupViewModel(providerB.get() as
                        CoroutineDispatchers, providerC.get() as EventSink,
                        (providerJ as SwitchFactory).get() as
                        MultiUseHolder, (providerK as SwitchFactory).get() as
                        KycFrameConfigFactory, providerL.get() as ContextStore, AppFeatureHelper(),
                        AppFeatureHelperCompat(6), PopupConfig(), providerD.get() as MfpWidgetFactory,
                        providerE.get() as UpdateProfileAsyncUseCase,
                        providerF.get() as WelneLiaSelfActivator,
                        providerG.get() as DeviceConnectionAnalytics,
                        providerH.get() as UrlOverrides, providerI.get() as
                        SessionStore)
            }

            3 -> {
                // providerL is cast to ServiceProviderFactory to obtain the
                // PriceAlertItemsFactory. The other slots are plain providers whose results are
                // cast directly to the argument types.
                return AlertsViewModel(providerB.get() as Attrs, providerC.get() as
                        PriceAlertEventsHandler, (providerL as ServiceProviderFactory).get() as
                        PriceAlertItemsFactory, providerD.get() as StateTag,
                        providerE.get() as PriceAlertMessageFactory,
                        providerF.get() as AlertsRepository, providerG.get() as
                        EventSink, providerH.get() as AlertsRouter,
                        providerI.get() as ExperimentRestrictionReader,
                        providerJ.get() as ExperimentRestrictionUpdater,
                        providerK.get() as CoroutineDispatchers)
            }

            4 -> {
                // providerH is the HolderComponent stored by the kind-4 constructor. Its get()
                // result is cast to OrderViewModelDependencies, which is the view model's first
                // argument.
                return OrderEditViewModel((providerH as HolderComponent).get() as
                        OrderViewModelDependencies, providerB.get() as OrderArgs,
                        providerC.get() as ResumeSteps,
                        providerD.get() as FormOrigins,
                        (providerI as Provider<*>).get() as ErrorCodeI,
                        (providerJ as OrderViewModelFieldProvider).get() as NewAlertContext,
                        (providerK as OrderViewModelFieldProvider).get() as BenefitStatus,
                        (providerL as OrderViewModelFieldProvider).get() as CampaignStatus,
                        providerE.get() as SmoothQuadRelativeSegment,
                        providerF.get() as CoroutineDispatchers, providerG.get() as
                        ScreenTracker)
            }

            5 -> {
                // All eleven dependencies are fetched and cast before any builder exists, so a
                // wrong type in any slot stops this branch before createClientBuilder is called.
                val threadPool = providerB.get() as ThreadPool
                val quaneTra = providerC.get() as QuaneTra
                val dynamicUrlInterceptor = providerD.get() as DynamicDomainInterceptor
                val headerInterceptor = providerE.get() as HeadersInterceptor
                val authInterceptor = providerF.get() as JwtAuthInterceptor
                val loggingInterceptor = providerG.get() as ForwardingInterceptor
                val chuckerInterceptor = providerH.get() as PassThroughInterceptor
                val quaneTraInterceptor = providerI.get() as QuaneTraInterceptor
                // providerL here is the UrlOverridesProvider that the kind-5 constructor stored in
                // that slot. Its result is cast to OverriddenUrlsInterceptor.
                val overrideUrlInterceptor =
                        (providerL as UrlOverridesProvider).get() as OverriddenUrlsInterceptor
                val interceptorHolder = providerJ.get() as InterceptorHolder
                val gzipInterceptor = providerK.get() as GzipRequestInterceptor
                // threadPool and quaneTra configure the builder itself. The separate
                // quaneTraInterceptor is added below as a network interceptor.
                val httpClientBuilder = CreateNewAccountFactory.createClientBuilder(threadPool,
                        quaneTra)
                // OkHttp runs application interceptors in the order they are added, and each one
                // receives the request as changed by those before it. The dynamic domain step runs
                // first, then headers, then JWT auth, then URL overrides, so an override acts on a
                // request whose domain and headers are already set.
                httpClientBuilder.addInterceptor(dynamicUrlInterceptor)
                httpClientBuilder.addInterceptor(headerInterceptor)
                httpClientBuilder.addInterceptor(authInterceptor)
                httpClientBuilder.addInterceptor(overrideUrlInterceptor)
                // The holder's interceptor property is read once, when the client is built. The
                // client keeps whatever interceptor object the holder held at that moment.
                httpClientBuilder.addInterceptor(interceptorHolder.interceptor)
                // Logging is the last application interceptor, so it sees the request after all
                // earlier application interceptors have changed it.
                httpClientBuilder.addInterceptor(loggingInterceptor)
                // In OkHttp, network interceptors run inside the application chain and only for
                // requests that actually go to the network. A response served from cache skips
                // them, and they run again for each redirect or retry.
                httpClientBuilder.addNetworkInterceptor(chuckerInterceptor)
                httpClientBuilder.addNetworkInterceptor(quaneTraInterceptor)
                // Gzip is the last network interceptor added, so the pass-through and QuaneTra
                // interceptors see each request before it does.
                httpClientBuilder.addNetworkInterceptor(gzipInterceptor)
                // The configured builder builds the OkHttpClient. A later get() makes a new
                // builder and a new client.
                return httpClientBuilder.build()
            }

            6 -> {
                // Slots H through L are cast back to their factory types before get() is called on
                // them. AppHelper is constructed inline on each call rather than taken from a
                // provider.
                return TradeAccountViewModel((providerH as ArgumentProvider).get() as
                        Origin, providerB.get() as CoroutineDispatchers,
                        providerC.get() as ClearAccountsUseCase,
                        (providerI as ProviderFactory).get() as LazyBase,
                        (providerJ as SwitchFactory).get() as HmrPeriodHelper,
                        AppHelper(), (providerK as ServiceFactory).get() as SessionHolder,
                        (providerL as CalculatorProviderFactory).get() as
                        TerminalHolder, providerD.get() as TradeAccountRepository, providerE.get() as
                        StateHolder, providerF.get() as UserSessionProvider,
                        providerG.get() as ScreenTracker)
            }

            else -> {
                // providerB is passed as the provider itself, not its value, so
                // NewOrderFormViewModel receives the provider and decides when to ask it. Every
                // other argument is resolved now. providerH and providerJ are both cast to
                // TerminalSettings and fill two separate parameters. The account is looked up the
                // same way as in kind 1, through providerK's dependency.
                return NewOrderFormViewModel(DependencyProvider.getAccount((providerK as
                        DependencyProvider).dependency as AccountModel), providerB,
                        OrderTypeLabels(), providerC.get() as RepositoryOperations,
                        BaseMarketStateProvider(), providerD.get() as CheckResult,
                        providerE.get() as PaymentService, providerF.get() as
                        OrderPreviewCalculator, providerG.get() as SymbolRepository,
                        providerH.get() as TerminalSettings, InstrumentValidator(),
                        (providerL as ServiceProvider).get() as f_2,
                        providerI.get() as ErrorCodeG, providerJ.get() as
                        TerminalSettings)
            }
        }
    }
}
