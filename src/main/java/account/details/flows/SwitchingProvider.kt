/*
 * Builds a different object depending on a fixed integer id, using one upstream provider as its
 * only input. Each call to get() runs the branch for id. That branch reads the provider once,
 * casts the value to the type that id expects, and then either passes it into a constructor, asks
 * a RetailApiBuilderConfigurator to create an API interface, or returns an object taken from the
 * provided value. Nothing is cached between calls. Ids with no matching branch go to the final
 * else branch.
 */
package account.details.flows

import account.AccountRepository
import alerts.AlertOrigin
import app.account.api.AccountStateApi
import app.buffers.ChartDataSource
import app.chart2.PortfolioRepository
import app.chart2.QuoteRepository
import app.chart2.ScheduleLoader
import app.chart2.ValriRoChecker
import app.common.TaggedHolder
import app.connection.ComponentAccessor
import app.connection.ResumeSteps
import app.connection.StateTag
import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.function.TaggedFunction
import app.handlers2.MultiRoleDelegate
import app.instrument.StateHolder
import app.instruments.AccountInstrumentsApi
import app.kyc.DefaultHeader
import app.kyc.KycService
import app.kyc.entry.DefaultOperations
import app.kyc.entry.Operations
import app.kyc.entry.WithOperations
import app.kyc.entry.Wizard
import app.multi.MultiTypeHolder
import app.navigation13.ScreenFactory
import app.network.trading.TradingApi
import app.network5.ApiServiceFactory
import app.pin.LoginRepositoryHolder
import app.pin.LoginRepositoryProvider
import app.pin.PinSkippedTracker
import app.prefs.PreferencesFacade
import app.pricealerts.AlertSource
import app.pricealerts.usecase.RemoteConfigSource
import app.resources.RepositoryWithClock
import app.rewards.RewardsReducer
import app.session2.SessionStore
import app.signup.UserSessionProvider
import app.signup.flow.SignupFlowFactory
import app.state2.TradingStateViewModel
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UsdConvertingConnectionProvider
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository
import com.miralio.terminal.connection.di.terminal.modules.retail.RequestIdInterceptor
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailApiBuilderConfigurator
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailApiServiceFactory
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import com.google.gson.Gson
import ids.RequestIdGenerator
import kotlin.collections.n0_2
import market.network.MarketApiClient
import marketdata.api.AccountInstrumentCandleApi
import network.server.AccountServerApi
import exd.popups.PopupCommunicationsLoader
import timers.ConnectionTimer

// Provider that builds the binding selected by [id] from the single wrapped provider.
class SwitchingProvider : qx1.d_2<Any> {
    /**
     * Selects the branch of get() that runs. It is set at construction, so one instance always
     * produces the same kind of object.
     */
    @JvmField
    val id: Int

    /**
     * Each branch reads this provider exactly once and casts the value. If the provider yields a
     * type other than the one the branch for id expects, get() throws ClassCastException.
     */
    @JvmField
    val provider: uy1.a_2<*>

    constructor(owner: Any?, provider: qx1.d_2<*>, id: Int) {
        this.id = id
        this.provider = provider
    }

    /**
     * Each call runs the chosen branch again. Branches that call a constructor therefore return a
     * new instance on every call, while branches 1, 2 and 3 return an object reached through the
     * provided value.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val accountRepository = provider.get() as AccountRepository
            MultiTypeHolder(accountRepository)
        }
        1 -> {
            // Returns the view model's own stateHolder after passing it to a_2.x, rather than
            // building a new object.
            val viewModel = provider.get() as TradingStateViewModel
            val stateHolder: StateHolder = viewModel.stateHolder
            android.support.v4.media.session.a_2.x(stateHolder)
            stateHolder
        }
        2 -> {
            val fragment = provider.get() as PopupTerminalFragment
            val alertOrigin: AlertOrigin = fragment.viewModel.alertOrigin
            android.support.v4.media.session.a_2.x(alertOrigin)
            alertOrigin
        }
        3 -> {
            // A wizard that implements WithOperations supplies its own operations. Any other
            // wizard gets a DefaultOperations built from DefaultHeader and n0_2.d.
            val entryPoint = provider.get() as Wizard
            val operations: Operations = if (entryPoint is WithOperations) {
                entryPoint.operations
            } else {
                DefaultOperations(DefaultHeader, n0_2.d)
            }
            android.support.v4.media.session.a_2.x(operations)
            operations
        }
        4 -> {
            val repositoryHolder = provider.get() as LoginRepositoryHolder
            LoginRepositoryProvider(repositoryHolder)
        }
        5 -> {
            val skippedTracker = provider.get() as PinSkippedTracker
            UsdConvertingConnectionProvider(skippedTracker)
        }
        6 -> {
            val sessionStore = provider.get() as SessionStore
            TerminalPerformanceExperimentRepository(sessionStore)
        }
        7 -> {
            val httpClientHolder = provider.get() as Gson
            // Every call pairs the provided Gson with a new ApiServiceFactory.
            val apiServiceFactory = ApiServiceFactory()
            RetailApiServiceFactory(httpClientHolder, apiServiceFactory)
        }
        8 -> {
            // Branches 8 to 12 follow the same pattern. The configurator creates an implementation
            // of the requested interface class, and the result is cast back, passed to a_2.x and
            // returned.
            val builder = provider.get() as RetailApiBuilderConfigurator
            val api = builder.create(AccountStateApi::class.java) as AccountStateApi
            android.support.v4.media.session.a_2.x(api)
            api
        }
        9 -> {
            val builder = provider.get() as RetailApiBuilderConfigurator
            val api = builder.create(AccountInstrumentCandleApi::class.java) as AccountInstrumentCandleApi
            android.support.v4.media.session.a_2.x(api)
            api
        }
        10 -> {
            val builder = provider.get() as RetailApiBuilderConfigurator
            val api = builder.create(AccountInstrumentsApi::class.java) as AccountInstrumentsApi
            android.support.v4.media.session.a_2.x(api)
            api
        }
        11 -> {
            val builder = provider.get() as RetailApiBuilderConfigurator
            val api = builder.create(TradingApi::class.java) as TradingApi
            android.support.v4.media.session.a_2.x(api)
            api
        }
        12 -> {
            val builder = provider.get() as RetailApiBuilderConfigurator
            val api = builder.create(AccountServerApi::class.java) as AccountServerApi
            android.support.v4.media.session.a_2.x(api)
            api
        }
        13 -> {
            // The provided value must be a String. Each interceptor built here gets its own
            // RequestIdGenerator.
            val name = provider.get() as String
            val requestIdGenerator = RequestIdGenerator()
            RequestIdInterceptor(name, requestIdGenerator)
        }
        14 -> {
            val coroutineDispatchers = provider.get() as CoroutineDispatchers
            RetailCoroutineResources(coroutineDispatchers)
        }
        15 -> {
            // Branches 15, 18, 28 and the else branch each combine the provided value with a
            // locally built TaggedHolder or TaggedFunction. Each of these branches passes the same
            // constant argument on every call.
            val taggedHolder = TaggedHolder(28)
            val chartDataSource = provider.get() as ChartDataSource
            ConnectionTimer(taggedHolder, chartDataSource)
        }
        16 -> {
            val screenFactory = provider.get() as ScreenFactory
            PopupCommunicationsLoader(screenFactory)
        }
        17 -> {
            // Ids 17, 18 and 20 all expect a PreferencesFacade but build different objects from
            // it.
            val preferences = provider.get() as PreferencesFacade
            ComponentAccessor(preferences)
        }
        18 -> {
            val taggedFunction = TaggedFunction(26)
            val preferences = provider.get() as PreferencesFacade
            MultiTypeHolder(taggedFunction, preferences)
        }
        19 -> {
            val kycService = provider.get() as KycService
            ResumeSteps(kycService)
        }
        20 -> {
            val preferences = provider.get() as PreferencesFacade
            StateTag(preferences)
        }
        21 -> {
            // Ids 4, 21, 22 and 25 all consume a LoginRepositoryHolder, and id alone decides which
            // object wraps it.
            val repositoryHolder = provider.get() as LoginRepositoryHolder
            RewardsReducer(repositoryHolder)
        }
        22 -> {
            val repositoryHolder = provider.get() as LoginRepositoryHolder
            PortfolioRepository(repositoryHolder)
        }
        23 -> {
            val alertSource = provider.get() as AlertSource
            ScheduleLoader(alertSource)
        }
        24 -> {
            val remoteConfigSource = provider.get() as RemoteConfigSource
            QuoteRepository(remoteConfigSource)
        }
        25 -> {
            val repositoryHolder = provider.get() as LoginRepositoryHolder
            ValriRoChecker(repositoryHolder)
        }
        26 -> {
            val httpClientHolder = provider.get() as Gson
            MarketApiClient(httpClientHolder)
        }
        27 -> {
            val delegate = provider.get() as MultiRoleDelegate
            RepositoryWithClock(delegate)
        }
        28 -> {
            val userSessionProvider = provider.get() as UserSessionProvider
            val taggedFunction = TaggedFunction(26)
            SignupFlowFactory(taggedFunction, userSessionProvider)
        }
        else -> {
            val appServices = provider.get() as AppServices
            val taggedHolder = TaggedHolder(28)
            MultiTypeHolder(appServices, taggedHolder)
        }
    }

    /**
     * This constructor takes the provider type directly and assigns the same two fields as the
     * other constructor.
     */
    constructor(provider: uy1.a_2<*>, id: Int) {
        this.id = id
        this.provider = provider
    }
}
