/*
 * Builds objects on demand for dependency injection. Each ServiceFactory pairs one delegate
 * Provider with an integer id, and get() switches on that id. The chosen branch pulls a single
 * value from the delegate, casts it to the type that id expects, and wraps or transforms it into
 * the returned object. Ids 0 to 28 each have their own branch, and any other id falls through to
 * the ExdDataSource branch. get() keeps no cache of its own, so every call runs the branch again.
 * A delegate of the wrong type shows up as a ClassCastException at the cast.
 */
package app.di5

import android.content.Context
import app.activity2.ActivityTracker
import app.auth.api2.AuthApi
import app.bridge.TaggedWrapper
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.dispatch14.MultiRoleHolder
import app.experiment.PushExperimentGate
import app.feature.FeatureScopeRegistry
import app.flow10.ProfitCalculatorHolder
import app.flow28.ProfitCalculator
import app.handlers2.MultiRoleDelegate
import app.interop.MultiRouter
import app.liveness.LivenessFlowTypeProvider
import app.location.store.KeyValueStore
import app.navigation.actions.NavigationAction
import app.navigation13.ScreenFactory
import app.navigation14.TradingNavigationCoordinator
import app.network5.ApiServiceFactory
import app.payment2.PaymentNavigationHolder
import app.premier.data.PremierUserStatusFetcher
import app.session2.SessionStore
import app.session4.SessionManager2
import app.signup.UserSessionProvider
import app.cymenex.position.ItemPositioner
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import app.database.AppServices
import app.exd.di.ExdDependencies
import app.exd.di.ExdDetailsLoader
import app.push3.MixedPushHandler
import app.util2.TaggedHandler
import app.pushdevice.PushDeviceIdProvider
import app.keyvalue.KeyValueRepository
import app.remote.RemoteApi
import app.trading.TradingNavigationHandler
import app.support.di.AppHelperFactory
import app.hints.di.HintFactory
import actions.buffer.PendingActionDispatcher
import actions.routing.ActionRouter
import exd.popups.StoredCommunicationsStorage
import features.paymentmethod.flow.PaymentNavigator
import io.sentry.v5_2
import io.sentry.hints.i_2
import onboarding.survey.SurveyConfigProvider
import push.PushDeviceIdStorage
import javax.inject.Provider
import storage.settings.SettingsStorageWrapper
import support.AppHelper
import net.ixrino.NetworkProviderFactory
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.google.android.gms.internal.measurement.i3_2
import com.google.gson.Gson
import app.exd2.ExdDataSource

/**
 * delegate is the single upstream source that every branch reads, and providerId is fixed at
 * construction, so an instance always takes the same branch on each get().
 */
class ServiceFactory(
    val delegate: Provider<*>,
    val providerId: Int,
) : Provider<Any?> {

    /**
     * This secondary constructor drops owner and keeps only delegate and providerId, so an
     * instance built either way behaves identically.
     */
    constructor(owner: Any?, delegate: Provider<*>, providerId: Int) : this(delegate, providerId)

    /**
     * Every branch calls delegate.get() exactly once and casts the result, so the delegate must
     * supply what the id needs; for example id 21 needs a KeyValueStore and returns a new
     * KeyValueRepository around it.
     */
    override fun get(): Any? {
        return when (providerId) {
            // Ids 0, 21, 23 and 26 all start from a KeyValueStore but wrap it in different types;
            // StorageHolder keeps only the store and does not retain the variant 0 passed here.
            0 -> {
                val keyValueStore = delegate.get() as KeyValueStore
                StorageHolder(
                    storage = keyValueStore,
                    variant = 0,
                )
            }
            1 -> {
                // Besides the delegate's ItemPositioner, this branch reads the shared
                // AppHelperFactory provider and casts its value to AppHelper, so both sources must
                // be ready.
                val itemPositioner = delegate.get() as ItemPositioner
                MultiRouter(
                    itemPositioner,
                    AppHelperFactory.instance.get() as AppHelper,
                )
            }
            2 -> {
                val userSessionProvider = delegate.get() as UserSessionProvider
                SurveyConfigProvider(
                    userSessionProvider,
                )
            }
            3 -> {
                // Ids 3 and 25 both call v5_2 but with different argument types, so the overload
                // is resolved from the static type of each cast.
                val topLevelTabFactory = delegate.get() as TopLevelTabFactory
                v5_2(
                    topLevelTabFactory,
                )
            }
            4 -> {
                val pushDeviceIdStorage = delegate.get() as PushDeviceIdStorage
                PushDeviceIdProvider(
                    pushDeviceIdStorage,
                )
            }
            5 -> {
                // Ids 5, 6 and 7 all produce a MixedPushHandler, each from a different input
                // (Context, Gson, PushExperimentGate), and the cast decides which constructor
                // runs.
                val context = delegate.get() as Context
                MixedPushHandler(
                    context,
                )
            }
            6 -> {
                val httpClientHolder = delegate.get() as Gson
                MixedPushHandler(
                    httpClientHolder,
                )
            }
            7 -> {
                val pushExperimentGate = delegate.get() as PushExperimentGate
                MixedPushHandler(
                    pushExperimentGate,
                )
            }
            8 -> {
                val screenFactory = ScreenFactory(
                    28,
                )
                // Creates a RemoteApi implementation through ApiServiceFactory with a fixed base
                // URL and a bearer-type client config, passes it to a_2.x, and then returns that
                // same object.
                val apiServiceFactory = delegate.get() as ApiServiceFactory
                val api = apiServiceFactory.createService(
                    RemoteApi::class.java,
                    MultiRoleHolder(
                        baseUrl = "https://api.domain_placeholder/",
                        clientConfig = ClientConfig(
                            provider = ProviderKind.BEARER,
                        ),
                    ),
                )
                android.support.v4.media.session.a_2.x(api)
                api
            }
            9 -> {
                val tradingNavigationCoordinator = delegate.get() as TradingNavigationCoordinator
                TradingNavigationHandler(
                    tradingNavigationCoordinator,
                )
            }
            10 -> {
                val profitCalculator = delegate.get() as ProfitCalculator
                ProfitCalculatorHolder(
                    profitCalculator,
                )
            }
            11 -> {
                // A fresh AppServices is constructed on every call rather than taken from the
                // delegate, so each ActionRouter gets its own.
                val appServices = AppServices()
                val pendingActionDispatcher = delegate.get() as PendingActionDispatcher
                ActionRouter(
                    appServices,
                    pendingActionDispatcher,
                )
            }
            12 -> {
                // Ids 12 and 20 both return a NavigationAction, built from an ActivityTracker here
                // and from a PaymentNavigator in id 20.
                val activityTracker = delegate.get() as ActivityTracker
                NavigationAction(
                    activityTracker,
                )
            }
            13 -> {
                // Instead of building something new, this branch hands out the volumeMode object
                // already held by the dialog's viewModel, so callers get the dialog's own
                // instance; id 14 does the same with stopLossValue.
                val dialog = delegate.get() as EditOrdersDialog
                val volumeModeViewModel = dialog.viewModel.volumeMode
                android.support.v4.media.session.a_2.x(volumeModeViewModel)
                volumeModeViewModel
            }
            14 -> {
                val dialog = delegate.get() as PendingOrderDialog
                val stopLossViewModel = dialog.viewModel.stopLossValue
                android.support.v4.media.session.a_2.x(stopLossViewModel)
                stopLossViewModel
            }
            15 -> {
                // Unlike id 5, this Context goes to NetworkProviderFactory together with the
                // constant 2.
                val context = delegate.get() as Context
                NetworkProviderFactory(
                    context,
                    2,
                )
            }
            16 -> {
                val paymentNavigator = delegate.get() as PaymentNavigator
                PaymentNavigationHolder(
                    paymentNavigator,
                )
            }
            17 -> {
                val sessionManager = delegate.get() as SessionManager2
                TaggedWrapper(
                    sessionManager,
                )
            }
            18 -> {
                // Two sources are read, HintFactory's shared provider first and then the delegate;
                // if either cast fails, get() throws before i3_2 is constructed.
                val hint = HintFactory.instance.get() as i_2
                val itemPositioner = delegate.get() as ItemPositioner
                i3_2(
                    hint,
                    itemPositioner,
                )
            }
            19 -> {
                // The result is whatever the registry's getOrCreate returns for the
                // LivenessFlowTypeProvider key, so whether a new object appears depends on
                // FeatureScopeRegistry, not on this factory.
                val featureScopeRegistry = delegate.get() as FeatureScopeRegistry
                featureScopeRegistry.getOrCreate(LivenessFlowTypeProvider)
            }
            20 -> {
                val paymentNavigator = delegate.get() as PaymentNavigator
                NavigationAction(
                    paymentNavigator,
                )
            }
            21 -> {
                val keyValueStore = delegate.get() as KeyValueStore
                KeyValueRepository(
                    keyValueStore,
                )
            }
            22 -> {
                val authApi = delegate.get() as AuthApi
                MultiRoleDelegate(
                    authApi,
                )
            }
            23 -> {
                val keyValueStore = delegate.get() as KeyValueStore
                SettingsStorageWrapper(
                    keyValueStore,
                    1,
                )
            }
            24 -> {
                // Ids 22 and 24 both return a MultiRoleDelegate, one from an AuthApi and this one
                // from a SessionStore.
                val sessionStore = delegate.get() as SessionStore
                MultiRoleDelegate(
                    sessionStore,
                )
            }
            25 -> {
                val androidVersionChecker = delegate.get() as CurrentAndroidVersion
                v5_2(
                    androidVersionChecker,
                )
            }
            26 -> {
                val keyValueStore = delegate.get() as KeyValueStore
                StoredCommunicationsStorage(
                    keyValueStore,
                )
            }
            27 -> {
                val events = delegate.get() as PremierUserStatusFetcher
                ExdDetailsLoader(
                    events,
                )
            }
            28 -> {
                val users = delegate.get() as ExdDataSource
                ExdDependencies(
                    users,
                )
            }
            else -> {
                // Every id outside 0 to 28, negatives included, lands here, so an unknown id is
                // not rejected and only fails if the delegate does not supply an ExdDataSource.
                val exdDataSource = delegate.get() as ExdDataSource
                TaggedHandler(
                    exdDataSource,
                )
            }
        }
    }
}
