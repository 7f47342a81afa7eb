/*
 * Builds one of many unrelated objects on each get() call, choosing the object by an integer case.
 * Cases 0 through 21 each build a named type, and any other value falls through to the else
 * branch, which builds NavigationDependencies. Four untyped provider slots feed each branch. A
 * branch either casts the slot itself to a concrete provider class, or only casts what the slot's
 * get() returns, so what a slot means depends entirely on the case. Constructors only fill the
 * five immutable fields: five general overloads take an explicit caseId, and eight typed overloads
 * fix the case themselves. Nothing is cached here, so every get() resolves its inputs again and
 * returns a newly built instance.
 */
package app.di7

import account.card.AccountCardFragmentFactory
import account.sender.AccountSender
import account4.AccountModel
import alert.notification.AlertNotifier
import analytics4.EventSink
import android.content.Context
import app.activity2.ActivityTracker
import app.adapter3.ServiceAdapter
import app.agent.AgentPreferences
import app.arguments.ArgumentProvider
import app.auth.api.AuthApi
import app.auth3.TaggedHolder
import app.balance2.TaggedDispatcher
import app.batch.EventBatcher
import app.batch.di.EventBatcherProvider
import app.bridge.TaggedWrapper
import app.chart.loader.WelneLiaSelfActivator
import app.chart2.InstrumentStateSource
import app.codes.FullscreenStateContext
import app.codes.OrderViewModelState
import app.common.events.ProfileManager
import app.context.ContextProvider
import app.core2.Controller
import app.core3.MultiHelper
import app.credentials3.CredentialRepository
import app.data.coroutines.DependencyFactory as CoroutinesDependencyFactory
import app.data.fetch.ProviderFactory as FetchProviderFactory
import app.data.request.GeneratedDomainsStore
import app.database.AppServices
import app.deeplink.order.DependencyFactory
import app.deposit.DependencyFactory as DepositDependencyFactory
import app.di.DependencyProvider
import app.di.SwitchProvider
import app.di.factories.ComponentProviderFactory
import app.di.providers2.ServiceProvider as ProvidersServiceProvider
import app.di4.DependencyProvider as Di4DependencyProvider
import app.di5.ServiceFactory as Di5ServiceFactory
import app.dispatchers.DispatcherScopes
import app.effects.TerminalEffectHandler
import app.exd.di.ExdProviderFactory
import app.exd2.ExdSummaryRepository
import app.factory.ProviderFactory as FactoryProviderFactory
import app.factory6.ServiceFactory as Factory6ServiceFactory
import app.flow.continuation.SwitchFactory as ContinuationSwitchFactory
import app.flow.resume.ExdSummaryLoader
import app.flow13.CoroutineDispatchers
import app.flow27.ServiceFactory as Flow27ServiceFactory
import app.jsonconverter.JsonConverterFactory
import app.language.LanguageViewModel
import app.leverage.tag.LeverageRouter
import app.lookup.LeverageViewModel as LookupLeverageViewModel
import app.market2.CloseCountdownProvider
import app.market2.ServiceFactory as Market2ServiceFactory
import app.measurement.AlertDataMapper
import app.navigation13.ScreenFactory
import app.navigation14.CameFromMtTerminalsListener
import app.navigation14.MtTerminalLauncher
import app.navigation16.NavigationDependencies
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import app.network4.GetCurrentDomainUseCase
import app.network5.CookieHeaderProvider
import app.order.OrderTypeLabels
import app.order.TextProviderFactory as OrderTextProviderFactory
import app.premier.data.PremierStatusSource
import app.premier.data.PremierUserStatusFetcher
import app.premier.feature.RouterProviderHolder
import ralsarex.theme.RalsaRexTheme
import app.provider.ServiceFactory as ProviderServiceFactory
import app.providers4.ServiceFactory as Providers4ServiceFactory
import app.lornezo.RateAppTrigger
import app.routing2.ProviderFactory as RoutingProviderFactory
import app.security.ui.MultiUseHolder
import app.services.AndroidServices
import app.services.StorageServices
import app.services.di.StorageServicesProvider
import app.session2.SessionStore
import app.session4.SessionManager2
import app.session5.SessionExpiryChecker
import app.session5.SessionExpiryParams
import app.startup5.StartupConfigLoader
import app.startupconfig.StartupConfigRepository
import app.support3.ChatRouterHolder
import app.survey.SurveyModule
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.symbol.PaymentService
import app.tabs.presenter.TopLevelTabsPresenter
import app.ui.actions.ActionRequest
import app.ui.order.ConfigHolder
import app.util2.TaggedHandler
import app.util4.SessionHolder
import app.webmessage.BridgeAdapter
import app.webview2.MfpWidgetFactory
import app.wiring.ProviderFactory as WiringProviderFactory
import app.wrapper.ObjectDelegate
import benefit.BenefitSource
import benefit.status.BenefitStatus
import evririx.LeverageViewModel
import depositStory.DepositStoryViewModel
import device.verification.DeviceVerificationRepository
import di.services.ServicesFactory
import lormezo.LormeZoViewModel
import exd.summary.ExdSummaryLauncher
import featureflags.FeatureFlags
import features.paymentmethod.flow.PaymentNavigator
import bravania.MetricFactory
import okhttp3.OkHttpClient
import holder.HolderComponent
import com.google.gson.Gson
import httpclient.di.HttpClientProvider
import javax.inject.Provider
import inject.Provider3
import inject.Registry
import com.miralio.instrument.context.InstrumentContext
import io.sentry.hints.i_2
import keyvalue.KeyValueStore
import kyc.navigation.KycWizardNavigation
import app.locale.LanguageRepository
import market.network.AppUtils
import com.miralio.navigation.api.Router
import onboarding.survey.BackgroundSurveyGate
import onboarding.survey.SurveyApi
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelStateProvider
import pricealert.domain.FenveRenResolver
import push.PushDeviceIdStorage
import rateapp2.RateAppChecker
import restclient.CallAdapterFactory
import restclient.RestClientBuilder
import session.guard.SkipPasscodeSessionGuard
import startup.api.StartupConfigApiProvider
import tasks.api.TaskApi
import terminal.layers.LayerRepository
import app.terminal.settings.TerminalSettings
import trading.mapper.TradingMapper
import ui.support.OptionsFlowFactory
import common.Account2

/**
 * One Provider that builds a different object per caseId. Each branch downcasts the four stored
 * providers to the exact types it needs, so a provider placed in the wrong slot fails only when
 * get() runs, with ClassCastException, not at construction.
 */
class SwitchingProvider : Provider<Any?> {
    /**
     * Chooses the branch in get() and never changes after construction. Typed constructors set it
     * to 2, 7, 8, 17, 18, 19, 20 or 21. Any value without a branch, negatives included, reaches
     * else instead of failing.
     */
    val caseId: Int
    /**
     * Every branch uses this slot only through get() and then casts the result. The slot itself is
     * never cast to a provider class, so any Provider yielding the right type works here.
     */
    val firstProvider: Provider<*>
    /**
     * Cast to a concrete provider class in cases 1, 3, 5, 6, 8, 9, 11, 12, 17, 19, 20 and 21. In
     * the remaining cases only its get() result is cast.
     */
    val thirdProvider: Provider<*>
    /**
     * Cast to a concrete provider class in cases 1, 3, 6, 11 and 21. In case 11 its dependency
     * property is read instead of calling get().
     */
    val secondProvider: Provider<*>
    /**
     * Typed Provider rather than Supplier because nearly every branch casts it to a concrete
     * provider class before calling get().
     */
    val fourthProvider: Provider<*>

    /**
     * Kotlin evaluates constructor arguments left to right, so each branch resolves the slots in
     * the order its arguments appear, not first to fourth. For example, case 0 resolves first,
     * second, fourth, then third. Any get() side effects happen in that order, and a failed cast
     * stops the build before later slots are resolved.
     */
    override fun get(): Any? {
        // caseId selects which dependency this provider builds
        when(caseId){
            // The fourth slot must itself be a Di5ServiceFactory. The other three only need to
            // yield CoroutineDispatchers, PremierUserStatusFetcher and ExdSummaryRepository.
            0 -> {
                return ExdEffectHandler(firstProvider.get() as CoroutineDispatchers, secondProvider.get() as PremierUserStatusFetcher, (fourthProvider as Di5ServiceFactory).get() as TaggedHandler, thirdProvider.get() as ExdSummaryRepository)
            }
            // The third and fourth slots are both cast to Di4DependencyProvider, but their results
            // must cast to different types, ObjectDelegate and BridgeAdapter.
            1 -> {
                return DepositStoryViewModel(((secondProvider as FactoryProviderFactory).get() as MultiUseHolder), (thirdProvider as Di4DependencyProvider).get() as ObjectDelegate, (fourthProvider as Di4DependencyProvider).get() as BridgeAdapter, firstProvider.get() as EventSink)
            }
            // The last two arguments are created here rather than taken from a slot, so each get()
            // passes new instances. The constructor that takes EventBatcherProvider fixes this
            // case.
            2 -> {
                return RateAppTrigger(firstProvider.get() as EventBatcher, (fourthProvider as ProvidersServiceProvider).get() as RateAppChecker, secondProvider.get() as SessionStore, thirdProvider.get() as CoroutineDispatchers, PopupTerminalFragmentFactoryImpl(), AccountCardFragmentFactory(1))
            }
            // Uses the same OrderViewModelPropertyProvider to InstrumentContext pairing that cases
            // 5 and 8 use, but here it sits in the second slot instead of the third.
            3 -> {
                return TerminalEffectHandler(((secondProvider as OrderViewModelPropertyProvider).get() as InstrumentContext), ((thirdProvider as OrderViewModelStateProvider).get() as OrderViewModelState), (fourthProvider as Market2ServiceFactory).get() as CloseCountdownProvider, firstProvider.get() as CoroutineDispatchers)
            }
            // The fourth slot is cast to ComponentProviderFactory and must yield
            // SessionExpiryParams. Case 16 casts the same class but expects PremierStatusSource,
            // so the two cases need differently configured instances.
            4 -> {
                return SkipPasscodeSessionGuard(firstProvider.get() as SessionManager2, secondProvider.get() as DispatcherScopes, (fourthProvider as ComponentProviderFactory).get() as SessionExpiryParams, thirdProvider.get() as SessionExpiryChecker)
            }
            // The third slot yields the InstrumentContext and the fourth yields the
            // InstrumentStateSource that go with it.
            5 -> {
                return BenefitStatus(((thirdProvider as OrderViewModelPropertyProvider).get() as InstrumentContext), (fourthProvider as CoroutinesDependencyFactory).get() as InstrumentStateSource, firstProvider.get() as BenefitSource, secondProvider.get() as CoroutineDispatchers)
            }
            // Three of the four slots are cast to distinct provider classes. Only the first is
            // used raw, and it must yield a LeverageViewModel.
            6 -> {
                return LookupLeverageViewModel(((secondProvider as ArgumentProvider).get() as AccountModel), (thirdProvider as DependencyProvider).get() as LeverageRouter, (fourthProvider as DepositDependencyFactory).get() as MultiHelper, firstProvider.get() as LeverageViewModel)
            }
            7 -> {
                // The locals fix the resolution order as first, second, fourth, third. The
                // ProfileManager is passed twice: once directly, and once inside the
                // TaggedDispatcher built together with the SurveyApi. The Gson from the third slot
                // becomes the third constructor argument.
                val sessionStore = firstProvider.get() as SessionStore
                val profileManager = secondProvider.get() as ProfileManager
                val surveyApi = (fourthProvider as Providers4ServiceFactory).get() as SurveyApi
                val httpClientHolder = thirdProvider.get() as Gson
                return BackgroundSurveyGate(sessionStore, profileManager, httpClientHolder, TaggedDispatcher(profileManager, surveyApi))
            }
            8 -> {
                // The typed constructor that fixes case 8 takes the third and fourth slots as
                // exactly the classes cast here.
                return HolderComponent(((thirdProvider as OrderViewModelPropertyProvider).get() as InstrumentContext), firstProvider.get() as LayerRepository, secondProvider.get() as PaymentService, (fourthProvider as ExdProviderFactory).get() as AlertDataMapper)
            }
            9 -> {
                // The fourth argument is constructed here on every call instead of coming from a
                // slot.
                return LormeZoViewModel((thirdProvider as DepositDependencyFactory).get() as TaggedWrapper, (fourthProvider as StartupConfigApiProvider).get() as Controller, firstProvider.get() as CoroutineDispatchers, i_2(), secondProvider.get() as AlertNotifier)
            }
            10 -> {
                // SessionHolder is built with no arguments, and its four properties are then set
                // inside also. The object is returned only after all four are assigned. The fourth
                // slot is cast to the imported SwitchProvider type, not to this class.
                val actionRequest = firstProvider.get() as ActionRequest
                val accountSender = secondProvider.get() as AccountSender
                val paymentService = thirdProvider.get() as PaymentService
                val fullscreenStateContext = (fourthProvider as SwitchProvider).get() as FullscreenStateContext
                return SessionHolder().also { 
                    it.primary = actionRequest
                    it.secondary = accountSender
                    it.tertiary = paymentService
                    it.quaternary = fullscreenStateContext
                }
            }
            11 -> {
                // The second slot is not called through get(). Its dependency property is cast to
                // Account2 and passed through DependencyProvider.getAccount, and OrderTypeLabels
                // is newly created. This ConfigHolder call takes five arguments, unlike the
                // four-argument calls in cases 16 and 17.
                return ConfigHolder(DependencyProvider.getAccount((secondProvider as DependencyProvider).dependency as Account2), (thirdProvider as OrderTextProviderFactory).get() as Controller, OrderTypeLabels(), (fourthProvider as TradingMapper).get() as TaggedHolder, firstProvider.get() as TerminalSettings)
            }
            12 -> {
                // The third slot must be a Provider3 yielding GeneratedDomainsStore. AppUtils is
                // constructed directly rather than injected.
                return GetCurrentDomainUseCase(firstProvider.get() as MetricFactory, secondProvider.get() as EventSink, (thirdProvider as Provider3).get() as GeneratedDomainsStore, (fourthProvider as RoutingProviderFactory).get() as StartupConfigLoader, AppUtils())
            }
            13 -> {
                // Only the fourth slot is cast as a provider class. The other three are used only
                // for their get() results.
                return WelneLiaSelfActivator(firstProvider.get() as DeviceVerificationRepository, secondProvider.get() as SessionStore, thirdProvider.get() as PushDeviceIdStorage, (fourthProvider as FetchProviderFactory).get() as ServiceAdapter)
            }
            14 -> {
                // The fourth slot is cast to ContinuationSwitchFactory and must yield a
                // MultiUseHolder, the same result type case 1 gets from a FactoryProviderFactory.
                return LanguageViewModel(firstProvider.get() as LanguageRepository, secondProvider.get() as MfpWidgetFactory, thirdProvider.get() as ProfileManager, (fourthProvider as ContinuationSwitchFactory).get() as MultiUseHolder)
            }
            15 -> {
                // PopupTerminalFragmentFactoryImpl and OptionsFlowFactory are created on each
                // call. The fourth slot must be a ProviderServiceFactory yielding
                // FenveRenResolver.
                return MtTerminalLauncher(firstProvider.get() as Router, secondProvider.get() as ProfileManager, (fourthProvider as ProviderServiceFactory).get() as FenveRenResolver, thirdProvider.get() as CameFromMtTerminalsListener, PopupTerminalFragmentFactoryImpl(), OptionsFlowFactory(29))
            }
            16 -> {
                // Only the fourth slot is cast as a provider class. The other three only need to
                // yield the four listed types.
                return ConfigHolder((fourthProvider as ComponentProviderFactory).get() as PremierStatusSource, firstProvider.get() as ExdSummaryLauncher, secondProvider.get() as ActivityTracker, thirdProvider.get() as TopLevelTabsPresenter)
            }
            17 -> {
                // The fourth slot is itself a SwitchingProvider, so its get() runs that instance's
                // own case. That case must return a ConfigHolder, as cases 11, 16 and 17 do. The
                // nested build happens after the first slot is resolved and before the second.
                return ConfigHolder((thirdProvider as StartupConfigApiProvider).get() as ExdSummaryLoader, firstProvider.get() as ExdSummaryLauncher, (fourthProvider as SwitchingProvider).get() as ConfigHolder, secondProvider.get() as ActivityTracker)
            }
            18 -> {
                // The first slot's get() result is the base URL, so at run time it must be a
                // String.
                val url = firstProvider.get() as String
                // Only the fourth slot is cast as a provider class here. Its result is assigned as
                // callFactory below.
                val client = (fourthProvider as DependencyFactory).get() as OkHttpClient
                val converterFactory = secondProvider.get() as JsonConverterFactory
                val callAdapterFactory = thirdProvider.get() as RxErrorHandlingCallAdapterFactory
                // The builder is configured inside also, then build() and create() produce an
                // AuthApi implementation. A new builder and client interface are made on every
                // get().
                val authApi = RestClientBuilder().also { 
                    it.baseUrl(url)
                    it.callFactory = client
                    it.addConverterFactory(converterFactory)
                    it.addCallAdapterFactory(callAdapterFactory)
                }.build().create(AuthApi::class.java)
                // The created AuthApi is passed to this static call before being returned. The
                // call's return value is ignored.
                android.support.v4.media.session.a_2.x(authApi)
                return authApi
            }
            19 -> {
                // Resolved only for its side effects; the value is not used
                (thirdProvider as Factory6ServiceFactory).get()
                // Unlike case 18, the client is set through client() instead of callFactory, and
                // the base URL is a fixed literal rather than a slot value.
                val client = firstProvider.get() as OkHttpClient
                val converterFactory = secondProvider.get() as JsonConverterFactory
                val callAdapterFactory = (fourthProvider as FetchProviderFactory).get() as CallAdapterFactory
                val taskApi = RestClientBuilder().also { 
                    it.baseUrl("https://rtapi-sl.example/tra/sl/")
                    it.client(client)
                    it.addConverterFactory(converterFactory)
                    it.addCallAdapterFactory(callAdapterFactory)
                }.build().create(TaskApi::class.java)
                // Same static call as case 18, applied to the TaskApi before it is returned.
                android.support.v4.media.session.a_2.x(taskApi)
                return taskApi
            }
            20 -> {
                // AppServices and ServicesFactory are constructed directly. The typed constructor
                // for case 20 types the third and fourth slots exactly as they are cast here.
                return CredentialRepository(firstProvider.get() as Context, (thirdProvider as Provider3).get() as ActivityTracker, secondProvider.get() as CoroutineDispatchers, AppServices(), ServicesFactory(), (fourthProvider as WiringProviderFactory).get() as KeyValueStore)
            }
            21 -> {
                // ScreenFactory and RalsaRexTheme are constructed here. The second, third and
                // fourth slots are all cast as provider classes, and the third slot, cast to
                // FeatureFlags, must yield AgentPreferences.
                return CookieHeaderProvider(ScreenFactory(28), (secondProvider as Provider3).get() as AndroidServices, firstProvider.get() as StorageServices, (thirdProvider as FeatureFlags).get() as AgentPreferences, RalsaRexTheme(), (fourthProvider as Registry).get() as StartupConfigRepository)
            }
            else -> {
                // Reached by any caseId outside 0 through 21, so an unexpected case builds
                // NavigationDependencies and does not throw unless a cast fails.
                return NavigationDependencies((fourthProvider as Flow27ServiceFactory).get() as RouterProviderHolder, firstProvider.get() as PaymentNavigator, secondProvider.get() as ChatRouterHolder, thirdProvider.get() as KycWizardNavigation)
            }
        }
    }

    /**
     * The fields are val, so every constructor assigns all five. Parameter order differs between
     * overloads, and the caller's argument order decides which slot each provider fills. Provider
     * arguments are stored in Supplier fields, so Provider must be assignable to Supplier.
     */
    constructor(
        @Suppress("unused")
        secondProvider: Provider<*>,
        @Suppress("unused")
        thirdProvider: Provider<*>,
        @Suppress("unused")
        fourthProvider: Provider<*>,
        @Suppress("unused")
        firstProvider: Provider<*>,
        caseId: Int
    ): super() {
        // The parameter order is second, third, fourth, first. Positional arguments (a, b, c, d,
        // n) therefore put a into the second slot and d into the first.
        this.caseId = caseId
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.firstProvider = firstProvider
    }

    constructor(
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        caseId: Int
    ): super() {
        // The parameter order is third, fourth, first, second. The first positional argument fills
        // the third slot.
        this.caseId = caseId
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    constructor(
        fourthProvider: Provider<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        caseId: Int,
        @Suppress("unused")
        flag: Boolean
    ): super() {
        // The flag is never read. The parameter order is fourth, first, second, third, then
        // caseId.
        this.caseId = caseId
        this.fourthProvider = fourthProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        fourthProvider: Provider<*>,
        thirdProvider: Provider<*>,
        caseId: Int
    ): super() {
        // Like the natural order, except that the third and fourth slots are swapped: first,
        // second, fourth, third.
        this.caseId = caseId
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
        this.thirdProvider = thirdProvider
    }

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        caseId: Int
    ): super() {
        // The only general overload whose parameter order matches the slot names one to one.
        this.caseId = caseId
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }

    constructor(
        thirdProvider: OrderViewModelPropertyProvider,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        fourthProvider: ExdProviderFactory
    ): super() {
        // Fixes case 8. The third and fourth parameters have exactly the classes that case 8
        // casts. The first must yield LayerRepository and the second PaymentService.
        this.caseId = 8
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
    }

    constructor(
        thirdProvider: StartupConfigApiProvider,
        firstProvider: ProviderServiceFactory,
        fourthProvider: SwitchingProvider,
        secondProvider: Provider<*>
    ): super() {
        // Fixes case 17. The fourth parameter is another SwitchingProvider, so building this one
        // needs a nested instance already built with a case that returns a ConfigHolder.
        this.caseId = 17
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
    }

    constructor(
        @Suppress("unused")
        module: SurveyModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        fourthProvider: Providers4ServiceFactory,
        thirdProvider: StartupConfigApiProvider
    ): super() {
        // Fixes case 7. The module parameter is never read. The fourth parameter is typed as the
        // class that case 7 casts to get the SurveyApi.
        this.caseId = 7
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
        this.thirdProvider = thirdProvider
    }

    constructor(
        @Suppress("unused")
        servicesFactory: ServicesFactory,
        thirdProvider: Factory6ServiceFactory,
        firstProvider: HttpClientProvider,
        secondProvider: ProvidersServiceProvider,
        fourthProvider: FetchProviderFactory
    ): super() {
        // Fixes case 19. The ServicesFactory parameter is never read. The third and fourth
        // parameters match the classes case 19 casts, and the first must yield an OkHttpClient.
        this.caseId = 19
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
    }

    /**
     * Pins case 18. fourth is typed DependencyFactory to match the cast that yields the
     * OkHttpClient.
     */
    constructor(
        @Suppress("unused")
        servicesFactory: ServicesFactory,
        firstProvider: Factory6ServiceFactory,
        fourthProvider: DependencyFactory,
        secondProvider: ProvidersServiceProvider,
        thirdProvider: StartupConfigApiProvider
    ): super() {
        // The ServicesFactory parameter is never read. Case 18 uses the first slot's get() result
        // as the base URL String.
        this.caseId = 18
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    constructor(
        secondProvider: Provider3,
        firstProvider: StorageServicesProvider,
        thirdProvider: FeatureFlags,
        fourthProvider: Registry
    ): super() {
        // Fixes case 21. The second, third and fourth parameters are typed as the classes case 21
        // casts. The first only needs to yield StorageServices.
        this.caseId = 21
        this.secondProvider = secondProvider
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }

    constructor(
        firstProvider: ContextProvider,
        thirdProvider: Provider3,
        secondProvider: Provider<*>,
        fourthProvider: WiringProviderFactory
    ): super() {
        // Fixes case 20. The third and fourth parameters match case 20's casts. The first must
        // yield a Context and the second CoroutineDispatchers.
        this.caseId = 20
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
    }

    constructor(
        firstProvider: EventBatcherProvider,
        fourthProvider: ProvidersServiceProvider,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>
    ): super() {
        // Fixes case 2. The fourth parameter matches the cast that yields RateAppChecker. The
        // first must yield EventBatcher, the second SessionStore and the third
        // CoroutineDispatchers.
        this.caseId = 2
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }
    
}
