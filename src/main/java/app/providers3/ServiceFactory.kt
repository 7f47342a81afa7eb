/*
 * Builds one of many app objects on demand, choosing which by the integer kind fixed when the
 * factory is created, and exposes it through the qx1.d_2 get() override. Each instance holds three
 * upstream providers. The secondary constructors only reorder their arguments into these slots.
 * get() then pulls values from the slots the chosen branch reads, casts them to the types it needs
 * and passes them to that object's constructor. The slot holding each dependency differs per kind,
 * so the caller must pair a kind with providers laid out exactly as its branch expects, or the
 * casts fail at runtime.
 */
package app.providers3

import accounts.AccountSource
import accountscreen.AccountScreenPresenter
import accountstatus.AccountStatusRepository
import analytics.AnalyticsEventLogger
import analytics.FirebaseAnalyticsTracker
import analyticsidentity.AnalyticsIdentity
import analyticsidentityprovider.AnalyticsIdentityProvider
import analytics6.AnalyticsTracker
import androidx.lifecycle.ViewModelProvider
import appsflyer.AppsFlyerStorage
import assets.AssetsStorageParser
import assets.ProcedureCodeFactory
import balance.BalanceRepository
import builder.BuilderFactory
import chart.ChartController
import chartsettings.ChartSettings
import clock.ClockSource
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.GroupCharacteristicsQuestionViewModelFactory
import component.ComponentPresenter
import configconversion.ConfigConverter
import cpplus.CpPlusWithBalanceListener
import coroutines.CoroutineScopes
import app.injection.CreateNewAccountFactory
import dates.DateFactory
import defaults.DefaultFunction
import device.DeviceInfoMapper
import device.DeviceInfoProvider
import deviceinfo.DeviceInfo
import devicemapping.DeviceInfoMapperProvider
import devicestorage.DeviceStorage
import app.flow13.CoroutineDispatchers
import endpointregistry.EndpointRegistry
import endpoints.EndpointBuilder
import entry.EntryOptions
import errorreporting.ErrorReporter
import eventreporting.EventReporter
import experimenteval.ExperimentEvaluator
import app.flow11.ExperimentManager
import firebaseanalytics.FirebaseAnalyticsSender
import firebaseanalytics.FirebaseAnalyticsService
import firebasestorage.FirebaseSettingsStorage
import help.HelpRouter
import helpcoordinator.RouterCoordinator
import hostconfig.HostConfig
import identity.AppIdentity
import identity.IdentityFunction
import identityprovider.AppIdentityProvider
import info.InfoFunction
import instanceid.InstanceIdSync
import kyc.KycStepperRepository
import kycdi.KycModule
import kycproviders.KycRepositoryProvider
import kycsteps.KycStepsCalculator
import kycsteps.KycStepsProvider
import loaders.AccountStatusLoader
import loaders.AssetsLoader
import localization.LocalizedText
import mapping.StateMapper
import newaccount.NewAccountViewModel
import newaccount.NewAccountViewModelFactory
import onboarding.ClickListenerWrapper
import onboarding.NeedOnboardingUseCase
import options.OptionsPresenter
import ordercreate.OpenOrdersInteractor
import orders.OpenOrdersProvider
import orders.OrdersSource
import payments.PaymentService
import payments.PaymentSettings
import payments.PaymentSource
import phonecountries.PhoneCountriesProvider
import platform.PlatformParser
import app.common.events.ProfileManager
import profilesteps.ProfileStepSource
import projectapi.ProjectApiService
import push.NotificationBuilderFactory
import push.PushServiceFactory
import pushhandling.PushNotificationHandler
import register.RegisterUseCase
import registration.RegistrationStorage
import registration.RegistrationUseCase
import registration.StateFactory
import registrationapi.RegistrationApi
import registrationflow.RegistrationFlow
import reports.ReportSender
import requests.RequestFactory
import resources.NewResourceWrapper
import screencoordination.ScreenCoordinator
import app.navigation13.ScreenFactory
import screens.ScreenRouter
import screensources.PrimaryScreenSource
import screensources.SecondaryScreenSource
import sdk.SdkConfig
import servicelaunch.ServiceLauncher
import serviceproviders.ServiceProviders
import services.ServiceRegistry
import settingscache.SettingsCache
import signature.SignatureHeaderNameProvider
import signedrequests.SignedRequestFactory
import staterouting.StateRouter
import symbols.SymbolCatalog
import symbolsdata.SymbolFilter
import symbolsdata.SymbolRepository
import symbolsearch.SymbolSearchInteractor
import tagfactory.ServiceTags
import app.auth3.TaggedHolder
import tags.ServiceTag
import textformat.TextFormatter
import texts.TextResources
import tracking.EventTracker
import tradingaccounts.TradingAccountManager
import unnamed.SettingsSource
import values.ValueFunction
import viewbuilder.ViewBuilder
import views.ProvidedView
import viewstate.ViewStateStore
import workflow.WorkflowConfig

// Provider that builds the dependency selected by kind.
class ServiceFactory private constructor(
    @JvmField val kind: Int,
    @JvmField val primaryProvider: uy1.a_2<*>,
    @JvmField val secondaryProvider: uy1.a_2<*>,
    @JvmField val extraProvider: qx1.d_2<*>,
) : qx1.d_2<Any> {

    /**
     * Every secondary constructor only permutes its parameters and forwards them to the primary
     * constructor in the fixed order kind, primary, secondary, extra. The slot a provider lands in
     * therefore depends on which overload the caller picks, not on the argument's name at the call
     * site.
     */
    constructor(module: Any?, secondaryProvider: qx1.d_2<*>, primaryProvider: uy1.a_2<*>, extraProvider: qx1.d_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * Same forwarding as the other overloads. Here the secondary and extra parameters are typed
     * qx1.d_2, while the primary parameter is typed uy1.a_2.
     */
    constructor(secondaryProvider: qx1.d_2<*>, extraProvider: qx1.d_2<*>, primaryProvider: uy1.a_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * In this overload the primary parameter is typed qx1.i_2 instead of uy1.a_2, yet it is stored
     * in primaryProvider like the rest.
     */
    constructor(secondaryProvider: qx1.d_2<*>, primaryProvider: qx1.i_2<*>, extraProvider: qx1.d_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * Parameter order is extra, primary, secondary. Both primary and secondary are typed uy1.a_2
     * here.
     */
    constructor(extraProvider: qx1.d_2<*>, primaryProvider: uy1.a_2<*>, secondaryProvider: uy1.a_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * Parameter order is primary, extra, secondary. Only the extra parameter is typed qx1.d_2.
     */
    constructor(primaryProvider: uy1.a_2<*>, extraProvider: qx1.d_2<*>, secondaryProvider: uy1.a_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * This overload's parameter order matches the slot order of the primary constructor, with kind
     * moved to the end.
     */
    constructor(primaryProvider: uy1.a_2<*>, secondaryProvider: uy1.a_2<*>, extraProvider: qx1.d_2<*>, kind: Int) : this(
        kind,
        primaryProvider,
        secondaryProvider,
        extraProvider
    )

    /**
     * Fixes kind to 24 and places each provider where branch 24 reads it. The profile manager goes
     * to primary, the experiment manager to secondary and the KYC repository provider to extra, so
     * callers of this overload cannot mismatch the slot layout.
     */
    constructor(
        module: KycModule,
        kycRepositoryProvider: KycRepositoryProvider,
        profileManagerProvider: uy1.a_2<*>,
        experimentManagerProvider: uy1.a_2<*>
    ) : this(
        24,
        profileManagerProvider,
        experimentManagerProvider,
        kycRepositoryProvider
    )

    /**
     * Apart from kind 2, which goes through ViewModelProvider, each call constructs a new object,
     * because the shown code keeps no result between calls. Every as-cast is unchecked against the
     * slot layout, so a provider returning another type throws ClassCastException at this point.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            // In branch 0 the primary slot supplies a TaggedHolder, the secondary slot a
            // CreateNewAccountFactory and the extra slot a RegisterUseCase.
            val configRepository = primaryProvider.get() as TaggedHolder
            val anonymousAuthUseCase = secondaryProvider.get() as CreateNewAccountFactory
            val repositoryFactory = extraProvider.get() as RegisterUseCase
            NewAccountCreator(configRepository, anonymousAuthUseCase, repositoryFactory)
        }

        1 -> {
            // Branch 1 reads the secondary, extra and primary slots in that order to match the
            // constructor's parameter order.
            val sessionStore = secondaryProvider.get() as FlutterBridgeHost
            val component = extraProvider.get() as ComponentPresenter
            val coroutineDispatchers = primaryProvider.get() as BalanceRepository
            CpPlusWithBalanceListener(sessionStore, component, coroutineDispatchers)
        }

        2 -> {
            // The secondary slot is cast to qx1.e_2 and its field a is read directly rather than
            // through get(), so this kind needs that concrete provider type in the secondary slot.
            val fragment = (secondaryProvider as qx1.e_2<*>).a as NewAccountFragmentFlow
            val appsFlyerStorage = primaryProvider.get() as AppsFlyerStorage
            val entryOptions = extraProvider.get() as EntryOptions
            // ViewModelProvider scopes the view model to the fragment. Repeated calls for the same
            // fragment return the stored NewAccountViewModel, and the factory is only used when
            // none exists yet.
            val viewModel = ViewModelProvider(fragment, NewAccountViewModelFactory(appsFlyerStorage, entryOptions))[NewAccountViewModel::class.java]
            android.support.v4.media.session.a_2.x(viewModel)
            viewModel
        }

        3 -> {
            val builderFactory = extraProvider.get() as GroupCharacteristicsQuestionViewModelFactory
            // Branch 3 takes its coroutine dispatchers from the primary slot.
            val evaluateUseCase = primaryProvider.get() as CoroutineDispatchers
            val openOrdersProvider = secondaryProvider.get() as OpenOrdersProvider
            OpenOrdersInteractor(builderFactory, evaluateUseCase, openOrdersProvider)
        }

        4 -> {
            // Branch 4 needs a StateFactory in the extra slot, the type that branch 9 builds.
            val evaluateUseCase = primaryProvider.get() as CoroutineDispatchers
            val stateFactory = extraProvider.get() as StateFactory
            val historyLoader = secondaryProvider.get() as ExperimentManager
            ExperimentEvaluator(evaluateUseCase, stateFactory, historyLoader)
        }

        5 -> {
            val viewModelFactory = extraProvider.get() as ProvidedView
            val builderFactory = primaryProvider.get() as BuilderFactory
            val savedStateHandleProvider = secondaryProvider.get() as ViewStateStore
            ViewBuilder(viewModelFactory, builderFactory, savedStateHandleProvider)
        }

        6 -> {
            val stateRouter = extraProvider.get() as StateRouter
            // Branch 6 creates a new StateMapper on each call instead of taking one from a
            // provider. The help router and the dispatchers come from the primary and secondary
            // slots.
            RouterCoordinator(stateRouter, StateMapper(), primaryProvider.get() as HelpRouter, secondaryProvider.get() as CoroutineDispatchers)
        }

        7 -> {
            val firebaseStorage = secondaryProvider.get() as FirebaseSettingsStorage
            val coroutineDispatchers = primaryProvider.get() as CoroutineDispatchers
            val firebaseAnalytics = extraProvider.get() as FirebaseAnalyticsTracker
            // No instance id stored yet: run InstanceIdSync in the background.
            if (firebaseStorage.store.get(String::class.java, "firebase_instance_id") == null) {
                g22.e0_2.C(g22.e0_2.e(), coroutineDispatchers.background(), null, InstanceIdSync(firebaseStorage, firebaseAnalytics, null, 6), 2)
            }
            // The sender wraps the same tracker instance that was handed to InstanceIdSync.
            val analyticsSender = FirebaseAnalyticsSender(firebaseAnalytics)
            val knownTags = ServiceTag.instances
            // The service is tagged by the fixed name "FirebaseAnalyticsService" looked up through
            // ServiceTags.
            val serviceTag = ServiceTags.named("FirebaseAnalyticsService")
            FirebaseAnalyticsService(analyticsSender, serviceTag)
        }

        8 -> {
            val qualifiers = primaryProvider.get() as EndpointBuilder
            val serialSwovlMessage = secondaryProvider.get() as PlatformParser
            // The map is cast only to Map<*, *>, so its key and value types are not checked at
            // this point.
            val endpoints = extraProvider.get() as Map<*, *>
            EndpointRegistry(qualifiers, serialSwovlMessage, endpoints)
        }

        9 -> {
            // Branch 9 builds the StateFactory that branch 4 expects from its extra slot. Here the
            // registration API comes from primary, the settings source from extra and the storage
            // from secondary.
            val endpointsProvider = primaryProvider.get() as RegistrationApi
            val serverSettingsSource = extraProvider.get() as SettingsSource
            val storage = secondaryProvider.get() as RegistrationStorage
            StateFactory(endpointsProvider, serverSettingsSource, storage)
        }

        10 -> {
            // The three slots map in order: primary to the registration use case, secondary to the
            // click listener wrapper and extra to the onboarding use case.
            val registrationUseCase = primaryProvider.get() as RegistrationUseCase
            val clickListenerWrapper = secondaryProvider.get() as ClickListenerWrapper
            val needOnboardingUseCase = extraProvider.get() as NeedOnboardingUseCase
            RegistrationFlow(registrationUseCase, clickListenerWrapper, needOnboardingUseCase)
        }

        11 -> {
            val resourceWrapper = primaryProvider.get() as TextResources
            // The secondary and extra slots must both yield LocalizedText. TextFormatter receives
            // the secondary one before the extra one.
            val resourceWrapper1 = secondaryProvider.get() as LocalizedText
            val resourceWrapper2 = extraProvider.get() as LocalizedText
            TextFormatter(resourceWrapper, resourceWrapper1, resourceWrapper2)
        }

        12 -> {
            // Kinds 12 and 13 both build ScreenCoordinator but rotate the slots. Here the router
            // is primary, the tracker secondary and a PrimaryScreenSource extra.
            val coRouter = primaryProvider.get() as ScreenRouter
            val tracker = secondaryProvider.get() as EventTracker
            val resourceWrapper = extraProvider.get() as PrimaryScreenSource
            ScreenCoordinator(coRouter, tracker, resourceWrapper)
        }

        13 -> {
            // In kind 13 the router is secondary, the tracker extra and a SecondaryScreenSource
            // primary.
            val coRouter = secondaryProvider.get() as ScreenRouter
            val tracker = extraProvider.get() as EventTracker
            val resourceWrapper = primaryProvider.get() as SecondaryScreenSource
            ScreenCoordinator(coRouter, tracker, resourceWrapper)
        }

        14 -> {
            // The option list is cast only to List<*>, so its element type is not checked here.
            val optionList = secondaryProvider.get() as List<*>
            val analyticsTracker = primaryProvider.get() as AnalyticsTracker
            val erService = extraProvider.get() as EventReporter
            OptionsPresenter(optionList, analyticsTracker, erService)
        }

        15 -> {
            val erService = secondaryProvider.get() as EventReporter
            val z4Sdk = primaryProvider.get() as SdkConfig
            val hostConfig = extraProvider.get() as HostConfig
            // The app identity comes from the AppIdentityProvider singleton rather than from one
            // of this factory's slots.
            val appUuid = AppIdentityProvider.INSTANCE.get() as AppIdentity
            com.google.firebase.messaging.x_2(erService, z4Sdk, hostConfig, appUuid)
        }

        16 -> {
            val requestFactory = primaryProvider.get() as RequestFactory
            val secretKeyProvider = extraProvider.get() as SettingsSource
            // The request factory is primary, the settings source extra and the header name
            // provider secondary.
            val signatureHeaderNameProvider = secondaryProvider.get() as SignatureHeaderNameProvider
            SignedRequestFactory(requestFactory, secretKeyProvider, signatureHeaderNameProvider)
        }

        17 -> {
            // The secondary and extra slots must both return OrdersSource. Their order decides the
            // first and second constructor arguments.
            val rateScreenProvider = secondaryProvider.get() as OrdersSource
            val rateScreenProvider2 = extraProvider.get() as OrdersSource
            val csrfTokenProvider = primaryProvider.get() as CoroutineDispatchers
            ChartController(rateScreenProvider, rateScreenProvider2, csrfTokenProvider)
        }

        18 -> {
            // Like kind 2, this reads field a from the extra slot cast to qx1.e_2 instead of
            // calling get().
            val wsActivityChecker = (extraProvider as qx1.e_2<*>).a as MiraRioFragment
            val componentDialog = primaryProvider.get() as ChartSettings
            val withType = secondaryProvider.get() as CoroutineDispatchers
            // ChartController is built here from a fragment, chart settings and dispatchers, a
            // different argument set from kind 17.
            ChartController(wsActivityChecker, componentDialog, withType)
        }

        19 -> {
            // Only three of the twelve arguments come from providers: storage from primary,
            // settings cache from extra and phone countries from secondary. The other nine are
            // created fresh on each call.
            val storage = primaryProvider.get() as DeviceStorage
            val backendConfigProvider = IdentityFunction(28)
            val settingsCache = extraProvider.get() as SettingsCache
            val phoneCountriesProvider = secondaryProvider.get() as PhoneCountriesProvider
            val networkInfoProvider = ValueFunction(7)
            // A separate io.sentry.hints.i_2 instance is created for each of these two arguments.
            val appBuildProvider = io.sentry.hints.i_2()
            val packageNameProvider = DefaultFunction(0)
            val packageInfoProvider = StateMapper()
            val referrerConfigProvider = io.sentry.hints.i_2()
            val firebaseInstallIdProvider = DeviceInfo()
            val pushTokenProvider = InfoFunction(0)
            val firebaseAppInfoProvider = ClockSource()
            DeviceInfoProvider(
                storage,
                backendConfigProvider,
                settingsCache,
                phoneCountriesProvider,
                networkInfoProvider,
                appBuildProvider,
                packageNameProvider,
                packageInfoProvider,
                referrerConfigProvider,
                firebaseInstallIdProvider,
                pushTokenProvider,
                firebaseAppInfoProvider
            )
        }

        20 -> {
            val useCase = primaryProvider.get() as WorkflowConfig
            val config = secondaryProvider.get() as PaymentSource
            val repositoryFactory = extraProvider.get() as PaymentSettings
            PaymentService(useCase, config, repositoryFactory)
        }

        21 -> {
            // The converter is primary, the report sender secondary and the io.sentry.v5_2 value
            // extra.
            val converter = primaryProvider.get() as ConfigConverter
            val f1Sdk = secondaryProvider.get() as ReportSender
            val u5 = extraProvider.get() as io.sentry.v5_2
            // The device info mapper comes from the DeviceInfoMapperProvider singleton, and the
            // date factory is created here.
            val v5Proxy = DeviceInfoMapperProvider.INSTANCE.get() as DeviceInfoMapper
            val factory = DateFactory(14)
            ErrorReporter(converter, f1Sdk, u5, v5Proxy, factory)
        }

        22 -> {
            // The account source is extra, the status repository primary and the dispatchers
            // secondary.
            val coRouter = extraProvider.get() as AccountSource
            val tracker = primaryProvider.get() as AccountStatusRepository
            val resourceWrapper = secondaryProvider.get() as CoroutineDispatchers
            AccountStatusLoader(coRouter, tracker, resourceWrapper)
        }

        23 -> {
            // The procedure code factory is secondary, the storage parser extra and the
            // dispatchers primary.
            val procedureCodeFactory = secondaryProvider.get() as ProcedureCodeFactory
            val assetsStorageParser = extraProvider.get() as AssetsStorageParser
            val featureToggle = primaryProvider.get() as CoroutineDispatchers
            AssetsLoader(procedureCodeFactory, assetsStorageParser, featureToggle)
        }

        24 -> {
            val nowDateFactor = DateFactory(26)
            // The one KycStepperRepository instance is shared by the inner steps provider and the
            // calculator.
            val kycSteperRepository = extraProvider.get() as KycStepperRepository
            val profileManager = primaryProvider.get() as ProfileManager
            val experimentManager = secondaryProvider.get() as ExperimentManager
            // Builds a chain. Profile steps feed an inner KycStepsProvider, which the calculator
            // uses together with the date factory and the repository.
            val profileSteps = ProfileStepSource(profileManager, null, 6)
            val stepsProvider = KycStepsProvider(kycSteperRepository, profileSteps)
            val stepsCalculator = KycStepsCalculator(nowDateFactor, stepsProvider, kycSteperRepository)
            // The object returned is a second KycStepsProvider, built from the experiment manager
            // and the calculator instead of a repository and profile steps.
            KycStepsProvider(experimentManager, stepsCalculator)
        }

        25 -> {
            // The trading account manager is primary, the resource wrapper secondary and the
            // screen factory extra.
            val accountManager = primaryProvider.get() as TradingAccountManager
            val newResourceWrapper = secondaryProvider.get() as NewResourceWrapper
            val activityScreenFactory = extraProvider.get() as ScreenFactory
            AccountScreenPresenter(accountManager, newResourceWrapper, activityScreenFactory)
        }

        26 -> {
            // The symbol catalog is extra, the repository primary and the filter secondary.
            val erService = extraProvider.get() as SymbolCatalog
            val coRouter = primaryProvider.get() as SymbolRepository
            val tracker = secondaryProvider.get() as SymbolFilter
            SymbolSearchInteractor(erService, coRouter, tracker)
        }

        27 -> {
            // The notification builder factory is extra, the push service factory primary and the
            // view state store secondary.
            val notificationBuilderFactory = extraProvider.get() as NotificationBuilderFactory
            val pushServiceFactory = primaryProvider.get() as PushServiceFactory
            val notificationChecker = secondaryProvider.get() as ViewStateStore
            PushNotificationHandler(notificationBuilderFactory, pushServiceFactory, notificationChecker)
        }

        28 -> {
            val apiHost = primaryProvider.get() as FirebaseAnalyticsTracker
            val projectApiService = secondaryProvider.get() as ProjectApiService
            val erService = extraProvider.get() as ScreenFactory
            // The analytics identity comes from the AnalyticsIdentityProvider singleton, not from
            // one of the three slots.
            val appUuid = AnalyticsIdentityProvider.INSTANCE.get() as AnalyticsIdentity
            AnalyticsEventLogger(apiHost, projectApiService, erService, appUuid)
        }

        else -> {
            // Any kind outside 0 to 28, negative values included, reaches this branch and builds
            // ServiceLauncher.
            val dispatchers = primaryProvider.get() as CoroutineScopes
            val backendConfigProvider = secondaryProvider.get() as CoroutineDispatchers
            // The extra provider itself is cast to ServiceProviders and passed on as is, without
            // calling get(). A new ServiceRegistry is created on each call.
            val config = extraProvider as ServiceProviders
            val secretKeyProvider = ServiceRegistry()
            ServiceLauncher(dispatchers, backendConfigProvider, config, secretKeyProvider)
        }
    }
}
