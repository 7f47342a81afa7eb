/*
 * Builds a single dependency on demand. Each call to get switches on the stored kind, reads values
 * from the five stored providers, casts them to the types that kind expects, and passes them to a
 * constructor or builder. Kinds 0 through 28 each have their own branch, and every other value
 * falls through to the news branch. The constructors differ in parameter order and declared
 * provider types, and several set kind themselves, so the caller chooses the branch by choosing a
 * constructor or passing a number. Casts are checked only inside get, and nothing is cached here:
 * each call queries the providers again and reruns the branch.
 */
package app.indicators

import accountbalance.BalanceRepository
import accountmanagement.AccountListRepository
import accountmanagement.AccountSelection
import accountmanagement.AccountSwitcher
import accountmodel.Account
import accountmodel.AccountState
import accountmodule.AccountValueProvider
import accounts.AccountsCache
import accounts.AccountsInteractor
import accounts.AccountsRepository
import accountsremote.AccountsApi
import alertsdata.AlertsRepository
import alertsdomain.AlertsInteractor
import alertsremote.AlertsApi
import analytics.Analytics
import android.content.Context
import appsetup.AppInitializer
import appsetup.InitializerProvider
import calculator.CalculatorSettings
import calculatordomain.CalculatorInteractor
import calculatorsettings.CalculatorConfig
import clock.ServerClock
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepository
import com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push.HmrPushNotifier
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import com.google.android.gms.internal.measurement.i3_2
import common.AccountSession
import common.AppComponent
import componentmodule.AppComponentProvider
import conditionsmodel.ConditionType
import conditionsvideo.ConditionVideoViewModel
import connection.ConnectionMonitor
import connection.ConnectionState
import connection.HeartbeatBinder
import connectiontype.ConnectionType
import coreconfig.CoreConfigProvider
import coreconfig.CoreProviders
import coreconfig.CoreSettings
import crashreporting.CrashReporter
import currency.CurrencyFormatter
import depositdata.DepositRepository
import devicedata.DeviceRepository
import devicemodule.DeviceProvider
import devicesecurity.DeviceSecurity
import devicesettings.DeviceSettingsProvider
import app.flow13.CoroutineDispatchers
import app.flow11.ExperimentManager
import factories.CachedFactory
import factories.Factory
import factories.ValueFactory
import featureflags.FeatureFlags
import features.FeatureToggles
import app.heartbeat.Heartbeat
import helpers.IndexedHelper
import helpers.SharedHelper
import hmrdata.HmrRepository
import hmrsettings.HmrSettings
import indicatorsettings.IndicatorSettings
import indicatorstore.IndicatorStore
import indicatorstoremodule.IndicatorStoreProvider
import inject.Provider
import instrumentcontext.InstrumentContext
import instrumentdetails.InstrumentDetailsInteractor
import instrumentsdata.InstrumentsRepository
import io.sentry.hints.i_2
import io.sentry.internal.debugmeta.c_2
import kycapi.KycApi
import kycdata.KycRepository
import kycdomain.KycInteractor
import kycmapping.VerificationMapper
import kycstorage.KycStorage
import leverage.LeverageApi
import leverage.LeverageInteractor
import app.di.providers2.LeverageRepository
import leveragemodel.LeverageOptions
import leveragemodule.LeverageProvider
import linkapi.LinkApi
import linkdomain.LinkInteractor
import linking.LinkManager
import linkstorage.LinkStorage
import logging.Logger
import app.loyalty.LoyaltyApi
import loyaltydata.LoyaltyRepository
import loyaltydomain.LoyaltyInteractor
import loyaltymapper.LoyaltyMapper
import loyaltysettings.LoyaltySettings
import mappermodule.MapperProvider
import missdata.MissDataSource
import app.push3.ModuleProvider
import modules.AccountProvider
import modules.ComponentProvider
import modules.DataSourceProvider
import modules.SharedProvider
import com.miralio.navigation.api.Router
import com.google.gson.Gson
import news.NewsInteractor
import com.miralio.android.pa.api.repository.news.NewsRepository
import newsapi.NewsApi
import newsmapping.NewsMapper
import newsmodule.NewsProvider
import newsstorage.NewsStorage
import orderform.OrderFormHelper
import orderform.OrderViewModelPropertyProvider
import ordersdomain.OrderFormInteractor
import payments.PaymentsRepository
import paymentsmodule.PaymentsProvider
import platformmodule.PlatformModuleProvider
import platforms.PlatformsInteractor
import platformsapi.PlatformsApi
import platformsmodule.PlatformsProvider
import preferences.PreferencesManager
import premierapi.PremierApi
import premierdata.PremierRepository
import premiermapper.PremierMapper
import premierprogress.PremierProgressViewModel
import profile.ProfileRepository
import pushsettings.PushSettings
import pushsetup.PushSetup
import pushtokens.PushTokenStore
import quotesflow.QuotesFlow
import quotesfilters.QuotesFilter
import quotesorder.QuotesSorter
import quotessettings.QuotesSettings
import quotessource.QuotesSourceSelector
import quotesstorage.QuotesStorage
import restrictions.IsMT4RestrictedUseCase
import results.ResultDispatcher
import retaildata.RetailDataSource
import retailmodule.RetailProvider
import retailparser.RetailMessageParser
import retailquotes.RetailProviderBuilder
import retailquotes.RetailQuotesProvider
import retailsocket.RetailConnector
import rewardsdata.RewardsRepository
import rewardsmapper.RewardsMapper
import rewardspresentation.RewardsViewModel
import routingmodule.RouterProvider
import scopes.ApplicationScope
import scopes.ScopeConfig
import serialization.JsonSerializer
import servicemodule.ServiceModuleProvider
import session.SessionContext
import sessions.SessionTracker
import settingsmodule.SessionProvider
import settingsmodule.SettingsProvider
import sharedmodule.SharedModuleProvider
import signup.SignUpCoordinator
import signupdata.SignUpRepository
import signupmodule.SignUpRouterProvider
import signupvalidation.SignUpValidator
import socketmodule.SocketModuleProvider
import socketproviders.SocketProvider
import sources.HeartbeatDataSource
import subscriptions.SubscriptionRegistry
import symbols.SymbolsRepository
import terminalstate.TerminalState
import terminalstate.TerminalStateRepository
import tokenmodule.TokenProvider
import tokens.TokenStore
import tracking.TrackingManager
import tracking.TrackingStore
import tradingrequests.RequestFactory
import tradingsocket.TradingConnector
import tradingsocket.TradingMessageParser
import uploads.UploadManager
import userprefs.UserPreferences
import userprefs.UserPreferencesProvider
import verificationdata.VerificationStorage
import verificationdomain.VerificationRepository
import verificationremote.VerificationApi
import videos.GetVideoUseCase
import websocket.WebSocketBuilder
import withdrawal.WithdrawalConfig
import withdrawal.WithdrawalProvider
import withdrawaldomain.WithdrawalInteractor

/**
 * Builds one dependency per [kind] from the five providers it holds.
 */
class ProviderFactory : Factory<Any> {
    /**
     * Selects the branch in get. It is a val, so it never changes after construction. Values 0 to
     * 28 map to explicit branches; negative numbers and anything above 28 reach the else branch
     * and build a NewsInteractor.
     */
    @JvmField val kind: Int
    @JvmField val firstProvider: Provider<*>
    @JvmField val secondProvider: Provider<*>
    @JvmField val thirdProvider: Provider<*>
    @JvmField val fourthProvider: Provider<*>
    @JvmField val fifthProvider: Provider<*>

    /**
     * Lists the fourth provider before the third. Because assignment below goes by name, a caller
     * who passes them in numeric slot order would swap them. The first, second and fourth must be
     * Factory instances, while the third and fifth may be any Provider.
     */
    constructor(
        kind: Int,
        firstProvider: Factory<*>,
        secondProvider: Factory<*>,
        fourthProvider: Factory<*>,
        thirdProvider: Provider<*>,
        fifthProvider: Provider<*>
    ) {
        // Every constructor assigns all six vals. This is required because the class has only
        // secondary constructors and the fields have no initializers.
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
    }

    /**
     * Evaluates exactly one branch of the when per call, and that branch's last expression is the
     * result. A provider's get runs at the line that reads it, so providers with side effects run
     * in the order of the reads inside a branch, not in the order of the constructor arguments.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 reads the slots in the order first, third, second, fourth, fifth. The
                // cast to IndicatorStoreProvider is needed only to reach that type's get; the
                // slots without a cast are read through the plain Provider interface.
                val indicatorStore = (firstProvider as IndicatorStoreProvider).get() as IndicatorStore
                val indicatorSettings = thirdProvider.get() as IndicatorSettings
                val terminalState = (secondProvider as SharedProvider).get() as TerminalState
                val analytics = fourthProvider.get() as Analytics
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                IndicatorsInteractor(indicatorStore, indicatorSettings, terminalState, analytics, dispatchers)
            }
            1 -> {
                // Kind 1 uses the third slot for the profile repository and the first, cast to
                // ComponentProvider, for the app component. The remaining three slots go through
                // plain get.
                val profileRepository = thirdProvider.get() as ProfileRepository
                val component = (firstProvider as ComponentProvider).get() as AppComponent
                val trackingManager = fourthProvider.get() as TrackingManager
                val preferencesManager = fifthProvider.get() as PreferencesManager
                val experimentManager = secondProvider.get() as ExperimentManager
                PlatformsInteractor(profileRepository, component, trackingManager, preferencesManager, experimentManager)
            }
            2 -> {
                // For kind 2, the context, push settings, dispatchers and session context all come
                // through plain get. This includes firstProvider, so any Provider works in that
                // slot.
                val context = thirdProvider.get() as Context
                val pushSettings = fourthProvider.get() as PushSettings
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                val sessionContext = firstProvider.get() as SessionContext
                // The helper is constructed here with a fixed argument instead of being taken from
                // a slot, so each PushSetup built by this branch receives its own IndexedHelper
                // instance.
                val helper = IndexedHelper(28)
                val component = (secondProvider as AppComponentProvider).get() as AppComponent
                PushSetup(context, pushSettings, dispatchers, sessionContext, helper, component)
            }
            3 -> {
                val platformsInteractor = (firstProvider as PlatformModuleProvider).get() as PlatformsInteractor
                val scope = thirdProvider.get() as ApplicationScope
                val alertsRepository = fourthProvider.get() as AlertsRepository
                val alertsApi = fifthProvider.get() as AlertsApi
                // HeartbeatDataSource is created fresh on each call with a fixed argument. Kinds
                // 3, 8 and 19 use the same one-argument form with 26, and kind 4 uses it with 19.
                val dataSource = HeartbeatDataSource(26)
                val analytics = secondProvider.get() as Analytics
                AlertsInteractor(platformsInteractor, scope, alertsRepository, alertsApi, dataSource, analytics)
            }
            4 -> {
                // For kind 4, the fifth and second slots are both cast to SocketModuleProvider but
                // yield different types. The fifth yields a RequestFactory and the second a
                // TradingMessageParser, so swapping those two slots makes one of the casts fail.
                val connector = (firstProvider as ServiceModuleProvider).get() as TradingConnector
                val requestFactory = (fifthProvider as SocketModuleProvider).get() as RequestFactory
                val messageParser = (secondProvider as SocketModuleProvider).get() as TradingMessageParser
                val baseProviderBuilder = thirdProvider.get() as WebSocketBuilder
                val heartbeatDataSource = HeartbeatDataSource(19)
                val heartbeat = fourthProvider.get() as Heartbeat
                // Configures the WebSocketBuilder from the third slot in one chain. It sets the
                // request factory, parser and connector, then calls withDefaults, then sets the
                // fixed name "TradingNotifications" before build produces the SocketProvider.
                val provider: SocketProvider = baseProviderBuilder.requestFactory(requestFactory)
                    .messageParser(messageParser)
                    .connector(connector)
                    .withDefaults()
                    .name("TradingNotifications")
                    .build()
                // Binding runs before the provider is returned, so the object handed out is
                // already tied to the heartbeat through the HeartbeatDataSource created above. The
                // branch then yields the provider, not the binder's result.
                HeartbeatBinder.bind(heartbeat, provider, heartbeatDataSource)
                provider
            }
            5 -> {
                // Kind 5 takes the rewards repository from a ValueFactory in the first slot and
                // the mapper from a MapperProvider in the second. The dispatchers, connection
                // state and scope come through plain get.
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                val connectionState = fourthProvider.get() as ConnectionState
                val rewardsRepository = (firstProvider as ValueFactory<*>).get() as RewardsRepository
                val scope = fifthProvider.get() as ApplicationScope
                val rewardsMapper = (secondProvider as MapperProvider).get() as RewardsMapper
                RewardsViewModel(dispatchers, connectionState, rewardsRepository, scope, rewardsMapper)
            }
            6 -> {
                // For kind 6, firstProvider must be a CachedFactory and secondProvider an
                // OrderViewModelPropertyProvider; the casts reject anything else. The order form
                // helper comes from a provider here, unlike kind 23, which constructs its own.
                val terminalStateRepository = (firstProvider as CachedFactory<*>).get() as TerminalStateRepository
                val orderFormHelper = (secondProvider as OrderViewModelPropertyProvider).get() as OrderFormHelper
                val symbolsRepository = thirdProvider.get() as SymbolsRepository
                val accountsRepository = fourthProvider.get() as AccountsRepository
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                OrderFormInteractor(terminalStateRepository, orderFormHelper, symbolsRepository, accountsRepository, dispatchers)
            }
            7 -> {
                // For kind 7, only the first slot is cast to a provider type, PlatformsProvider.
                // The feature flags come from the second slot through plain get.
                val platformsApi = (firstProvider as PlatformsProvider).get() as PlatformsApi
                val experimentManager = thirdProvider.get() as ExperimentManager
                val scope = fourthProvider.get() as ApplicationScope
                val trackingStore = fifthProvider.get() as TrackingStore
                val featureFlags = secondProvider.get() as FeatureFlags
                SplitPlatformRepository(platformsApi, experimentManager, scope, trackingStore, featureFlags)
            }
            8 -> {
                // For kind 8, the repository comes from a DataSourceProvider in the first slot.
                // The second slot's value must be a Gson instance.
                val context = thirdProvider.get() as Context
                val resultDispatcher = fourthProvider.get() as ResultDispatcher
                val hmrRepository = (firstProvider as DataSourceProvider).get() as HmrRepository
                val hmrSettings = fifthProvider.get() as HmrSettings
                val dataSource = HeartbeatDataSource(26)
                // The value is cast to Gson even though the local is named httpClientHolder. The
                // cast, not the name, decides what HmrPushNotifier receives.
                val httpClientHolder = secondProvider.get() as Gson
                HmrPushNotifier(context, resultDispatcher, hmrRepository, hmrSettings, dataSource, httpClientHolder)
            }
            9 -> {
                val paymentsRepository = thirdProvider.get() as PaymentsRepository
                // For kind 9, the first slot must be a SharedProvider whose value is an i3_2. All
                // other inputs come through plain get.
                val measurement = (firstProvider as SharedProvider).get() as i3_2
                val accountsInteractor = fourthProvider.get() as AccountsInteractor
                val accountsApi = fifthProvider.get() as AccountsApi
                val symbolsRepository = secondProvider.get() as SymbolsRepository
                AccountSwitcher(paymentsRepository, measurement, accountsInteractor, accountsApi, symbolsRepository)
            }
            10 -> {
                // For kind 10, the third slot yields the AccountListRepository through plain get.
                // The first and second slots must be a SharedProvider and an
                // OrderViewModelPropertyProvider.
                val accountListRepository = thirdProvider.get() as AccountListRepository
                val instrumentsRepository = (firstProvider as SharedProvider).get() as InstrumentsRepository
                val resultDispatcher = fourthProvider.get() as ResultDispatcher
                val instrumentContext = (secondProvider as OrderViewModelPropertyProvider).get() as InstrumentContext
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                InstrumentDetailsInteractor(accountListRepository, instrumentsRepository, resultDispatcher, instrumentContext, dispatchers)
            }
            11 -> {
                // For kind 11, the first slot is read through plain get as a VerificationApi. The
                // second must be a DataSourceProvider yielding VerificationStorage.
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                val scope = fourthProvider.get() as ApplicationScope
                val pushTokenStore = fifthProvider.get() as PushTokenStore
                val verificationApi = firstProvider.get() as VerificationApi
                val verificationStorage = (secondProvider as DataSourceProvider).get() as VerificationStorage
                VerificationRepository(dispatchers, scope, pushTokenStore, verificationApi, verificationStorage)
            }
            12 -> {
                // For kind 12, the first and second slots need the typed PaymentsProvider and
                // WithdrawalProvider. Their values are a DepositRepository and a WithdrawalConfig.
                val depositRepository = (firstProvider as PaymentsProvider).get() as DepositRepository
                val withdrawalConfig = (secondProvider as WithdrawalProvider).get() as WithdrawalConfig
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                val analytics = fourthProvider.get() as Analytics
                val currencyFormatter = fifthProvider.get() as CurrencyFormatter
                WithdrawalInteractor(depositRepository, withdrawalConfig, dispatchers, analytics, currencyFormatter)
            }
            13 -> {
                val baseProviderBuilder = thirdProvider.get() as WebSocketBuilder
                // A new SubscriptionRegistry is created per call, so RetailProviderBuilders
                // produced by separate get calls never share a registry instance.
                val subscriptionRegistry = SubscriptionRegistry()
                val heartbeat = fourthProvider.get() as Heartbeat
                val serverClock = fifthProvider.get() as ServerClock
                val retailResources = (firstProvider as RetailProvider).get() as RetailCoroutineResources
                val tokenStore = (secondProvider as TokenProvider).get() as TokenStore
                // Kind 13 returns a builder, not a built provider. Kind 15 expects a
                // RetailProviderBuilder in its third slot.
                RetailProviderBuilder(baseProviderBuilder, subscriptionRegistry, heartbeat, serverClock, retailResources, tokenStore)
            }
            14 -> {
                // The account comes from the static AccountProvider.provideAccount applied to the
                // provider's component field, not from get. The first slot must therefore be an
                // AccountProvider whose component is an AppComponent.
                val account: Account = AccountProvider.provideAccount((firstProvider as AccountProvider).component as AppComponent)
                val isMT4RestrictedUseCase = thirdProvider.get() as IsMT4RestrictedUseCase
                val connectionType = fourthProvider.get() as ConnectionType
                // The providers themselves, not their values, are cast and passed on. The fifth
                // and second slots must implement RetailDataSource and MissDataSource, and
                // QuotesSourceSelector receives those objects directly.
                val retailDataSource = fifthProvider as RetailDataSource
                val missDataSource = secondProvider as MissDataSource
                QuotesSourceSelector(account, isMT4RestrictedUseCase, connectionType, retailDataSource, missDataSource)
            }
            15 -> {
                val account: Account = AccountProvider.provideAccount((firstProvider as AccountProvider).component as AppComponent)
                // For kind 15, the builder, connector and parser come through plain get, and the
                // flag comes from a ValueFactory in the second slot.
                val builder = thirdProvider.get() as RetailProviderBuilder
                val connector = fourthProvider.get() as RetailConnector
                val messageParser = fifthProvider.get() as RetailMessageParser
                // The flag must come back as a non-null Boolean. A null or any other type makes
                // the cast throw before any path is built.
                val filtered = (secondProvider as ValueFactory<*>).get() as Boolean
                // The filtered feed lives under the v2 endpoint
                val path = (if (filtered) "v2/ws/ticks" else "v1/ws/ticks") + "/accounts/" + account.accountNumber
                // The path depends on the flag and the account number. For account 1001, false
                // gives "v1/ws/ticks/accounts/1001" with name "RetailQuotes", and true gives
                // "v2/ws/ticks/accounts/1001" with name "RetailQuotesFiltered". This assignment
                // mutates whatever connector the fourth slot returned, so if that object is
                // shared, its other holders see the new path.
                connector.path = path
                // These builder calls are made for their effect on the builder object, and their
                // return values are dropped. The builder from the third slot is changed in place,
                // and create runs last, after connector, parser and name are set.
                builder.connector(connector)
                builder.messageParser(messageParser)
                builder.name(if (filtered) "RetailQuotesFiltered" else "RetailQuotes")
                builder.create()
            }
            16 -> {
                // For kind 16, the router must come from a RouterProvider in the first slot. The
                // other four inputs come through plain get.
                val experimentManager = thirdProvider.get() as ExperimentManager
                val router = (firstProvider as RouterProvider).get() as Router
                val dispatchers = fourthProvider.get() as CoroutineDispatchers
                val getVideo = fifthProvider.get() as GetVideoUseCase
                val analytics = secondProvider.get() as Analytics
                // This branch builds ConditionVideoViewModel only for NEGATIVE_BALANCE_PROTECTION;
                // no slot can change the condition type.
                val conditionType = ConditionType.NEGATIVE_BALANCE_PROTECTION
                ConditionVideoViewModel(experimentManager, router, conditionType, dispatchers, getVideo, analytics)
            }
            17 -> {
                // For kind 17, HeartbeatDataSource is built from five injected values, unlike the
                // one-argument form created inline by kinds 3, 4, 8 and 19. The scope config comes
                // from the first slot through plain get.
                val scope = thirdProvider.get() as ApplicationScope
                val deviceRepository = fourthProvider.get() as DeviceRepository
                val jsonSerializer = fifthProvider.get() as JsonSerializer
                val scopeConfig = firstProvider.get() as ScopeConfig
                val deviceSettingsProvider = (secondProvider as DeviceProvider).get() as DeviceSettingsProvider
                HeartbeatDataSource(scope, deviceRepository, jsonSerializer, scopeConfig, deviceSettingsProvider)
            }
            18 -> {
                // Kind 18 obtains the account the same way as kinds 14 and 15, through the static
                // provideAccount on the first slot's component.
                val account: Account = AccountProvider.provideAccount((firstProvider as AccountProvider).component as AppComponent)
                val quotesFlow = (fourthProvider as RetailQuotesProvider).get() as QuotesFlow
                // SharedHelper is read from the global CoreProviders.sharedHelperProvider rather
                // than from a held slot. Kind 28 does the same.
                val sharedHelper = CoreProviders.sharedHelperProvider.get() as SharedHelper
                val coreSettings = (fifthProvider as SettingsProvider).get() as CoreSettings
                val accountSelection = thirdProvider.get() as AccountSelection
                val userPreferences = (secondProvider as UserPreferencesProvider).get() as UserPreferences
                AccountSession(account, quotesFlow, sharedHelper, coreSettings, accountSelection, userPreferences)
            }
            19 -> {
                // For kind 19, two inputs are constructed inline: the one-argument
                // HeartbeatDataSource and a VerificationMapper with no arguments. The rest come
                // from slots, four of them through typed casts.
                val kycRepository = thirdProvider.get() as KycRepository
                val kycApi = (firstProvider as ValueFactory<*>).get() as KycApi
                val dataSource = HeartbeatDataSource(26)
                val uploadManager = (fourthProvider as PlatformModuleProvider).get() as UploadManager
                val verificationMapper = VerificationMapper()
                val kycStorage = (fifthProvider as SharedModuleProvider).get() as KycStorage
                // An i_2 is constructed with no arguments on each call and passed through
                // unchanged.
                val hint = i_2()
                val sessionTracker = (secondProvider as SessionProvider).get() as SessionTracker
                KycInteractor(kycRepository, kycApi, dataSource, uploadManager, verificationMapper, kycStorage, hint, sessionTracker)
            }
            20 -> {
                // For kind 20, the first slot must be a SharedModuleProvider yielding a c_2. The
                // third, fourth, fifth and second slots are read through plain get.
                val premierRepository = thirdProvider.get() as PremierRepository
                val premierApi = fourthProvider.get() as PremierApi
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                val debugMeta = (firstProvider as SharedModuleProvider).get() as c_2
                val premierMapper = secondProvider.get() as PremierMapper
                PremierProgressViewModel(premierRepository, premierApi, dispatchers, debugMeta, premierMapper)
            }
            21 -> {
                // The account id must come back boxed as a Long. An Int value or null makes this
                // cast throw.
                val accountId = (firstProvider as AccountValueProvider).get() as Long
                // Kind 21 reads the account from the fourth slot, whereas kinds 14, 15 and 18 read
                // it from the first. The matching constructor puts an AccountProvider in that
                // position.
                val account: Account = AccountProvider.provideAccount((fourthProvider as AccountProvider).component as AppComponent)
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                val coreSettings = (fifthProvider as SettingsProvider).get() as CoreSettings
                val userPreferences = (secondProvider as UserPreferencesProvider).get() as UserPreferences
                BalanceRepository(accountId, account, dispatchers, coreSettings, userPreferences)
            }
            22 -> {
                // For kind 22, both the account and its state come from AccountValueProvider
                // instances and are told apart only by slot: first for Account, fifth for
                // AccountState.
                val account = (firstProvider as AccountValueProvider).get() as Account
                val accountState = (fifthProvider as AccountValueProvider).get() as AccountState
                val linkManager = thirdProvider.get() as LinkManager
                // For kind 22, the second slot's AccountProvider is read through get here, not
                // through its component field as the account branches do.
                val linkApi = (secondProvider as AccountProvider).get() as LinkApi
                val linkStorage = fourthProvider.get() as LinkStorage
                LinkInteractor(account, accountState, linkManager, linkApi, linkStorage)
            }
            23 -> {
                // For kind 23, an OrderFormHelper is constructed here with a fixed argument, while
                // kind 6 takes one from a provider.
                val orderFormHelper = OrderFormHelper(27)
                val calculatorConfig = (firstProvider as CoreConfigProvider).get() as CalculatorConfig
                val calculatorSettings = thirdProvider.get() as CalculatorSettings
                val analytics = fourthProvider.get() as Analytics
                val accountsInteractor = fifthProvider.get() as AccountsInteractor
                val dispatchers = secondProvider.get() as CoroutineDispatchers
                CalculatorInteractor(orderFormHelper, calculatorConfig, calculatorSettings, analytics, accountsInteractor, dispatchers)
            }
            24 -> {
                // For kind 24, the router comes from a SignUpRouterProvider in the first slot. The
                // rest come through plain get.
                val signUpRepository = thirdProvider.get() as SignUpRepository
                val signUpValidator = fourthProvider.get() as SignUpValidator
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                val router = (firstProvider as SignUpRouterProvider).get() as Router
                val analytics = secondProvider.get() as Analytics
                SignUpCoordinator(signUpRepository, signUpValidator, dispatchers, router, analytics)
            }
            25 -> {
                // For kind 25, the first slot is read through plain get as a LeverageApi. The
                // second must be a LeverageProvider yielding LeverageOptions.
                val leverageRepository = thirdProvider.get() as LeverageRepository
                val connectionMonitor = fourthProvider.get() as ConnectionMonitor
                val scope = fifthProvider.get() as ApplicationScope
                val leverageApi = firstProvider.get() as LeverageApi
                val leverageOptions = (secondProvider as LeverageProvider).get() as LeverageOptions
                LeverageInteractor(leverageRepository, connectionMonitor, scope, leverageApi, leverageOptions)
            }
            26 -> {
                // For kind 26, the crash reporter comes from a ServiceModuleProvider in the first
                // slot, and the feature toggles come from a ValueFactory in the second.
                val context = thirdProvider.get() as Context
                val logger = fourthProvider.get() as Logger
                val crashReporter = (firstProvider as ServiceModuleProvider).get() as CrashReporter
                val deviceSecurity = fifthProvider.get() as DeviceSecurity
                val featureToggles = (secondProvider as ValueFactory<*>).get() as FeatureToggles
                AppInitializer(context, logger, crashReporter, deviceSecurity, featureToggles)
            }
            27 -> {
                // For kind 27, the first slot must be a ModuleProvider yielding a LoyaltyApi.
                // Every other input is read through plain get.
                val loyaltyApi = (firstProvider as ModuleProvider).get() as LoyaltyApi
                val loyaltyRepository = thirdProvider.get() as LoyaltyRepository
                val loyaltySettings = fourthProvider.get() as LoyaltySettings
                val dispatchers = fifthProvider.get() as CoroutineDispatchers
                val loyaltyMapper = secondProvider.get() as LoyaltyMapper
                LoyaltyInteractor(loyaltyApi, loyaltyRepository, loyaltySettings, dispatchers, loyaltyMapper)
            }
            28 -> {
                // For kind 28, the first slot must be a DeviceProvider yielding QuotesStorage. The
                // helper again comes from the global CoreProviders rather than a slot.
                val accountsCache = thirdProvider.get() as AccountsCache
                val quotesStorage = (firstProvider as DeviceProvider).get() as QuotesStorage
                val quotesFilter = fourthProvider.get() as QuotesFilter
                val quotesSorter = fifthProvider.get() as QuotesSorter
                val quotesSettings = secondProvider.get() as QuotesSettings
                val sharedHelper = CoreProviders.sharedHelperProvider.get() as SharedHelper
                QuotesFlow(accountsCache, quotesStorage, quotesFilter, quotesSorter, quotesSettings, sharedHelper)
            }
            else -> {
                // The else branch builds a NewsInteractor, with the news repository taken from a
                // NewsProvider in the first slot and storage from a SharedModuleProvider in the
                // second.
                val pushSettings = thirdProvider.get() as PushSettings
                val newsApi = fourthProvider.get() as NewsApi
                val newsRepository = (firstProvider as NewsProvider).get() as NewsRepository
                val newsMapper = fifthProvider.get() as NewsMapper
                val newsStorage = (secondProvider as SharedModuleProvider).get() as NewsStorage
                NewsInteractor(pushSettings, newsApi, newsRepository, newsMapper, newsStorage)
            }
        }
    }

    /**
     * Requires a ValueFactory in the first slot and accepts any Provider elsewhere. The parameters
     * come in the order kind, first, third, fourth, fifth, second.
     */
    constructor(
        kind: Int,
        firstProvider: ValueFactory<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        secondProvider: Provider<*>
    ) {
        this.kind = kind
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Takes kind as its last argument. It requires the first and third slots to be Factory
     * instances and accepts any Provider in the others.
     */
    constructor(
        tag: Any?,
        firstProvider: Factory<*>,
        thirdProvider: Factory<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        secondProvider: Provider<*>,
        kind: Int
    ) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Requires Factory instances in the first and second slots, with kind passed last.
     */
    constructor(
        firstProvider: Factory<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        secondProvider: Factory<*>,
        kind: Int
    ) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Requires ValueFactory instances in both the first and second slots. The parameters start
     * with the third and fourth providers, and kind comes last.
     */
    constructor(
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        firstProvider: ValueFactory<*>,
        fifthProvider: Provider<*>,
        secondProvider: ValueFactory<*>,
        kind: Int
    ) {
        this.kind = kind
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.firstProvider = firstProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Accepts any Provider in the first slot, which fits branches such as kinds 2, 11, 17 and 25,
     * which read that slot through plain get.
     */
    constructor(
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        firstProvider: Provider<*>,
        secondProvider: Factory<*>,
        kind: Int
    ) {
        this.kind = kind
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    /**
     * Sets kind to 21 and types each slot as branch 21 casts it: AccountValueProvider first,
     * AccountProvider fourth, SettingsProvider fifth and UserPreferencesProvider second. Those
     * casts therefore match by construction.
     */
    constructor(
        firstProvider: AccountValueProvider,
        fourthProvider: AccountProvider,
        thirdProvider: Provider<*>,
        fifthProvider: SettingsProvider,
        secondProvider: UserPreferencesProvider
    ) {
        kind = 21
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.thirdProvider = thirdProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    /**
     * Sets kind to 18 with AccountProvider, RetailQuotesProvider, SettingsProvider and
     * UserPreferencesProvider in the slots that branch casts. The third slot, a RetailProvider, is
     * read there through plain get as an AccountSelection.
     */
    constructor(
        firstProvider: AccountProvider,
        fourthProvider: RetailQuotesProvider,
        fifthProvider: SettingsProvider,
        thirdProvider: RetailProvider,
        secondProvider: UserPreferencesProvider
    ) {
        kind = 18
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
    }

    /**
     * Sets kind to 0, with IndicatorStoreProvider first and SharedProvider second to match that
     * branch's casts. The fourth slot, a CachedFactory, is read there through plain get as
     * Analytics.
     */
    constructor(
        firstProvider: IndicatorStoreProvider,
        thirdProvider: Provider<*>,
        secondProvider: SharedProvider,
        fourthProvider: CachedFactory<*>,
        fifthProvider: Provider<*>
    ) {
        kind = 0
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
    }

    /**
     * Sets kind to 10, with SharedProvider first and OrderViewModelPropertyProvider second as that
     * branch casts them. The third and fourth slots are read through plain get.
     */
    constructor(
        thirdProvider: MapperProvider,
        firstProvider: SharedProvider,
        fourthProvider: InitializerProvider,
        secondProvider: OrderViewModelPropertyProvider,
        fifthProvider: Provider<*>
    ) {
        kind = 10
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
        this.fifthProvider = fifthProvider
    }

    /**
     * Sets kind to 22, with AccountValueProvider in both the first and fifth slots and
     * AccountProvider second, matching that branch. The third and fourth slots, both
     * ModuleProvider, are read through plain get.
     */
    constructor(
        firstProvider: AccountValueProvider,
        fifthProvider: AccountValueProvider,
        thirdProvider: ModuleProvider,
        secondProvider: AccountProvider,
        fourthProvider: ModuleProvider
    ) {
        kind = 22
        this.firstProvider = firstProvider
        this.fifthProvider = fifthProvider
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
    }

    /**
     * Sets kind to 4, with ServiceModuleProvider first and SocketModuleProvider in both the fifth
     * and second slots, which are the types that branch casts them to.
     */
    constructor(
        helper: IndexedHelper,
        firstProvider: ServiceModuleProvider,
        fifthProvider: SocketModuleProvider,
        secondProvider: SocketModuleProvider,
        thirdProvider: PlatformModuleProvider,
        fourthProvider: DeviceProvider
    ) {
        kind = 4
        this.firstProvider = firstProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }
}
