/*
 * Routes many unrelated callback, factory and injection roles through one class, choosing the
 * behaviour by an integer tag fixed at construction. Each constructor sets the tag and stores two
 * collaborators in the untyped handler and sender fields. Each overridden method then casts those
 * fields to whatever that tag expects. The pairing between a constructor and the method branch
 * that reads its fields is the main rule: for example, the tag 20, 22, 24, 26, 27 and 28
 * constructors build exactly the sender type that inject casts for that tag. A mismatched tag
 * makes the casts throw ClassCastException at call time rather than at construction.
 */
package app.balance2

import app.factory3.FlowMapper
import app.factory3.DependencyFactory

import android.content.Context
import android.os.Bundle

import functions.HttpCall
import functions.Callback
import okhttp3.Response

import app.popups.Terminal

import com.miralio.createnew.impl.presentation.platform.views.WelteRenFragment
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment
import com.miralio.android.pa.presentation.entry.SplashFragment
import com.miralio.features.entry.impl.presentation.video.view.MiralioVideoFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector
import com.miralio.stories.presentation.welrono.view.WelroNoFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment

import app.common.events.ProfileManager

import welrono.AccountCreationFactory
import app.injection.ScreenInjectors
import accountrepository.AccountRepository
import com.miralio.android.pa.api.model.AccountExecutionMode
import accounts.TradingAccount
import app.activity2.ActivityTracker
import analytics.AnalyticsEventListener
import app.database.AppHelpers
import balancelistener.HideBalanceListener
import balancestorage.HideBalanceStorage
import app.di6.ClassResolver
import com.bumptech.glide.FragmentBindingsProvider
import bindings.SelectionInfo
import app.observers.BlockingSingleObserver
import builders.GenericBuilder
import charts.ChartDataSource
import checks.Preconditions
import commonproviders.CommonViewModelProvider
import compose.ComposeFactory
import consumers.ErrorConsumer
import dependencies.DependencyProvider
import app.ui.compose2.AppComponent
import app.ui.compose2.AppComponent2
import app.ui.compose2.ArgumentProvider
import app.di8.FragmentInjector2
import app.di8.ScreensInjector
import providers.ServiceProvider
import app.crypto.InformationDialogs
import disposables.Disposable
import errorhandling.ErrorCallbackSource
import eventlogging.EventLogger
import events.EventSink
import exceptions.CompositeError
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import exdstorage.ExdRepositoryImpl
import executionmode.ExecutionModeBuilder
import executors.Executor2
import experiments.Experiment
import app.flow11.ExperimentManager
import factoryholders.FactoryHolder
import app.navigation13.AppFeatureHelper
import app.popups.FeatureProvider
import fetch.AccountSource
import app.retry.ResultFuture
import flows.Flow
import app.providers2.FragmentArgumentProvider
import fragmentproviders.FragmentArgumentProviderProvider
import app.common.TaggedHolder
import implfactory.ImplFactory
import injection.FragmentHolder
import injectorfactories.AccountInjectorFactory
import injectors.FragmentInjector
import instrumentscache.CleanInstrumentsCache
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import onboarding.survey.CreateOnboardingRequestBody
import onboarding.survey.SurveyApi
import lazies.Lazies
import navigation6.NavigationFactories
import observers.DisposableSlot
import pickerargs.PickerArgumentProvider
import welteren.AccountWelteRenViewModel
import platforms.PlatformPickerViewModel
import platformsource.PlatformProvider
import profile.ProfileRouter
import providerfactories.ProviderFactory
import reactive.Action
import reactive.ResultObserver
import app.registry.ClassTriple
import com.miralio.navigation.api.Router
import app.di.ServiceProviderFactory
import sending.AccountSender
import services.SharedService
import app.session2.SessionStore
import app.coroutines3.SignUpViewModel
import signupargs.SignUpArguments
import app.signup.email.SignUpEmailViewModel
import signupemail.SignUpEmailViewModelProvider
import signupnavigation.NavigationProvider
import app.flow.suspend.SplashViewModel
import app.startup.StartupConfig
import suppliers.IndexedSupplier
import surveys.SurveyCondition
import switching.SwitchMapper
import app.util2.TaggedHandler
import terminal.TerminalFactory
import app.error.termination.TerminationViewModel
import app.serialization.Transformer
import throwables.FatalErrors
import tradeaccount.TradeAccountModel
import app.flow5.FlowProvider
import tradebutton.MarketOpenCheck
import app.feature.trading.TradingService
import tradingevents.TradingEventsModule
import uihelpers.UiHelpers
import account3.AccountUseCaseFactory
import app.auth.InstrumentValidator
import app.math.curve.VelocityTracker2
import account.ViewModelFactory
import viewmodelproviders.ServiceFactory
import viewmodelproviders.SharedViewModelProvider
import app.base3.MapViewModelFactory

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Multi-purpose implementation whose behaviour is selected by [tag]; [handler] and [sender]
 * hold the objects the selected behaviour works on.
 */
class TaggedDispatcher : FlowProvider, Callback, ServiceProviderFactory, Action, ResultObserver,
    SurveyCondition, AnalyticsEventListener, FragmentInjector {

    /**
     * Chosen once per instance. Every tag-dependent method branches on it, and methods with no
     * branch assume the fields hold the types they cast to.
     */
    val tag: Int
    /**
     * Untyped first collaborator. Its meaning depends entirely on tag: a counter getter for 7, a
     * key list for 11, a screen injector for 20, and so on.
     */
    var handler: Any? = null
    /**
     * Untyped second collaborator, paired with handler. Methods cast it without checks, so it must
     * match what the tag's branch expects.
     */
    var sender: Any? = null

    constructor(tag: Int, handler: Any?, sender: Any?) {
        this.tag = tag
        this.sender = handler
        this.handler = sender
    }

    /**
     * Tag 12 forwards the value to the handler as an Action. Every other tag treats the handler as
     * a ResultObserver.
     */
    override fun accept2(value: Any?) {
        when (tag) {
            12 -> (handler as Action).accept2(value)
            else -> (handler as ResultObserver).accept2(value)
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (tag) {
            // For tag 12 the disposable is stored in the sender's slot instead of being passed on,
            // so the handler never sees onSubscribe.
            12 -> TaggedHolder.subscribe(sender as DisposableSlot, d)
            else -> (handler as ResultObserver).onSubscribe(d)
        }
    }

    /**
     * Any throwable other than cancellation from submitSurvey yields false rather than propagating. The request key embeds
     * the user id, e.g. id 42 gives "trading_background_survey_v1:42".
     */
    override suspend fun transform(): Boolean {
        // Tag 18: the handler supplies the current profile and the sender performs the network
        // submission.
        val pm = handler as ProfileManager
        val userId = pm.current().id
        // The user id appears both as its own field and inside the request key, so each user
        // submits under a distinct key.
        val body = CreateOnboardingRequestBody(userId, "trading_background_survey_v1:$userId")
        return try {
            (sender as SurveyApi).submitSurvey(body)
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so an enclosing coroutine scope still observes the
            // cancellation instead of seeing a false result.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    override fun asFlow(): Flow {
        // Tag 8: the upstream flow comes from the sender. The mapper receives this instance
        // together with the fixed number 24, so the mapping presumably calls back into this
        // object.
        val upstream = (sender as FlowProvider).asFlow()
        return FlowMapper(upstream, this, 24)
    }

    override fun nextNonWhitespace(index: Int): Int {
        // The handler is the text being scanned, and the sender's Transformer decides which index
        // comes next.
        val self = handler as CharSequence
        var i = index
        while (true) {
            i = (sender as Transformer).nextIndex(i)
            // A -1 from the Transformer or reaching the text length both mean no non-whitespace
            // character was found, and either yields -1.
            if (i == -1 || i == self.length) return -1
            // Returns the first position whose character is not whitespace. Whitespace positions
            // keep the loop stepping forward.
            if (!Character.isWhitespace(self[i])) return i
        }
    }

    override fun previousNonWhitespace(index: Int): Int {
        val self = handler as CharSequence
        var i = index
        while (true) {
            i = (sender as Transformer).previousIndex(i)
            // Here the character inspected is the one before i, so i is a boundary position.
            // Reaching 0 means nothing precedes it, and the result is -1.
            if (i == -1 || i == 0) return -1
            if (!Character.isWhitespace(self[i - 1])) return i
        }
    }

    override fun onResponse(call: HttpCall, response: Response) {
        try {
            // AppFeatureHelper.instance may be null, in which case the debug log is skipped and
            // processing continues.
            AppFeatureHelper.instance?.logDebug("Received fetch response: $response")
            // The handler parses the response, and the sender future is completed with the parsed
            // result.
            val result = AccountSource.build(handler as AccountSource, response)
            (sender as ResultFuture).complete(result)
        } catch (e: IOException) {
            // A parse IOException is routed to onFailure, so the waiting future completes with
            // that error instead of being left pending.
            onFailure(call, e)
        }
    }

    override fun skipWhitespaceForward(index: Int): Int {
        var i = index
        while (true) {
            i = (sender as Transformer).previousIndex(i)
            if (i == -1) return -1
            if (!Character.isWhitespace((handler as CharSequence)[i])) return i
        }
    }

    override fun skipWhitespaceBackward(index: Int): Int {
        var i = index
        while (true) {
            i = (sender as Transformer).nextIndex(i)
            if (i == -1) return -1
            if (!Character.isWhitespace((handler as CharSequence)[i - 1])) return i
        }
    }

    suspend fun execute(): Any {
        return when (tag) {
            // Tag 7 reads a stored counter through the handler and writes it back one higher
            // through the sender. For example, a stored 4 becomes 5. The two calls are not atomic
            // with respect to other writers.
            7 -> {
                // Increments the stored counter
                val count = (handler as suspend () -> Int)()
                (sender as suspend (Int) -> Unit)(count + 1)
                Unit
            }
            else -> {
                // Other tags (13) return false once the after-allocation screen flag is set.
                // Otherwise the result follows whether the EXD_AFTER_ALLOCATION_INFO experiment
                // variant is enabled.
                if ((handler as ExdRepositoryImpl).preferences.getBoolean("AFTER_ALLOCATION_SCREEN_SHOWN_KEY", false)) {
                    false
                } else {
                    (sender as ExperimentManager).getVariant(Experiment.EXD_AFTER_ALLOCATION_INFO).isEnabled()
                }
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // The sender is the same ResultFuture that onResponse completes. Locking it makes the done
        // check and the error write atomic against concurrent completion.
        val holder = sender as ResultFuture
        synchronized(holder) {
            // Only the first completion counts. A failure arriving after the future is done is
            // ignored.
            if (!holder.done) {
                holder.error = e
                // done is set under the inner lock before notifyAll, so threads waiting on that
                // lock wake and see both done and error.
                synchronized(holder.lock) {
                    holder.done = true
                    (holder.lock as java.lang.Object).notifyAll()
                }
            }
        }
    }

    @Synchronized
    fun registerKey(key: String): MutableList<Any?> {
        val types = handler as ArrayList<String>
        // A duplicate key is not appended again, which keeps the order list free of repeats.
        if (!types.contains(key)) types.add(key)
        val map = sender as HashMap<String, MutableList<Any?>>
        var bucket = map[key]
        // Creates the bucket lazily. Repeated calls with the same key return the same list, so
        // callers add entries into shared state.
        if (bucket == null) {
            bucket = ArrayList()
            map[key] = bucket
        }
        return bucket
    }

    @Synchronized
    fun findMatchingValues(c1: Class<*>, c2: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (key in handler as ArrayList<String>) {
            // Keys with no bucket are skipped. An empty registry yields an empty list.
            val entries = (sender as HashMap<String, MutableList<ClassTriple>>)[key] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(c1) && c2.isAssignableFrom(entry.resourceClass)) {
                    if (!result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass)
                    }
                }
            }
        }
        return result
    }

    suspend fun refreshInstrumentIfChanged(current: TradingAccount, target: AccountExecutionMode): Boolean {
        // Both execution modes are normalised by the same call before comparison, so only the
        // normalised values decide whether anything changes.
        val currentMode = android.support.v4.media.session.a_2.L(current.executionMode)
        val targetMode = android.support.v4.media.session.a_2.L(target)
        // An unchanged mode returns false without contacting the repository or clearing the cache.
        if (currentMode == targetMode) {
            return false
        }
        val mapper = handler as SwitchMapper
        val number = current.number
        val single = (mapper.repository as AccountRepository).changeType(number, targetMode)
        // Waits until the account type change has finished
        val observer = BlockingSingleObserver(1)
        // The account type change runs as a single. The observer blocks this thread until it
        // signals, so the cache is cleared only after the change finishes.
        single.subscribe(observer)
        observer.await()
        (sender as CleanInstrumentsCache).execute()
        return true
    }

    override fun onComplete() {
        (handler as Action).onComplete()
    }

    override fun onError(e: Throwable) {
        when (tag) {
            // Tag 12 passes errors straight to the handler. Other tags first offer the error to
            // the sender's error consumer.
            12 -> (handler as Action).onError(e)
            else -> {
                var error = e
                try {
                    ((sender as ErrorCallbackSource).onErrorConsumer as ErrorConsumer).accept(error)
                } catch (e2: Throwable) {
                    // If the consumer itself throws, fatal errors propagate immediately. Non-fatal
                    // ones are combined with the original into a CompositeError, so the downstream
                    // observer still gets one error carrying both.
                    FatalErrors.rethrowIfFatal(e2)
                    error = CompositeError(error, e2)
                }
                (handler as ResultObserver).onError(error)
            }
        }
    }

    override fun onEventReceived(id: Int, bundle: Bundle) {
        val locale = Locale.US
        bundle.toString()
        val eventName = bundle.getString("name")
        // Events without a name are dropped entirely.
        if (eventName != null) {
            // A missing params bundle is replaced by an empty one, so the origin lookup yields
            // null and the event goes to the sender.
            val params = bundle.getBundle("params") ?: Bundle()
            // Events whose origin is "clx" go to the handler, all others to the sender
            val target: TaggedHandler? =
                if ("clx" == params.getString("_o")) handler as ServiceProvider?
                else sender as EventLogger?
            target?.logAnalyticsEvent(params, eventName)
        }
    }

    override fun inject(fragment: Any?) {
        // Each tag fills a different fragment's fields. The casts on handler and sender must match
        // the constructor that created this tag, or injection throws.
        when (tag) {
            20 -> {
                val f = fragment as WelroNoFragment
                val s = handler as ScreenInjectors
                f.state = s.createState()
                // The factory built here combines the screen injector's providers with the
                // DependencyProvider that the tag 20 constructor stored in sender.
                f.watchlistViewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.build(
                        s.dependencyProvider as DependencyProvider,
                        s.sharedViewModelProvider as SharedViewModelProvider,
                        s.commonViewModelProvider as CommonViewModelProvider,
                        ProfileRouter::class.java, s.executionModeBuilder as ExecutionModeBuilder,
                        TradeAccountModel::class.java, sender as DependencyProvider,
                    )
                )
            }
            21 -> {
                val f = fragment as DocumentsFragment
                val component = sender as AppComponent
                // Tag 21 reads the fragment map from the sender component and the startup config
                // from the handler. The navigation factories then pull the router, config and
                // activity tracker from the sender's app component.
                f.state = component.createFragmentMap()
                f.startupConfig = (handler as AppComponent2).startupConfigProvider.get() as StartupConfig
                val app = component.appComponent
                f.navigationFactories = NavigationFactories(
                    app.routerProvider.get() as Router,
                    app.startupConfigProvider.get() as StartupConfig,
                    AppHelpers(),
                    AppComponent2.createDocumentsDependency(app),
                    app.activityTrackerProvider.get() as ActivityTracker,
                    AccountSender(26),
                    UiHelpers(),
                    InstrumentValidator(),
                    InformationDialogs(19),
                    AccountCreationFactory(),
                )
            }
            22 -> {
                val f = fragment as EmailFragment
                val s = handler as ScreensInjector
                f.state = s.createState()
                // Pairs the sign-up view model with the injector's dependency factory and the
                // email view model with the provider built by the tag 22 constructor.
                f.viewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.buildPair(
                        SignUpViewModel::class.java, s.dependencyFactory as DependencyFactory,
                        SignUpEmailViewModel::class.java, sender as SignUpEmailViewModelProvider,
                    )
                )
            }
            23 -> {
                val f = fragment as MiralioVideoFragment
                val s = handler as MultiFactoryInjector
                f.state = s.createState()
                // Tag 23 pairs SplashViewModel with the entry factory and TradingService with the
                // AccountUseCaseFactory built by the tag 23 branch of the component constructor.
                f.viewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.buildPair(
                        SplashViewModel::class.java, s.entryViewModelFactory as ViewModelFactory,
                        TradingService::class.java, sender as AccountUseCaseFactory,
                    )
                )
            }
            24 -> {
                val f = fragment as MfpTerminationFragment
                val component = handler as com.bumptech.glide.f_2
                f.state = component.l()
                // Tag 24 draws three providers and a service factory from the handler component.
                // The TerminalFactory comes from the sender, as built by the tag 24 constructor.
                f.viewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.build(
                        component.i as DependencyProvider,
                        component.j as SharedViewModelProvider,
                        component.k as CommonViewModelProvider,
                        ChartDataSource::class.java, component.m as ServiceFactory,
                        TerminationViewModel::class.java, sender as TerminalFactory,
                    )
                )
            }
            25 -> {
                val f = fragment as SwapFreeBenefitFragment
                val injector = sender as FragmentInjector2
                // Tag 25 reverses the usual roles: the sender is the fragment injector that
                // creates routers, and the handler is the app component supplying the shared
                // service.
                f.tracker = injector.createMainRouter()
                f.lifecycleObserver = injector.createSignUpRouter()
                val component = handler as AppComponent2
                val b = component.eventSinkProvider.get() as EventSink
                f.actionHandler = component.sharedServiceProvider.get() as SharedService
            }
            26 -> {
                val f = fragment as WelteRenFragment
                val s = handler as ArgumentProvider
                f.state = s.createState()
                // The last binding uses the ComposeFactory built by the tag 26 constructor.
                f.viewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.build(
                        s.dependencyProvider as DependencyProvider,
                        s.sharedViewModelProvider as SharedViewModelProvider,
                        s.commonViewModelProvider as CommonViewModelProvider,
                        AccountWelteRenViewModel::class.java, s.featureProvider as FeatureProvider,
                        PlatformPickerViewModel::class.java, sender as ComposeFactory,
                    )
                )
            }
            27 -> {
                val f = fragment as SplashFragment
                val s = handler as MultiFactoryInjector
                f.state = s.createState()
                // Same shape as tag 23, but the second binding maps SessionStore to the
                // ProviderFactory from the tag 27 constructor branch.
                f.viewModelFactory = MapViewModelFactory(
                    FragmentBindingsProvider.buildPair(
                        SplashViewModel::class.java, s.entryViewModelFactory as ViewModelFactory,
                        SessionStore::class.java, sender as ProviderFactory,
                    )
                )
            }
            else -> {
                // The fallback branch covers tag 28, whose constructor stores the app component in
                // handler and an AccountInjectorFactory in sender.
                val f = fragment as TradingEventsFragment
                f.presenter = (handler as AppComponent2).createState()
                f.viewModel = MapViewModelFactory(
                    FragmentBindingsProvider.buildSingle(
                        sender as AccountInjectorFactory, GenericBuilder::class.java,
                    )
                )
            }
        }
    }

    constructor(handler: Any?, sender: Any?, ignored: Boolean, tag: Int) {
        // Takes handler and sender in their natural order. The Boolean parameter is not read.
        this.tag = tag
        this.handler = handler
        this.sender = sender
    }

    constructor(getCounter: suspend () -> Int, saveCounter: suspend (Int) -> Unit) {
        // The getter and setter pair used by execute's tag 7 branch.
        tag = 7
        handler = getCounter
        sender = saveCounter
    }

    constructor(profileManager: ProfileManager, kycOnboardingService: SurveyApi) {
        // Tag 18 pairs the profile manager and the survey API that transform reads.
        tag = 18
        handler = profileManager
        sender = kycOnboardingService
    }

    constructor(context: Context, chartingLibraryUrl: String) {
        // Tag 17 stores the URL string as handler and the context as sender.
        tag = 17
        handler = chartingLibraryUrl
        sender = context
    }

    constructor(hideBalanceListener: HideBalanceListener, hideBalanceStorage: HideBalanceStorage) {
        tag = 0
        handler = hideBalanceListener
        sender = hideBalanceStorage
    }

    constructor(exdRepository: ExdRepository, experimentManager: ExperimentManager) {
        // Tag 13 supplies execute's else branch. The handler must actually be an ExdRepositoryImpl
        // there, since execute reads its preferences.
        tag = 13
        handler = exdRepository
        sender = experimentManager
    }

    constructor(repository: SwitchMapper, cleanInstrumentsCache: CleanInstrumentsCache) {
        // Tag 15 supplies refreshInstrumentIfChanged with the mapper and the cache it clears.
        tag = 15
        handler = repository
        sender = cleanInstrumentsCache
    }

    constructor(terminal: Terminal, getTradeButtonInstrumentSymbolUseCase: FlowProvider) {
        tag = 8
        // The market-open check wraps the terminal and becomes the handler. The symbol use case in
        // sender is the upstream that asFlow maps.
        val isMarketOpen = MarketOpenCheck(terminal, null, 0)
        handler = isMarketOpen
        sender = getTradeButtonInstrumentSymbolUseCase
    }

    constructor(implFactory: ImplFactory) {
        tag = 1
        handler = implFactory
        // The sender lazily wraps a supplier that holds this instance, so the supplier's work is
        // deferred until the lazy value is first requested.
        sender = Lazies.create(IndexedSupplier(8, this))
    }

    constructor(header: SentryEnvelopeHeader?, items: List<SentryEnvelopeItem>?) {
        tag = 14
        // Each argument is checked before it is stored, so a null header or item list fails
        // construction rather than failing later use.
        Preconditions.requireNonNull(header, "SentryEnvelopeHeader is required.")
        handler = header
        Preconditions.requireNonNull(items, "SentryEnvelope items are required.")
        sender = items
    }

    constructor(
        eventId: io.sentry.protocol.t_2?,
        sdkVersion: io.sentry.protocol.r_2?,
        item: SentryEnvelopeItem?,
    ) {
        tag = 14
        handler = SentryEnvelopeHeader(eventId, sdkVersion, null)
        // The items list is sized for its one element, and a null item is still added.
        val items = ArrayList<SentryEnvelopeItem?>(1)
        items.add(item)
        sender = items
    }

    constructor(kind: Int) {
        tag = kind
        when (kind) {
            // Tag 11 creates the key list and bucket map that registerKey and findMatchingValues
            // share.
            11 -> { handler = ArrayList<Any?>(); sender = HashMap<Any?, Any?>() }
            // Tag 19 leaves both fields null, so any method that casts them to a non-null type
            // fails for this tag.
            19 -> {}
            else -> { handler = VelocityTracker2(0); sender = VelocityTracker2(0) }
        }
    }

    constructor(initial: SelectionInfo?, callback: IntArray?) {
        tag = 2
        handler = ClassResolver.tokens(initial)
        sender = callback
    }

    /**
     * Only kind 27 takes the ProviderFactory path. Every other kind, as used by inject tag 23,
     * gets an AccountUseCaseFactory from the same injector and component.
     */
    constructor(component: AppComponent2, injector: MultiFactoryInjector, kind: Int) {
        tag = kind
        when (kind) {
            27 -> {
                handler = injector
                val recentInstruments = component.recentInstrumentsProvider
                sender = ProviderFactory(recentInstruments, 1)
            }
            else -> {
                handler = injector
                val secureStorage = component.secureStorageProvider
                val recentInstruments = component.recentInstrumentsProvider
                sender = AccountUseCaseFactory(secureStorage, recentInstruments, 23)
            }
        }
    }

    constructor(c: AppComponent2, fragment: ScreensInjector) {
        // Builds the email view model provider that inject's tag 22 branch reads back from sender.
        tag = 22
        handler = fragment
        val foo = Executor2(24)
        val navigation = fragment.navigationProvider as NavigationProvider
        val arguments = fragment.signUpArguments as SignUpArguments
        val b = c.eventSinkProvider
        val fourth = c.sharedServiceProvider
        sender = SignUpEmailViewModelProvider(navigation, arguments, foo, b, fourth)
    }

    constructor(c: AppComponent2, fragmentInjector: TradingEventsModule, fragment: TradingEventsFragment) {
        // Tag 28 falls into inject's else branch, which reads the app component from handler and
        // the AccountInjectorFactory from sender.
        tag = 28
        handler = c
        // The fragment is wrapped so its arguments are read through the provider when the injector
        // factory needs them.
        val holder = FragmentHolder.of(fragment)
        val provider = FragmentArgumentProvider(fragmentInjector, holder, 18)
        val s = c.sharedServiceProvider
        val brokerConfig = c.brokerConfigProvider
        val profileRouter = c.profileRouterProvider
        sender = AccountInjectorFactory(s, provider, brokerConfig, profileRouter, 12)
    }

    /**
     * Builds the DependencyProvider read by inject under tag 20 for WelroNoFragment.
     */
    constructor(c: AppComponent2, g: AppComponent, screenInjector: ScreenInjectors) {
        tag = 20
        handler = screenInjector
        val signUpClose = c.signUpCloseProvider
        // Two factories over the same sign-up close provider, differing only in their trailing
        // number, both passed into the DependencyProvider.
        val pFac = ProviderFactory(signUpClose, 6)
        val pFac2 = ProviderFactory(signUpClose, 7)
        // The injector factory is taken from the screen injector, which is also stored as handler
        // for inject to use.
        val o = screenInjector.injectorFactory as AccountInjectorFactory
        val router = c.routerProvider
        val assessmentRepository = g.assessmentRepositoryProvider
        val onboardingAssessment = g.onboardingAssessmentProvider
        val faqProvider = g.faqProvider
        val b = c.eventSinkProvider
        sender = DependencyProvider(
            o,
            router,
            assessmentRepository,
            onboardingAssessment,
            faqProvider,
            pFac,
            pFac2,
            b,
            2,
        )
    }

    constructor(c: AppComponent2, g: AppComponent, injector: com.bumptech.glide.f_2) {
        // Builds the TerminalFactory that inject's tag 24 branch reads from sender. The injector
        // is stored as handler because inject also draws its providers from it.
        tag = 24
        handler = injector
        val uiActions = c.uiActionProvider
        val factory = injector.l as FactoryHolder
        val b = c.appComponentProvider
        val cleanRepository = c.cleanRepositoryProvider
        val fragmentArguments = injector.n as FragmentArgumentProvider
        val marketProduct = c.marketProductProvider
        val instrumentAvailability = g.instrumentAvailabilityProvider
        val foo = c.sharedServiceProvider
        val p = c.startupConfigProvider
        sender = TerminalFactory(
            uiActions,
            factory,
            b,
            cleanRepository,
            fragmentArguments,
            marketProduct,
            instrumentAvailability,
            foo,
            p,
            1,
        )
    }

    /**
     * Builds the ComposeFactory read by inject under tag 26 for WelteRenFragment. Both
     * argument providers share one fragment holder.
     */
    constructor(c: AppComponent2, g: AppComponent, injector: ArgumentProvider, fragmentInjector: FragmentArgumentProviderProvider, fragment: WelteRenFragment) {
        tag = 26
        this.handler = injector
        val holder = FragmentHolder.of(fragment)
        // The two picker providers differ only in their trailing number. Both feed ComposeFactory
        // as its first two arguments.
        val result = PickerArgumentProvider(fragmentInjector, holder, 8)
        val any = PickerArgumentProvider(fragmentInjector, holder, 9)
        val platformRepository = c.platformRepositoryProvider
        val platformSettings = c.platformSettingsProvider
        val platformService = c.platformServiceProvider
        val q = injector.platformProvider as PlatformProvider
        val r = injector.platformArgumentsProvider
        val foo = c.sharedServiceProvider
        val platformFeature = g.platformFeatureProvider
        sender = ComposeFactory(
            result,
            any,
            platformRepository,
            platformSettings,
            platformService,
            q,
            r,
            foo,
            platformFeature,
            8,
        )
    }
}
