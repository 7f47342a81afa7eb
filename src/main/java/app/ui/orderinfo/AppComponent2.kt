/*
 * Builds one of four objects on demand behind a single Provider<Any> type: a StateCoroutine, an
 * OrderCreateContext, an AccountTypeViewModel or a SyncDeviceUseCaseImpl. Each constructor fixes
 * kind and stores thirteen upstream providers in the same thirteen fields. get() then switches on
 * kind, asks each stored provider for its value, casts each value to the type that branch expects
 * and passes them positionally to the chosen constructor. What a field means depends on which
 * constructor filled it, so a constructor and its matching branch in get() must be changed
 * together.
 */
package app.ui.orderinfo

import accountevents.AccountEvents
import accountlist.AccountListSource
import accounttypeproviders.AccountTypesRepositoryProvider
import accounttypes.AccountTypesRepository
import account.type.select.AccountTypeViewModel
import alertproviders.AlertMapperProvider
import app.measurement.AlertDataMapper
import analytics4.Origin
import devicemodel.GetDeviceModelNameUseCase
import deviceproviders.DeviceProvider
import devices.DeviceRepository
import app.push.SyncDeviceUseCaseImpl
import devicesyncdi.DeviceSyncModule
import app.flow13.CoroutineDispatchers
import errorreporting.ErrorReporter
import featureflags.FeatureFlags
import formproviders.FormContextProvider
import formproviders.FormFieldProvider
import formproviders.FormTypeProvider
import formproviders.InstrumentContextProvider
import history.AccountHistory
import historyproviders.AccountHistoryProvider
import instrumentcontext.InstrumentContext
import interactors.AccountInteractor
import keys.KeysRepository
import app.bridge3.MultiRoleDelegate
import localization.Localizer
import marketstate.ChartDataSource
import marketstateproviders.ChartDataSourceProvider
import app.di8.InAppMessagingAdapter
import messagingproviders.MessagingAdapterProvider
import app.navigation14.TradingNavigationCoordinator
import account.card.MultiServiceProvider
import app.terminal.flow.OrderCreateContext
import orderdefaults.OrderDefaultsRepository
import app.codes.ErrorCodeE
import app.codes.ErrorCodeH
import app.codes.ErrorCodeL
import app.codes.ErrorCodeO
import app.codes.ErrorCodeP
import app.codes.ErrorCodeR
import orderform.OrderFormSettings
import orderform.OrderFormState
import orderproviders.OrderSenderProvider
import app.attributes.OrderSender
import originproviders.AccountDetailsFlows
import popups.AvailablePopupBinder
import app.common.events.ProfileManager
import providers.AccountProvider
import providers.FullscreenStateProvider
import providers.PopupBinderProvider
import pushprovider.GetProviderUseCase
import pushsettings.AreOsPushesEnabledUseCase
import pushtoken.GetPushTokenUseCase
import app.coroutine3.FeedSource
import qx1.b_2
import javax.inject.Provider
import app.orders3.RemoteApi
import servicefactories.ServiceFactory
import sessionproviders.SessionStoreProvider
import app.session2.SessionStore
import app.support2.Wrapper
import app.resume.ServiceProvider
import splitplatform.SplitPlatformTradeCheck
import splitplatformproviders.SplitPlatformCheckProvider
import app.terminal.settings.TerminalSettings
import terminalconfigproviders.TerminalSettingsProvider
import app.requests.OperationTracker
import tracking.Analytics
import common.Account2
import usecases.UseCase
import userflagproviders.UserFlagsReaderProvider
import userflags.UserFlagsReader
import userflags.UserFlagsWriter
import userid.GetUserIdUseCase
import app.function.a_2
import app.auth.InstrumentValidator
import verification.VerificationStatusSource

/**
 * kind and all fields are vals, so one instance always yields the same type of object. Every get()
 * call constructs a new result object and asks every provider again; whether the dependencies
 * themselves are shared depends on those providers.
 */
class AppComponent2 : Provider<Any> {
    // Selects which object get() builds
    val kind: Int
    /**
     * Typed only as Provider<*>. Each branch of get() casts it to the provider class its
     * constructor stored: AccountProvider for kind 0, MessagingAdapterProvider for kind 1,
     * PopupBinderProvider for kind 2 and ServiceFactory for kind 3. A mismatched constructor
     * argument therefore fails with ClassCastException when get() runs, not at construction.
     */
    val provider: Provider<*>
    /**
     * The ordinal names carry no fixed role. For example, firstProvider yields the
     * InstrumentContext in kinds 0 and 1, the AccountEvents in kind 2 and the Wrapper in kind 3.
     */
    val firstProvider: a_2<*>
    val secondProvider: a_2<*>
    val thirdProvider: a_2<*>
    val fourthProvider: a_2<*>
    val fifthProvider: a_2<*>
    val sixthProvider: a_2<*>
    val seventhProvider: a_2<*>
    val eighthProvider: a_2<*>
    val ninthProvider: a_2<*>
    val tenthProvider: a_2<*>
    val eleventhProvider: a_2<*>
    val twelfthProvider: a_2<*>

    /**
     * Kind 1 constructor, building an OrderCreateContext. Parameter position does not follow the
     * field ordinals: firstProvider arrives ninth and sixthProvider twelfth, so callers must
     * follow this list, not the field names.
     */
    constructor(
        provider: MessagingAdapterProvider,
        secondProvider: a_2<*>,
        thirdProvider: a_2<*>,
        fourthProvider: a_2<*>,
        fifthProvider: a_2<*>,
        eighthProvider: b_2<*>,
        ninthProvider: FormContextProvider,
        tenthProvider: FormContextProvider,
        firstProvider: InstrumentContextProvider,
        eleventhProvider: FormFieldProvider,
        twelfthProvider: FormFieldProvider,
        sixthProvider: FormFieldProvider,
        seventhProvider: AlertMapperProvider,
    ) {
        kind = 1
        this.provider = provider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.eighthProvider = eighthProvider
        this.ninthProvider = ninthProvider
        this.tenthProvider = tenthProvider
        this.firstProvider = firstProvider
        this.eleventhProvider = eleventhProvider
        this.twelfthProvider = twelfthProvider
        this.sixthProvider = sixthProvider
        this.seventhProvider = seventhProvider
    }

    /**
     * Each branch resolves its dependencies and passes them positionally. Every value is cast with
     * as, so a provider that returns a different type throws ClassCastException instead of
     * producing null.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Unlike the other kind 0 dependencies, the account is not taken from get(). The
                // provider's component property is cast to Account2 and handed to
                // AccountProvider.provideAccount.
                val account = AccountProvider.provideAccount((provider as AccountProvider).component as Account2)
                val instrumentContext = (firstProvider as InstrumentContextProvider).get() as InstrumentContext
                val quotesProvider = secondProvider.get() as FeedSource
                val listenMarketOpenStateUseCase = thirdProvider.get() as ChartDataSource
                val dispatchers = fourthProvider.get() as CoroutineDispatchers
                val terminalConfig = fifthProvider.get() as TerminalSettings
                val fullscreenStateContext = (sixthProvider as FullscreenStateProvider).get() as ErrorCodeE
                // The validator has no provider. A new InstrumentValidator is created on every
                // call, so each StateCoroutine built here receives its own instance.
                val volumeValidator = InstrumentValidator()
                val newOrderFormTypeContext = (seventhProvider as FormTypeProvider).get() as ErrorCodeH
                val openOrder = eighthProvider.get() as OrderSender
                val router = ninthProvider.get() as TradingNavigationCoordinator
                val tracer = tenthProvider.get() as OperationTracker
                val splitPlatformCheck = eleventhProvider.get() as SplitPlatformTradeCheck
                val origin = twelfthProvider.get() as Origin
                // This call takes fourteen arguments, one more than the thirteen stored providers,
                // because of the locally created validator. The order must match StateCoroutine's
                // constructor.
                StateCoroutine(
                    account,
                    instrumentContext,
                    quotesProvider,
                    listenMarketOpenStateUseCase,
                    dispatchers,
                    terminalConfig,
                    fullscreenStateContext,
                    volumeValidator,
                    newOrderFormTypeContext,
                    openOrder,
                    router,
                    tracer,
                    splitPlatformCheck,
                    origin,
                )
            }
            // The three FormFieldProvider fields (eleventh, twelfth and sixth) share a provider
            // class but are cast to ErrorCodeP, ErrorCodeO and ErrorCodeL. Likewise, the ninth and
            // tenth FormContextProvider fields are cast to OrderFormSettings and ErrorCodeR.
            // Swapping two such arguments in the constructor still compiles, yet it fails here at
            // get() time or passes the wrong value.
            1 -> {
                val messagingAdapter = (provider as MessagingAdapterProvider).get() as InAppMessagingAdapter
                val remoteApi = secondProvider.get() as RemoteApi
                val quotesProvider = thirdProvider.get() as FeedSource
                val orderDefaults = fourthProvider.get() as OrderDefaultsRepository
                val featureFlags = fifthProvider.get() as FeatureFlags
                // eighthProvider is received as a b_2 but stored in an a_2 field. It is cast back
                // to b_2 before get() is called.
                val orderFormState = (eighthProvider as b_2<*>).get() as OrderFormState
                val orderFormSettings = (ninthProvider as FormContextProvider).get() as OrderFormSettings
                val errorCodeR = (tenthProvider as FormContextProvider).get() as ErrorCodeR
                val instrumentContext = (firstProvider as InstrumentContextProvider).get() as InstrumentContext
                val errorCodeP = (eleventhProvider as FormFieldProvider).get() as ErrorCodeP
                val errorCodeO = (twelfthProvider as FormFieldProvider).get() as ErrorCodeO
                val errorCodeL = (sixthProvider as FormFieldProvider).get() as ErrorCodeL
                val alertMapper = (seventhProvider as AlertMapperProvider).get() as AlertDataMapper
                // Thirteen arguments, one per stored provider. The order of this list, not the
                // field ordinals, decides which slot of OrderCreateContext each value fills.
                OrderCreateContext(
                    messagingAdapter,
                    remoteApi,
                    quotesProvider,
                    orderDefaults,
                    featureFlags,
                    orderFormState,
                    orderFormSettings,
                    errorCodeR,
                    instrumentContext,
                    errorCodeP,
                    errorCodeO,
                    errorCodeL,
                    alertMapper,
                )
            }
            // Kind 2 mostly calls get() through each field's declared a_2 or Provider type. It
            // casts only provider to PopupBinderProvider, so the specific provider classes from
            // the constructor are reached through that common interface.
            2 -> {
                val accountTypesRepository = secondProvider.get() as AccountTypesRepository
                val sessionStore = thirdProvider.get() as SessionStore
                val accountListSource = fourthProvider.get() as AccountListSource
                val popupBinder = (provider as PopupBinderProvider).get() as AvailablePopupBinder
                val verificationStatusSource = fifthProvider.get() as VerificationStatusSource
                val accountInteractor = eighthProvider.get() as AccountInteractor
                val accountHistory = ninthProvider.get() as AccountHistory
                val userFlagsReader = tenthProvider.get() as UserFlagsReader
                val dispatchers = eleventhProvider.get() as CoroutineDispatchers
                val profileManager = twelfthProvider.get() as ProfileManager
                val accountEvents = firstProvider.get() as AccountEvents
                val localizer = sixthProvider.get() as Localizer
                val userFlagsWriter = seventhProvider.get() as UserFlagsWriter
                // Argument order follows the local variables above, which matches the order of the
                // kind 2 constructor's parameters rather than the field ordinals.
                AccountTypeViewModel(
                    accountTypesRepository,
                    sessionStore,
                    accountListSource,
                    popupBinder,
                    verificationStatusSource,
                    accountInteractor,
                    accountHistory,
                    userFlagsReader,
                    dispatchers,
                    profileManager,
                    accountEvents,
                    localizer,
                    userFlagsWriter,
                )
            }
            else -> {
                // The else branch catches kind 3 and any other value, but kind is only ever set to
                // 0 through 3, so only kind 3 reaches it. Each field is cast back to the exact
                // provider class that the kind 3 constructor received.
                val keysRepository = (provider as ServiceFactory).get() as KeysRepository
                val settingsRepository = (firstProvider as ServiceProvider).get() as Wrapper
                val deviceRepository = (secondProvider as DeviceProvider).get() as DeviceRepository
                val getDeviceModelNameUseCase = (thirdProvider as ServiceFactory).get() as GetDeviceModelNameUseCase
                val areOsPushesEnabledUseCase = (fourthProvider as ServiceFactory).get() as AreOsPushesEnabledUseCase
                val generateSignatureUseCase = (fifthProvider as DeviceProvider).get() as UseCase
                val getLanguageUseCase = (eighthProvider as ServiceFactory).get() as MultiRoleDelegate
                val getUserIdUseCase = (ninthProvider as ServiceFactory).get() as GetUserIdUseCase
                val getPushTokenUseCase = (tenthProvider as ServiceFactory).get() as GetPushTokenUseCase
                val getProviderUseCase = (eleventhProvider as ServiceFactory).get() as GetProviderUseCase
                // Both fifthProvider and twelfthProvider resolve to UseCase and are passed as
                // generateSignatureUseCase and logoutUseCase. Swapping those two constructor
                // arguments would compile and run while exchanging their roles.
                val logoutUseCase = (twelfthProvider as ServiceFactory).get() as UseCase
                val analytics = (sixthProvider as ServiceFactory).get() as Analytics
                val sentry = (seventhProvider as ServiceFactory).get() as ErrorReporter
                // The constructor arguments follow the local variables in order. sixthProvider and
                // seventhProvider supply the last two arguments even though they are stored last
                // in the kind 3 constructor.
                SyncDeviceUseCaseImpl(
                    keysRepository,
                    settingsRepository,
                    deviceRepository,
                    getDeviceModelNameUseCase,
                    areOsPushesEnabledUseCase,
                    generateSignatureUseCase,
                    getLanguageUseCase,
                    getUserIdUseCase,
                    getPushTokenUseCase,
                    getProviderUseCase,
                    logoutUseCase,
                    analytics,
                    sentry,
                )
            }
        }
    }

    /**
     * Kind 2 constructor, building an AccountTypeViewModel. Its first parameter fills
     * secondProvider, its fourth fills provider, and firstProvider, a ServiceFactory, arrives
     * eleventh.
     */
    constructor(
        secondProvider: AccountTypesRepositoryProvider,
        thirdProvider: SessionStoreProvider,
        fourthProvider: a_2<*>,
        provider: PopupBinderProvider,
        fifthProvider: a_2<*>,
        eighthProvider: a_2<*>,
        ninthProvider: AccountHistoryProvider,
        tenthProvider: UserFlagsReaderProvider,
        eleventhProvider: a_2<*>,
        twelfthProvider: a_2<*>,
        firstProvider: ServiceFactory,
        sixthProvider: a_2<*>,
        seventhProvider: a_2<*>,
    ) {
        // kind is set first. Kotlin requires each val to be assigned exactly once in every
        // constructor, which is why each of the four constructors assigns all fourteen properties.
        kind = 2
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.provider = provider
        this.fifthProvider = fifthProvider
        this.eighthProvider = eighthProvider
        this.ninthProvider = ninthProvider
        this.tenthProvider = tenthProvider
        this.eleventhProvider = eleventhProvider
        this.twelfthProvider = twelfthProvider
        this.firstProvider = firstProvider
        this.sixthProvider = sixthProvider
        this.seventhProvider = seventhProvider
    }

    /**
     * Kind 0 builds a StateCoroutine. Here ninthProvider supplies the router and twelfthProvider
     * the Origin.
     */
    constructor(
        provider: AccountProvider,
        firstProvider: InstrumentContextProvider,
        secondProvider: a_2<*>,
        thirdProvider: ChartDataSourceProvider,
        fourthProvider: a_2<*>,
        fifthProvider: TerminalSettingsProvider,
        sixthProvider: FullscreenStateProvider,
        seventhProvider: FormTypeProvider,
        eighthProvider: OrderSenderProvider,
        ninthProvider: MultiServiceProvider,
        tenthProvider: a_2<*>,
        eleventhProvider: SplitPlatformCheckProvider,
        twelfthProvider: AccountDetailsFlows,
    ) {
        // With kind 0, get() casts provider back to AccountProvider to read its component rather
        // than calling get().
        kind = 0
        this.provider = provider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
        this.seventhProvider = seventhProvider
        this.eighthProvider = eighthProvider
        this.ninthProvider = ninthProvider
        this.tenthProvider = tenthProvider
        this.eleventhProvider = eleventhProvider
        this.twelfthProvider = twelfthProvider
    }

    /**
     * Kind 3 constructor, building a SyncDeviceUseCaseImpl. All but one of the thirteen providers
     * are ServiceFactory or DeviceProvider; firstProvider is the ServiceProvider that yields the
     * Wrapper.
     */
    constructor(
        module: DeviceSyncModule,
        provider: ServiceFactory,
        firstProvider: ServiceProvider,
        secondProvider: DeviceProvider,
        thirdProvider: ServiceFactory,
        fourthProvider: ServiceFactory,
        fifthProvider: DeviceProvider,
        eighthProvider: ServiceFactory,
        ninthProvider: ServiceFactory,
        tenthProvider: ServiceFactory,
        eleventhProvider: ServiceFactory,
        twelfthProvider: ServiceFactory,
        sixthProvider: ServiceFactory,
        seventhProvider: ServiceFactory,
    ) {
        // This is the only constructor that sets kind 3, the value the else branch of get() relies
        // on.
        kind = 3
        this.provider = provider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.eighthProvider = eighthProvider
        this.ninthProvider = ninthProvider
        this.tenthProvider = tenthProvider
        this.eleventhProvider = eleventhProvider
        this.twelfthProvider = twelfthProvider
        this.sixthProvider = sixthProvider
        this.seventhProvider = seventhProvider
    }
}
