/*
 * Acts as a provider that builds one dependency on demand from a single wrapped source provider.
 * The integer id fixed at construction picks one of 29 numbered branches in get, and any other id
 * builds a NavigationAction. Each branch reads source.get() and casts it to the type its target
 * needs, so the id and the source's value must match. A few branches also read
 * StringsProviderFactory.instance or yq1.e_2.d rather than the source.
 */
package app.data.fetch

import analytics4.EventSink
import android.content.Context
import app.activity2.ActivityTracker
import app.activity2.callbacks.ActivityCallbacks
import app.auth3.TaggedHolder
import app.background.BackgroundWrapperFactory
import app.background.wrapper.BackgroundWrapperHolder
import com.miralio.balancehiding.api.HideBalanceContext
import app.balance.hidden.HiddenBalanceFormatter
import app.balance.text.BalanceTextFormatter
import app.benefits.data.BenefitsRepository
import app.payment.accountops.PaymentMethodAccountOperations
import app.bridge.TaggedWrapper
import app.calendar.list.CalendarFlowNavigator
import app.chart.loader.DeviceConnectionAnalytics
import app.common.events.ProfileManager
import app.context.ContextSource
import app.credentials.CredentialProviderLoader
import app.credentials.source.CredentialSource
import app.database.adapters.ResourceHolder
import app.details.DetailsHelpers
import app.di5.StorageHolder
import app.events.handlers.ClientEventHandler
import app.feature.FeatureManager
import app.benefits.data.ForecastUseCase
import app.location.store.KeyValueStore
import app.navigation.actions.NavigationAction
import app.navigation13.ScreenFactory
import app.navigation3.NavigationHolder
import app.navigation3.ScreenNavigator
import app.network.http.HttpClientAdapter
import app.network.limits.RateLimits
import app.network4.NetworkErrorChecker
import app.pricealerts.usecase.RemoteConfigSource
import app.rewards.RewardsReducer
import app.routing.Router
import com.google.gson.Gson
import app.session2.SessionStore
import app.signup.UserSessionProvider
import app.split.di.SplitPlatformDataModule
import app.strings.StringsProvider
import app.strings.di.StringsProviderFactory
import app.tabs5.TabHolder
import app.theme5.ContextHolder
import app.tracking.TrackingSink
import com.miralio.features.platforms.split.impl.data.db.SplitPlatformDataBase
import dialog.PlayServicesUtil
import exd.transfersuccess.ExdTransferSuccessViewModel
import features.paymentmethod.flow.PaymentNavigator
import network.PingInternetChecker
import performance.SwapApi

// The id selects which dependency is built from the wrapped provider.
class ProviderFactory(
    private val source: uy1.a_2<*>,
    private val id: Int
) : qx1.d_2<Any> {

    /**
     * Fixes id 8, so get returns the country split DAO taken from the SplitPlatformDataBase that
     * the provider yields.
     */
    constructor(module: SplitPlatformDataModule, provider: qx1.i_2<*>) : this(provider, 8)

    /**
     * The source is read on every call, and most ids construct a new object, so nothing is cached
     * here. A source value of the wrong type throws ClassCastException.
     */
    override fun get(): Any = when (id) {
        // Ids 0 and 1 both build ClientEventHandler but from different sink types, so they resolve
        // to different constructors.
        0 -> ClientEventHandler(source.get() as EventSink)
        1 -> ClientEventHandler(source.get() as TrackingSink)
        2 -> BenefitsRepository(source.get() as SwapApi)
        3 -> {
            // The strings provider comes from a shared static holder, not from source, so only the
            // hide balance context depends on this factory's input.
            val stringsProvider = StringsProviderFactory.instance.get() as StringsProvider
            val hideBalanceContext = source.get() as HideBalanceContext
            BalanceTextFormatter().apply {
                this.stringsProvider = stringsProvider
                this.hideBalanceContext = hideBalanceContext
            }
        }
        4 -> ForecastUseCase(source.get() as RemoteConfigSource)
        5 -> CalendarFlowNavigator(source.get() as Router)
        6 -> TaggedWrapper(source.get() as ProfileManager)
        7 -> PaymentMethodAccountOperations(source.get() as PaymentNavigator)
        // Returns the DAO itself rather than the database, after passing it to a_2.x.
        8 -> {
            val dao = (source.get() as SplitPlatformDataBase).countrySplitEnabledDao()
            android.support.v4.media.session.a_2.x(dao)
            dao
        }
        9 -> {
            val backgroundWrapperFactory = source.get() as BackgroundWrapperFactory
            BackgroundWrapperHolder().apply {
                this.backgroundWrapperFactory = backgroundWrapperFactory
            }
        }
        10 -> NetworkErrorChecker(source.get() as PingInternetChecker)
        11 -> ContextSource(source.get() as Context)
        12 -> UserSessionProvider(source.get() as SessionStore)
        // Like ids 9 and 17, this branch assigns its dependency as a property after construction
        // rather than through a constructor.
        13 -> ContextHolder().apply {
            context = source.get() as Context
        }
        14 -> HttpClientAdapter(source.get() as Gson)
        15 -> NavigationHolder(source.get() as SessionStore)
        16 -> ScreenNavigator(source.get() as FeatureManager)
        17 -> {
            val context = source.get() as Context
            PlayServicesUtil().apply {
                this.context = context
                apiAvailability = yq1.e_2.d
            }
        }
        // Ids 18, 22 and 27 all read a StorageHolder and differ only in the type built and the
        // integer passed with it.
        18 -> ResourceHolder(source.get() as StorageHolder, 1)
        19 -> {
            val stringsProvider = StringsProviderFactory.instance.get() as StringsProvider
            val hideBalanceContext = source.get() as HideBalanceContext
            // Takes the same inputs as id 3, but passes them through the constructor instead of
            // setting them as properties on a new BalanceTextFormatter.
            HiddenBalanceFormatter(stringsProvider, hideBalanceContext)
        }
        // Ids 20, 21 and 28 each wrap the EventSink from the source in a different consumer.
        20 -> RewardsReducer(source.get() as EventSink)
        21 -> DeviceConnectionAnalytics(source.get() as EventSink)
        22 -> KeyValueStore(source.get() as StorageHolder, 3)
        23 -> ActivityTracker(source.get() as Context, ActivityCallbacks(28))
        24 -> CredentialProviderLoader(source.get() as CredentialSource, 1)
        25 -> TabHolder(source.get() as DetailsHelpers)
        26 -> ScreenFactory(source.get() as Context, 6)
        27 -> RateLimits(source.get() as StorageHolder, 2)
        28 -> ExdTransferSuccessViewModel(source.get() as EventSink)
        else -> NavigationAction(source.get() as TaggedHolder)
    }
}
