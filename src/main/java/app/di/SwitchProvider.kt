/*
 * Implements a Provider2 like DependencyProvider, except that each branch of get() draws on two
 * inputs, primary and secondary, and usually combines their get() results into a new object. The
 * three constructors fill those fields in different orders, so a branch works only with an
 * instance built by the matching constructor. Branches chain into DependencyProvider and into
 * other SwitchProvider instances, so results such as ResultKey or ErrorCodeE flow from one branch
 * into another. Branch 0 obtains a view model through AndroidX ViewModelLazy for a
 * TerminalFragment, branches 22 and 23 choose an implementation by ConnectionType ordinal, and the
 * companion functions read a ResultKey parcelable from fragment arguments.
 */
package app.di

import accounts.AccountSource
import analytics4.EventSink
import android.os.Build
import android.os.Parcelable
import android.support.v4.media.session.a_2
import androidx.lifecycle.ViewModelLazy
import args.ArgsHolder
import args.ArgsSource
import argsources.ArgsHolderProvider
import arguments.ArgumentProvider
import app.flow3.AssetLoader
import binding.FragmentHolder
import binding.Provider2
import binding.Provider3
import binding.Registry
import app.webkit.adapter.ComponentBridge
import bundles.BundleHelpers
import app.calculator2.CalculatorProviderFactory
import app.candle.CandleTimer
import app.velvevio.GetNextCandleStartTime
import candles.GetNextCandleStartTimeProvider
import app.volume.ChartEventBus
import app.codes.ErrorCodeE
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.terminal.connection.provider.leverage.datasource.notifications.RetailNotificationsSource
import com.google.android.gms.internal.measurement.i3_2
import com.google.firebase.messaging.x_2
import common.Account2
import app.di8.TerminalComponent
import app.order.ComposeHelpers
import com.miralio.terminal.connection.di.ConnectionType
import com.miralio.commons.date.api.DateFormatter
import delegates.MultiRoleDelegate
import app.flow5.TradeButtonInstruments
import delegating.DelegatingHolderProvider
import dependencies.DependencyFactoryHolder
import app.details.DetailsHelpers
import app.marker.ProviderDispatchLambda
import app.di.factory.Factory
import flags.FeatureFlags
import app.ui.state.FormOrigins
import javax.inject.Provider
import app.database.AppHelpers
import app.presentation.hmr.HmrPeriodHelper
import app.multi.MultiTypeHolder
import instruments.InstrumentsRepository
import instrumentsource.InstrumentsRepositoryProvider
import io.sentry.internal.debugmeta.c_2
import app.credentials.FunctionLambda
import app.locale.LanguageRepository
import app.belleno.LiveEquityReporter
import app.belleno.TerminalProviderFactory
import app.navigation13.ScreenFactory
import origins.BaseOriginDefault
import app.account.ChangePasswordApi
import app.navigation5.PdfViewerDependencies
import pdfprovider.PdfViewerDependenciesProvider
import app.events.pipeline.EventProcessor
import app.popup.PopupArgs
import app.popup.PopupViewModel
import app.premier.report.EvreNorCallbacks
import app.orders3.ProxyProvider
import proxy.ProxyProvider2
import proxyfactory.ProxySourceFactory
import recaptcha2.RecaptchaManager
import recaptchadeps.MultiRoleDelegateProvider
import app.remote.source.RemoteSource
import repository.AccountRepository
import resourcefactory.ResourceHolderProvider
import app.database.adapters.ResourceHolder
import result.ResultKey
import retail.RetailRemoteSource
import app.rewards.RewardsReducer
import roledelegate.RoleDelegate
import rolefactory.MultiRoleDelegateFactory
import roleproviders.RoleDelegateProvider
import roles.MultiRoleDelegate2
import app.routing.ResultRoute
import com.miralio.navigation.api.Router
import services.ServiceFactoryHolder
import app.session2.SessionStore
import app.terminal.settings.TerminalSettings
import app.signing.SignatureHasher
import recaptcha.SiteKeyApi
import startup.StartupConfigApiProvider
import account.query.ReportDao
import support.AppHelper
import account.details.flows.SwitchingProvider
import app.common.TaggedHolder
import app.account.confirmation.TicketArgs
import app.core2.DelegatingHolder
import trading.AccountSender
import app.connection.StateTag
import app.coroutines.TradingEventRepository
import app.state2.Navigator
import app.state2.TerminalViewModelProvider
import app.state2.TradingStateViewModel
import viewholder.ViewHolderHolder
import viewholders.ViewHolderFactory
import viewmodel.ViewModelStoreLambdaFactory
import app.webview2.MfpWidgetFactory
import wiring.WiringProviderFactory

// providerId selects which dependency get() builds from primary and secondary.
class SwitchProvider : Provider2 {
    /**
     * Ids 0 to 28 select a branch; any other value reaches the else branch, which builds a
     * RecaptchaManager.
     */
    val providerId: Int
    val secondary: Any?
    val primary: Any?

    constructor(module: Any?, holder: FragmentHolder, id: Int) {
        // With this constructor the FragmentHolder becomes primary, which is the shape branches 0,
        // 4 and 8 expect when they read primary.instance.
        this.providerId = id
        this.secondary = module
        this.primary = holder
    }

    constructor(module: Any?, supplier: Provider<*>, id: Int) {
        // Here the module becomes primary and the supplier secondary, the reverse of the first
        // constructor.
        this.providerId = id
        this.primary = module
        this.secondary = supplier
    }

    constructor(module: Any?, first: Provider<*>, second: Provider<*>, id: Int) {
        this.providerId = id
        // Both fields hold providers, for branches that call get() on primary and secondary alike.
        this.primary = first
        this.secondary = second
    }

    /**
     * Resolves the branch for providerId on each call and never caches; a wrong type in either
     * field fails with ClassCastException here.
     */
    override fun get(): Any? {
        when (this.providerId) {
            0 -> {
                // The holder's instance must be a TerminalFragment; it becomes the owner for the
                // view-model lookup below.
                val fragment = (primary as FragmentHolder).instance as TerminalFragment
                val factory = (secondary as Registry).get() as ViewModelStoreLambdaFactory
                val dispatch = ProviderDispatchLambda(19, factory)
                val looper = FragmentLambda(fragment, 0)
                // LazyThreadSafetyMode.NONE adds no synchronization, so this lazy must not be
                // first read from several threads at once.
                val lazy = kotlin.lazy(LazyThreadSafetyMode.NONE, FunctionLambda(3, looper))
                val orCreateKotlinClass = FlowRenderer::class
                val storeLambda = ViewModelStoreLambda(lazy, 0)
                val extrasLambda = CreationExtrasLambda(lazy)
                // ViewModelLazy asks a ViewModelProvider for FlowRenderer, using the store from
                // storeLambda, the factory from dispatch and the extras from extrasLambda. The
                // provider reuses an instance already held in that store and otherwise creates
                // one, so DependencyProvider branch 0 reads errorCodeM from it.
                val value = ViewModelLazy(orCreateKotlinClass, storeLambda, dispatch, extrasLambda).value as FlowRenderer
                a_2.x(value)
                return value
            }

            1 -> {
                val args = (primary as ArgumentProvider).get() as PopupArgs
                val widgetFactory = (secondary as Provider<*>).get() as MfpWidgetFactory
                // Builds a new PopupViewModel per call from the popup arguments and a widget
                // factory.
                return PopupViewModel(args, widgetFactory)
            }

            2 -> {
                val accountSource = (primary as Provider3).get() as AccountSource
                val dateFormatter = (secondary as Factory).get() as DateFormatter
                return TradingEventRepository(accountSource, dateFormatter)
            }

            3 -> {
                // Same HTTP client construction as DependencyProvider branch 6. It is combined
                // with a hasher and with a ScreenFactory and RewardsReducer that are newly built
                // on each call.
                val httpClient = StartupConfigApiProvider.provideHttpClient((primary as StartupConfigApiProvider).screenFactory as ScreenFactory)
                val hasher = (secondary as SignatureHasherProvider).get() as SignatureHasher
                val screenFactory = ScreenFactory(28)
                val reducer = RewardsReducer(26)
                return x_2(httpClient, hasher, screenFactory, reducer)
            }

            // The fragment must be a RateAppFragmentFlow whose arguments carry a ResultKey under
            // "resultKey"; see readRateAppResult.
            4 -> return readRateAppResult(secondary as AppHelper, (primary as FragmentHolder).instance as RateAppFragmentFlow)
            5 -> {
                val bridge = (primary as FeatureFlags).get() as ComponentBridge
                val sessionStore = (secondary as Provider<*>).get() as SessionStore
                return AssetLoader(bridge, sessionStore)
            }

            6 -> {
                val eventBus = (primary as TerminalViewModelProvider).get() as ChartEventBus
                val terminalSettings = (secondary as Provider<*>).get() as TerminalSettings
                return MultiTypeHolder(eventBus, terminalSettings)
            }

            7 -> {
                val argsHolder = (primary as ArgsHolderProvider).get() as ArgsHolder
                val dependencies = (secondary as PdfViewerDependenciesProvider).get() as PdfViewerDependencies
                return ArgsSource(argsHolder, dependencies)
            }

            // Same as branch 4, but for a CountryPickerFragmentFlow through
            // readCountryPickerResult.
            8 -> return readCountryPickerResult(secondary as AppHelpers, (primary as FragmentHolder).instance as CountryPickerFragmentFlow)
            9 -> {
                val repository = (primary as Provider<*>).get() as AccountRepository
                val passwordApi = (secondary as WiringProviderFactory).get() as ChangePasswordApi
                return c_2(repository, passwordApi)
            }

            10 -> {
                val detailsHelpers = DetailsHelpers()
                val hmrHelper = (primary as ServiceFactoryHolder).get() as HmrPeriodHelper
                val dateFormatter = (secondary as Provider<*>).get() as DateFormatter
                // DetailsHelpers is built here on each call rather than taken from either input.
                return EvreNorCallbacks(detailsHelpers, hmrHelper, dateFormatter)
            }

            11 -> {
                val navigator = primary as Navigator
                val viewModel = (secondary as Provider<*>).get() as TradingStateViewModel
                // Only the secondary's view model is read, and only its errorCodeE is returned;
                // branch 14 consumes this result.
                val errorCode = viewModel.errorCodeE
                a_2.x(errorCode)
                return errorCode
            }

            12 -> {
                val navigator = primary as Navigator
                val viewModel = (secondary as TerminalViewModelProvider).get() as TradingStateViewModel
                // Differs from branch 11 only in the provider type of secondary and in reading
                // errorCodeF.
                val errorCode = viewModel.errorCodeF
                a_2.x(errorCode)
                return errorCode
            }

            13 -> {
                val stateTag = (primary as Provider<*>).get() as StateTag
                val taggedHolder = (secondary as SwitchingProvider).get() as TaggedHolder
                return i3_2(stateTag, taggedHolder)
            }

            14 -> {
                val eventSink = (primary as Provider<*>).get() as EventSink
                // The nested SwitchProvider must return an ErrorCodeE, as branch 11 does.
                val errorCode = (secondary as SwitchProvider).get() as ErrorCodeE
                return MultiTypeHolder(eventSink, errorCode)
            }

            15 -> {
                val resultKey = (primary as SwitchProvider).get() as ResultKey
                // The ResultKey comes from a SwitchProvider branch such as 4 or 8, and the Router
                // comes from a DependencyProvider.
                val router = (secondary as DependencyProvider).get() as Router
                return ResultRoute(router, resultKey)
            }

            16 -> {
                val languageRepository = (primary as Provider<*>).get() as LanguageRepository
                val delegate = (secondary as CalculatorProviderFactory).get() as MultiRoleDelegate
                return MultiTypeHolder(languageRepository, delegate)
            }

            17 -> {
                val stateTag = (primary as Provider<*>).get() as StateTag
                val delegatingHolder = (secondary as DelegatingHolderProvider).get() as DelegatingHolder
                return MultiRoleDelegate(stateTag, delegatingHolder)
            }

            18 -> {
                val instruments = (primary as InstrumentsRepositoryProvider).get() as InstrumentsRepository
                val stateTag = (secondary as Provider<*>).get() as StateTag
                return TradeButtonInstruments(instruments, stateTag)
            }

            19 -> {
                val helper = primary as AppHelper
                val ticketArgs = (secondary as Provider<*>).get() as TicketArgs
                // Only the ticket's origin is taken, paired with BaseOriginDefault.DEFAULT.
                return FormOrigins(ticketArgs.origin, BaseOriginDefault.DEFAULT)
            }

            20 -> {
                val delegate = (primary as MultiRoleDelegateFactory).get() as MultiRoleDelegate2
                val reducer = RewardsReducer(26)
                val dateFormatter = (secondary as Provider<*>).get() as DateFormatter
                // Builds a HmrPeriodHelper from a MultiRoleDelegate2 and a DateFormatter, with a
                // new RewardsReducer per call; branch 27 builds the same type from different
                // inputs.
                return HmrPeriodHelper(delegate, reducer, dateFormatter)
            }

            21 -> {
                val screenFactory = primary as ScreenFactory
                val sender = (secondary as Provider<*>).get() as AccountSender
                val component = sender.component()
                // Returns null when the sender's component is not a TerminalComponent, so
                // consumers of this branch must accept null.
                return if (component is TerminalComponent) component else null
            }

            22 -> {
                val connectionType = (primary as Provider<*>).get() as ConnectionType
                val retailDataSource = secondary as RetailNotificationsSource
                // The enum ordinal picks the processor. Ordinal 0 uses the retail notifications
                // source, ordinal 1 a new RewardsReducer(25), and any later constant throws
                // NoWhenBranchMatchedException.
                val ordinal = connectionType.ordinal
                val processor: EventProcessor
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    processor = RewardsReducer(25)
                } else {
                    // The retail source's get() runs only for ordinal 0, so with ordinal 1 nothing
                    // is built from it.
                    val source = retailDataSource.get()
                    processor = source as EventProcessor
                }
                return processor
            }

            23 -> {
                val connectionType = (primary as Provider<*>).get() as ConnectionType
                val retailDataSource = secondary as RetailRemoteSource
                // Same ordinal dispatch as branch 22. Ordinal 0 takes the retail remote source,
                // ordinal 1 returns a new DetailsHelpers, and any other ordinal throws.
                val ordinal = connectionType.ordinal
                val remoteSource: RemoteSource
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    remoteSource = DetailsHelpers()
                } else {
                    val source = retailDataSource.get()
                    remoteSource = source as RemoteSource
                }
                return remoteSource
            }

            24 -> {
                val module = primary as Account2
                // The reporter is returned exactly as the TerminalProviderFactory produced it.
                val reporter = (secondary as TerminalProviderFactory).get() as LiveEquityReporter
                return reporter
            }

            25 -> {
                val module = primary as Account2
                // Reads the Account2 straight from the secondary's dependency field instead of
                // calling its get(), so that DependencyProvider's providerId does not matter; only
                // the account's isTradable flag is returned.
                val account = DependencyProvider.getAccount((secondary as DependencyProvider).dependency as Account2)
                return account.isTradable
            }

            26 -> {
                val provider = (primary as ProxySourceFactory).get() as ProxyProvider2
                val suffixProvider = (secondary as Provider<*>).get() as ReportDao
                // Pairs the proxy provider with a ReportDao in a new ProxyProvider on each call.
                return ProxyProvider(provider, suffixProvider)
            }

            27 -> {
                val roleDelegate = (primary as RoleDelegateProvider).get() as RoleDelegate
                val composeHelpers = (secondary as DependencyFactoryHolder).get() as ComposeHelpers
                // The view holder comes from the ViewHolderFactory.INSTANCE singleton, not from
                // primary or secondary.
                val viewHolder = ViewHolderFactory.INSTANCE.get() as ViewHolderHolder
                return HmrPeriodHelper(roleDelegate, composeHelpers, viewHolder)
            }

            28 -> {
                val reducer = RewardsReducer(26)
                val resourceHolder = (primary as ResourceHolderProvider).get() as ResourceHolder
                val candleStartTime = (secondary as GetNextCandleStartTimeProvider).get() as GetNextCandleStartTime
                // Each call builds a new CandleTimer, with its own RewardsReducer, from the
                // resource holder and the next-candle-start-time calculator.
                return CandleTimer(reducer, resourceHolder, candleStartTime)
            }

            else -> {
                // Reached for every providerId outside 0 to 28. It builds a RecaptchaManager from
                // a new ScreenFactory, a SiteKeyApi and a MultiRoleDelegate2.
                val screenFactory = ScreenFactory(28)
                val siteKeyApi = (primary as WiringProviderFactory).get() as SiteKeyApi
                val delegate = (secondary as MultiRoleDelegateProvider).get() as MultiRoleDelegate2
                return RecaptchaManager(screenFactory, siteKeyApi, delegate)
            }
        }
    }

    companion object {

        @JvmStatic
        fun readRateAppResult(helper: AppHelper, fragment: RateAppFragmentFlow): ResultKey {
            val bundle = fragment.requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleHelpers.getParcelableCompat(
                    bundle,
                    "resultKey",
                    ResultKey::class.java
                ) as Parcelable?
            } else {
                bundle.getParcelable("resultKey")
            }
            val key = parcelable!! as ResultKey
            a_2.x(key)
            return key
        }

        @JvmStatic
        fun readCountryPickerResult(helper: AppHelpers, fragment: CountryPickerFragmentFlow): ResultKey {
            val bundle = fragment.requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleHelpers.getParcelableCompat(
                    bundle,
                    "resultKey",
                    ResultKey::class.java
                ) as Parcelable?
            } else {
                bundle.getParcelable("resultKey")
            }
            val key = parcelable!! as ResultKey
            a_2.x(key)
            return key
        }
    }
}
