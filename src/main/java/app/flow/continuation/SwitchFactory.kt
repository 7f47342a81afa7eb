/*
 * Builds one of many app objects on demand, picking which one from an integer kind that is fixed
 * when the instance is constructed. Each instance keeps three collaborators (source, dependency
 * and provider), typed loosely, and get() casts each one to the type its branch needs and reads
 * values from it. The constructors differ only in how their parameters map onto those three
 * fields, and three of them fix the kind themselves. Instances can nest: kinds 7 and 27 call get()
 * on another SwitchFactory held in a field, so that inner factory must have the matching kind.
 * get() keeps no state of its own, so every call reads the collaborators again.
 */
package app.flow.continuation

import account.details.flows.SwitchingProvider
import android.content.Context
import androidx.lifecycle.ViewModelLazy
import app.accountcards.AccountCardFragmentFactory
import app.accounts.AccountUseCase
import account3.AccountUseCaseFactory
import app.network5.ApiServiceFactory
import app.database.adapters.ResourceHolder
import app.auth.navigation.AuthFlow
import app.dispatch14.MultiRoleHolder
import app.buffers.TerminalViewModel
import app.builders.ClientBuilder
import app.cache.CacheRepositoryAdapter
import app.caching.TaggedCache
import app.cards.CardStateMapper
import app.mirario.MiraRioBridge
import app.chunks.ChunkProvider
import app.clients.HttpClientProvider
import com.miralio.android.uikit.utils.dpToPx
import app.commands.CommandMapperProvider
import app.compose.ComposeScreen
import app.config.TradingConfig
import app.connection.ConnectionType
import app.connectors.Connector
import app.flow13.CoroutineDispatchers
import app.source.DataSource
import app.datasource.EmptyDataSource
import app.datasource.MultiRoleProvider
import app.dependencies.DependencyProvider
import app.details.DetailsHelpers
import app.di.FragmentLambda
import app.di.MultiProviderFactory
import app.di.ServiceProviderFactory
import app.di.SwitchProvider
import app.common.TaggedHolder
import app.di.ViewModelLockImpl
import app.di4.BalanceLambda
import app.marker.ProviderDispatchLambda
import app.factories.ViewModelFactory
import app.factory3.DependencyFactory
import app.factory7.ServiceLocator
import app.featureflags.FeatureFlagStore
import app.featureflags.KycFlowNavigator
import com.google.firebase.messaging.FeatureDelegate
import app.flow27.ServiceFactory
import app.formatting.BalanceFormatter
import app.accounts.balance.BalanceViewModel
import app.funds.BalanceSource
import app.groups.GroupHolder
import app.presentation.helpers.UiHelpers
import app.hms.HmsDatasourceFactory
import dalravel.ProviderHolder
import app.remote.CacheRepository
import app.hosts.HostProvider
import com.google.gson.Gson
import app.httpsource.HttpClientSource
import javax.inject.Provider
import app.inject.Provider3
import app.inject.Registry
import app.instances.InstanceProvider
import app.coroutine8.LaunchCoordinator
import kotlin.LazyThreadSafetyMode
import app.lazy.SafeException
import app.loyalty.LoyaltyStore
import app.mapping.CommandMapper
import app.messages.MessageSource
import app.messaging.BalanceHolder
import app.mfp.DomainUrlSource
import app.modules.HelperHolder
import app.modules.ModuleProvider
import app.navigation.AppNavigator
import app.network.RetailInterceptors
import ui.support.OptionsFlowFactory
import app.factory6.ArgumentsProvider
import profile.compose.OwnerLambda
import app.parsing.MessageParser
import app.periods.PeriodFormatter
import app.periods.PeriodParser
import app.persistence.StorageMode
import app.phone.PhoneRequestHandler
import app.platform.PlatformWebViewFactory
import app.popup.MeasurementProvider
import app.popups.PopupDependencies
import app.popup.model.PopupOrigin
import app.popupflow.PopupFlowFactory
import app.postmessage.PostMessageConfig
import app.profile.Navigation
import app.receipts.ReceiptHandler
import app.repositories.ResourcesRepositoryProvider
import app.resources.ResourcesRepository
import app.routing.ResultRoute
import app.rewards.LoyaltyHolder
import app.flow5.MultiRoleDelegate
import app.routing.Router
import app.navigation13.AppFeatureHelper
import app.navigation13.ScreenFactory
import app.popups.ServiceProvider
import app.session2.SessionStore
import app.settings.SettingsBinder
import app.shared.SharedProvider
import app.singletons.SingletonProvider
import app.handlers.WebSocketClientBuilder
import app.startup.LaunchProvider
import app.state2.OwnerExtrasProviderH
import app.prefs.SharedPreferencesStore
import app.subtitle.SubtitleDecoderFactory
import net.rentarex.SuffixProvider
import app.messaging.sync.SyncCodes
import app.tags.TagRegistry
import app.telemetry.TelemetryProvider
import app.terminal.TerminalStateHolder
import app.timing.PeriodHolder
import app.trading.TradingProvider
import app.screens.TradingScreens
import app.tutorial.TutorialViewModel
import app.types.TypeHolder
import app.ui.alerts.MessageBannerManager
import app.ui.alerts.MessagesOverlay
import market.network.AppUtils
import app.base3.MapViewModelFactory
import app.web.WebProvider
import app.webview.RalroRexBinder
import app.websocket.WebSocketConfig
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.terminal.connection.di.terminal.modules.retail.RequestIdInterceptor
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailApiConfig
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailApiServiceFactory
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailUrlInterceptor
import com.miralio.terminal.connection.di.terminal.modules.retail.FenvaVexErrorInterceptor
import com.miralio.terminal.connection.di.terminal.modules.retail.FenvaVexErrorInterceptorProvider
import com.google.android.gms.internal.measurement.o3_2
import com.google.firebase.messaging.x_2
import okhttp3.OkHttpClient
import io.sentry.v5_2
import unnamed.MultiRoleWrapper

/** Switching provider: [kind] selects which dependency [get] builds. */
public class SwitchFactory: Provider<Any?> {
    /**
     * Chooses the branch in get(). Kinds 0 through 28 each have their own branch, and any other
     * value, including a negative one, falls to the branch that builds BalanceViewModel.
     */
    @JvmField
    public val kind: Int

    /**
     * Stored untyped; each branch casts it to what that kind expects, so a collaborator of the
     * wrong runtime type only fails with ClassCastException when get() runs, not at construction.
     */
    @JvmField
    public val source: Any?

    @JvmField
    public val dependency: Any?

    @JvmField
    public val provider: Provider<*>

    /**
     * Parameters are assigned by position, not by name: the Int becomes kind, switcher goes to
     * source, the parameter named source goes to dependency, and action goes to provider.
     */
    public constructor(obj: Int, switcher: Any?, source: Provider<*>, action: Provider<*>) {
        this.kind = obj
        this.source = switcher
        this.dependency = source
        this.provider = action
    }

    /**
     * The kind comes from the last parameter; the parameter named provider is stored in source and
     * action is stored in provider.
     */
    public constructor(switching: Any?, source: Provider<*>, action: Provider<*>, provider: Provider<*>, t: Int) {
        this.kind = t
        this.source = provider
        this.dependency = source
        this.provider = action
    }

    /**
     * Here action becomes source and provider becomes provider; the Int in last place is the kind.
     */
    public constructor(provider: Provider<*>, source: Provider<*>, action: Provider<*>, switcher: Int) {
        this.kind = switcher
        this.source = action
        this.dependency = source
        this.provider = provider
    }

    /**
     * The Provider3 argument is stored in dependency, so this overload suits the kinds whose
     * branch casts dependency to Provider3, such as 12.
     */
    public constructor(switching: Any?, provider: Provider<*>, source: Provider3<*>, switcher: Int) {
        this.kind = switcher
        this.source = switching
        this.dependency = source
        this.provider = provider
    }

    /**
     * The mapping is crossed: switching is stored in dependency, while the parameter named source
     * is stored in source.
     */
    public constructor(switching: Any?, provider: Provider<*>, source: Provider<*>, switcher: Int) {
        this.kind = switcher
        this.source = source
        this.dependency = switching
        this.provider = provider
    }

    /**
     * Unlike the other overloads, every parameter name matches the field it fills.
     */
    public constructor(provider: Provider<*>, source: Provider<*>, dependency: Provider<*>, switcher: Int) {
        this.kind = switcher
        this.source = source
        this.dependency = dependency
        this.provider = provider
    }

    /**
     * Fixes kind at 27. In that branch, source is another SwitchFactory whose get() result is cast
     * to RalroRexBinder. Only kinds 18 and 28 build that type, so source must be one of
     * those.
     */
    public constructor(switching: io.sentry.hints.i_2, source: SwitchFactory, switcher: CommandMapperProvider, provider: Provider<*>) {
        this.kind = 27
        this.source = source
        this.dependency = switcher
        this.provider = provider
    }

    /**
     * Fixes kind 28. The first WebProvider goes to source and must yield a PlatformWebViewFactory;
     * the last goes to dependency and must yield a BalanceHolder.
     */
    public constructor(switching: io.sentry.hints.i_2, source: WebProvider, provider: Provider<*>, switcher: WebProvider) {
        this.kind = 28
        this.source = source
        this.dependency = switcher
        this.provider = provider
    }

    /**
     * Fixes kind 13, storing both data-source options so that get() can choose between them each
     * time it is called, based on the current ConnectionType.
     */
    public constructor(switching: AppFeatureHelper, provider: Provider<*>, source: DependencyFactory, dependency: EmptyDataSource) {
        this.kind = 13
        this.source = source
        this.dependency = dependency
        this.provider = provider
    }

    /**
     * Dispatches on kind and builds the result from the three fields. Most branches call get() on
     * the fields they use, so a collaborator that is itself a provider is resolved fresh on every
     * call.
     */
    override fun get(): Any? {
        return when (this.kind) {
            // The String comes straight from provider; source and dependency are resolved to a URL
            // source and a ProviderHolder for the ServiceLocator.
            0 -> {
                val value = provider.get() as String
                val urlSource = (source as Provider<*>).get() as DomainUrlSource
                val holder = (dependency as SwitchProvider).get() as ProviderHolder
                ServiceLocator(value, urlSource, holder)
            }
            // The feature flag store, popup origin and router come from the three fields, while
            // ScreenFactory and UiHelpers are created new on each call.
            1 -> {
                val flagStore = (source as ServiceProvider).get() as FeatureFlagStore
                val screens = ScreenFactory(6)
                val origin = (dependency as ArgumentsProvider).get() as PopupOrigin
                val router = provider.get() as Router
                val helpers = UiHelpers()
                KycFlowNavigator(flagStore, screens, origin, router, helpers)
            }
            // Only the navigator, popup flow factory and launch coordinator come from
            // collaborators; the other five AuthFlow arguments are built here on every call.
            2 -> {
                val navigator = (source as InstanceProvider).get() as AppNavigator
                val popupFlowFactory = provider.get() as PopupFlowFactory
                val options = OptionsFlowFactory(0)
                val featureHelper = AppFeatureHelper()
                val screens = ScreenFactory(8)
                val subtitles = SubtitleDecoderFactory()
                val details = DetailsHelpers()
                val coordinator = (dependency as LaunchProvider).get() as LaunchCoordinator
                AuthFlow(navigator, popupFlowFactory, options, featureHelper, screens, subtitles, details, coordinator)
            }
            // No value is read here: provider and source are passed on as providers, and
            // dependency is cast to AccountUseCaseFactory without calling it.
            3 -> {
                val useCaseFactory = dependency as AccountUseCaseFactory
                val supplier = source as Provider<*>
                PopupDependencies(provider, useCaseFactory, supplier)
            }
            // The ReceiptHandler is created here, while dispatchers, the group and the feature
            // delegate come from collaborators.
            4 -> {
                val dispatchers = provider.get() as CoroutineDispatchers
                val receiptHandler = ReceiptHandler(26)
                val group = (source as Provider<*>).get() as GroupHolder
                val feature = (dependency as ServiceFactory).get() as FeatureDelegate
                LoyaltyStore(dispatchers, receiptHandler, group, feature)
            }
            // Gets a TerminalViewModel scoped to the PopupTerminalFragment from provider. The lazy
            // owner is shared by the store producer and the extras producer, so both see the same
            // owner, and reading value creates or fetches the view model at once. Only its state
            // is returned.
            5 -> {
                val factory = (dependency as Registry).get() as MapViewModelFactory
                val fragment = provider.get() as PopupTerminalFragment
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val fragmentProducer = FragmentLambda(fragment, 7)
                // LazyThreadSafetyMode.NONE gives no locking, so this lazy owner is only
                // consistent if one thread reads it.
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(15, fragmentProducer))
                val storeProducer = ViewModelLockImpl(owner, 22)
                val extrasProducer = OwnerExtrasProviderH(owner)
                val state: TerminalStateHolder =
                    ViewModelLazy(TerminalViewModel::class, storeProducer, factoryProducer, extrasProducer).value.state
                android.support.v4.media.session.a_2.x(state)
                state
            }
            // Builds the interceptor bundle. Kind 7 depends on this kind, because no other kind
            // builds RetailInterceptors.
            6 -> {
                val requestIdInterceptor = provider.get() as RequestIdInterceptor
                val retailUrlInterceptor = (source as Provider3<*>).get() as RetailUrlInterceptor
                val fenvaVexInterceptor =
                    (dependency as FenvaVexErrorInterceptorProvider).get() as FenvaVexErrorInterceptor
                RetailInterceptors(requestIdInterceptor, retailUrlInterceptor, fenvaVexInterceptor)
            }
            // dependency must be a SwitchFactory of kind 6, because only that kind returns
            // RetailInterceptors; any other kind fails the cast.
            7 -> {
                val apiServiceFactory = provider.get() as ApiServiceFactory
                val config = (source as Provider<*>).get() as RetailApiConfig
                val interceptors = (dependency as SwitchFactory).get() as RetailInterceptors
                RetailApiServiceFactory(apiServiceFactory, config, interceptors)
            }
            8 -> {
                // The Gson is passed as the serializer for the preference store.
                val context = provider.get() as Context
                val gson = (source as Provider<*>).get() as Gson
                SharedPreferencesStore("storage", context, gson, StorageMode.DEFAULT)
            }
            // The OkHttpClient, Gson and WebSocketConfig come from dependency, provider and source
            // respectively.
            9 -> {
                val httpClient = (dependency as HttpClientProvider).get() as OkHttpClient
                val gson = provider.get() as Gson
                val config = (source as Provider<*>).get() as WebSocketConfig
                WebSocketClientBuilder(httpClient, gson, config)
            }
            // The three TradingScreens arguments are all read from typed providers held in
            // provider, source and dependency.
            10 -> {
                val benefits = (provider as TradingProvider).get() as BenefitsController
                val config = (source as TradingProvider).get() as TradingConfig
                val measurement = (dependency as MeasurementProvider).get() as o3_2
                TradingScreens(benefits, config, measurement)
            }
            // The view model factory comes through a SwitchingProvider in dependency, and the
            // Context comes from provider.
            11 -> {
                val viewModelFactory = (dependency as SwitchingProvider).get() as ViewModelFactory
                val context = provider.get() as Context
                val popupFlowFactory = (source as Provider<*>).get() as PopupFlowFactory
                ComposeScreen(viewModelFactory, context, popupFlowFactory)
            }
            // The overlay from dependency is configured and then returned as is. configureOverlay
            // returns that same object, so the result is the banner manager that dependency
            // supplied, after configuration.
            12 -> {
                val factory = source as AccountCardFragmentFactory
                val context = provider.get() as Context
                val overlay = (dependency as Provider3<*>).get() as MessageBannerManager
                configureOverlay(factory, context, overlay)
                overlay
            }
            // Chooses the data source from the enum ordinal. Ordinal 0 resolves source (the
            // DependencyFactory), ordinal 1 resolves dependency (the EmptyDataSource), and any
            // other ordinal throws SafeException(0). For example, a ConnectionType whose ordinal
            // is 1 returns emptyDataSource.get(). This depends on the order of the enum's
            // constants.
            13 -> {
                val connectionType = provider.get() as ConnectionType
                val retailDataSource = source as DependencyFactory
                val emptyDataSource = dependency as EmptyDataSource
                // The ordinal is read on every call, so a provider that yields a different
                // ConnectionType later switches the source without rebuilding this factory.
                val ordinal = connectionType.ordinal
                val dataSource: DataSource
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw SafeException(0)
                    }
                    dataSource = emptyDataSource.get() as DataSource
                } else {
                    dataSource = retailDataSource.get() as DataSource
                }
                dataSource
            }
            // The parser and connector are set on the builder before build(), so the client it
            // builds has them.
            14 -> {
                val connector = (dependency as TradingProvider).get() as Connector
                val messageParser = provider.get() as MessageParser
                val builder = (source as Provider<*>).get() as ClientBuilder
                builder.setMessageParser(messageParser)
                builder.setConnector(connector)
                builder.setLabel("Miss")
                builder.build()
            }
            // The CacheRepository is built from the host provider in dependency, the suffix
            // provider in provider and the dispatchers in source.
            15 -> {
                val hostProvider = (dependency as InstanceProvider).get() as HostProvider
                val suffixProvider = provider.get() as SuffixProvider
                val dispatchers = (source as Provider<*>).get() as CoroutineDispatchers
                CacheRepository(hostProvider, suffixProvider, dispatchers)
            }
            // The repository, chunk provider and dispatchers come from dependency, provider and
            // source, and a new ResourceHolder is built from them on each call.
            16 -> {
                val repository = (dependency as ResourcesRepositoryProvider).get() as ResourcesRepository
                val chunkProvider = provider.get() as ChunkProvider
                val dispatchers = (source as Provider<*>).get() as CoroutineDispatchers
                ResourceHolder(repository, chunkProvider, dispatchers)
            }
            17 -> {
                val context = provider.get() as Context
                val delegate = (source as SwitchProvider).get() as x_2
                val registry = (dependency as TaggedHolder).get() as TagRegistry
                x_2(context, delegate, registry)
            }
            // Besides the three fields, this branch reads static providers on LoyaltyHolder and
            // PeriodHolder, so those must be set before get() runs.
            18 -> {
                val sessionStore = provider.get() as SessionStore
                val screens = ScreenFactory(28)
                val wrapper = (source as MultiRoleProvider).get() as MultiRoleWrapper
                val navigation = (dependency as SharedProvider).get() as Navigation
                val phoneHandler = LoyaltyHolder.provider.get() as PhoneRequestHandler
                val formatter = PeriodHolder.provider.get() as PeriodFormatter
                RalroRexBinder(sessionStore, screens, wrapper, navigation, phoneHandler, formatter)
            }
            // The configuration is created from the TaggedHolder's value, which is read directly
            // instead of through get(). The feature helper comes from the static HelperHolder
            // provider.
            19 -> {
                val roleDelegate = (provider as DependencyProvider).get() as MultiRoleDelegate
                val settings = (source as SharedProvider).get() as SettingsBinder
                val featureHelper = HelperHolder.provider.get() as AppFeatureHelper
                val config = TaggedHolder.create((dependency as TaggedHolder).value as MultiRoleWrapper)
                x_2(roleDelegate, settings, featureHelper, config)
            }
            // The TutorialViewModel receives the route from provider, the holder from dependency
            // and the dispatchers from source.
            20 -> {
                val route = provider.get() as ResultRoute
                val holder = (dependency as DependencyProvider).get() as ProviderHolder
                val dispatchers = (source as Provider<*>).get() as CoroutineDispatchers
                TutorialViewModel(route, holder, dispatchers)
            }
            21 -> {
                val delegate = (dependency as ServiceProviderFactory).get() as x_2
                val dispatchers = provider.get() as CoroutineDispatchers
                val context = (source as Provider<*>).get() as Context
                BalanceLambda(delegate, dispatchers, context)
            }
            // This is one of two ways of building MultiRoleHolder. This one takes an OkHttpClient,
            // a cache adapter, screens and a Context; kind 26 takes a different set of arguments.
            22 -> {
                val httpClient = provider.get() as OkHttpClient
                val adapter = (dependency as SingletonProvider).get() as CacheRepositoryAdapter
                val screens = ScreenFactory(11)
                val context = (source as Provider<*>).get() as Context
                MultiRoleHolder(httpClient, adapter, screens, context)
            }
            // Two of the five BalanceHolder arguments, OptionsFlowFactory and ScreenFactory, are
            // created here instead of being injected.
            23 -> {
                val navigator = provider.get() as AppNavigator
                val messageSource = (dependency as ModuleProvider).get() as MessageSource
                val config = (source as Provider<*>).get() as PostMessageConfig
                val options = OptionsFlowFactory(11)
                val screens = ScreenFactory(6)
                BalanceHolder(navigator, messageSource, config, options, screens)
            }
            // Three of the CardStateMapper arguments are read from static providers on SyncCodes,
            // which must be set first; the PhoneRequestHandler is created fresh on each call.
            24 -> {
                val wrapper = (provider as SingletonProvider).get() as MultiRoleWrapper
                val utils = SyncCodes.firstCode.get() as AppUtils
                val cache = (source as SingletonProvider).get() as TaggedCache
                val phoneHandler = PhoneRequestHandler()
                val formatter = SyncCodes.thirdCode.get() as PeriodFormatter
                val parser = SyncCodes.secondCode.get() as PeriodParser
                val delegate = (dependency as MultiProviderFactory).get() as x_2
                CardStateMapper(wrapper, utils, cache, phoneHandler, formatter, parser, delegate)
            }
            // The use case, broadcaster and history repository are read from provider, dependency
            // and source in that order.
            25 -> {
                val useCase = provider.get() as AccountUseCase
                val broadcaster = (dependency as ModuleProvider).get() as ActionBroadcaster
                val history = (source as Provider<*>).get() as HistoryRepository
                TypeHolder(useCase, broadcaster, history)
            }
            // The second way of building MultiRoleHolder: an HMS data source factory, a client
            // from HttpClientSource, screens and a telemetry value.
            26 -> {
                val hmsFactory = provider.get() as HmsDatasourceFactory
                val httpClient = (source as HttpClientSource).get() as OkHttpClient
                val screens = ScreenFactory(28)
                val options = (dependency as TelemetryProvider).get() as v5_2
                MultiRoleHolder(hmsFactory, httpClient, screens, options)
            }
            27 -> {
                // Resolves the nested SwitchFactory on each call, so every MiraRioBridge gets a
                // freshly built RalroRexBinder.
                val webViewHolder = (source as SwitchFactory).get() as RalroRexBinder
                // dependency holds the CommandMapperProvider that the kind-27 constructor stored,
                // so this cast matches that constructor.
                val commandMapper = (dependency as CommandMapperProvider).get() as CommandMapper
                val dispatchers = provider.get() as CoroutineDispatchers
                MiraRioBridge(webViewHolder, commandMapper, dispatchers)
            }
            // A three-argument way of building RalroRexBinder; kind 18 builds the same type from
            // six arguments, and kind 27 accepts a binder from either one.
            28 -> {
                val platformWebViewFactory = (source as WebProvider).get() as PlatformWebViewFactory
                val dispatchers = provider.get() as CoroutineDispatchers
                val postMessageHandler = (dependency as WebProvider).get() as BalanceHolder
                RalroRexBinder(platformWebViewFactory, dispatchers, postMessageHandler)
            }
            else -> {
                // Reached for every kind outside 0 through 28; source must yield
                // CoroutineDispatchers and dependency must be a ModuleProvider that yields a
                // BalanceFormatter.
                val balanceSource = provider.get() as BalanceSource
                val dispatchers = (source as Provider<*>).get() as CoroutineDispatchers
                val formatter = (dependency as ModuleProvider).get() as BalanceFormatter
                BalanceViewModel(balanceSource, dispatchers, formatter)
            }
        }
    }

    /**
     * Holds the overlay setup that kind 12 uses, callable from Java as a static method through
     * JvmStatic.
     */
    public companion object {
        @JvmStatic
        public fun configureOverlay(factory: AccountCardFragmentFactory, context: Context, overlay: MessageBannerManager): MessagesOverlay {
            // The priority value is 80 dp converted to pixels for this Context's display by
            // dpToPx, so the pixel value changes with screen density.
            overlay.setTagPriority(context.dpToPx(80), "")
            android.support.v4.media.session.a_2.x(overlay)
            // Returns the same object it was given, typed as MessagesOverlay, so callers can use
            // the configured instance directly.
            return overlay
        }
    }
}
