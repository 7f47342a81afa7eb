/*
 * Builds one of two objects on demand, and the constructor used decides which. One constructor
 * sets variant 0, and get() then yields a TerminalDataSource wired with a WebSocket client, an
 * account, metrics, a config loader and dispatchers. The other constructor sets variant 1, and
 * get() then yields a FragmentMembersInjector. Both variants read the same six fields in the same
 * order but cast them to different types, and both resolve the account from the component of
 * appFeatureHelper.
 */
package app.connection.wiring

import app.coroutine3.FeedSource
import app.common2.FragmentMembersInjector
import app.di.DependencyProvider
import app.flow.process.CommissionCalculator
import app.flow13.CoroutineDispatchers
import app.flow28.ProfitCalculator
import app.flow28.TradingContext
import app.flow9.CommissionCalculatorFactory
import app.handlers.WebSocketClient
import app.navigation13.AppFeatureHelper
import app.rewards.RewardsReducer
import app.startup.StartupConfig
import api.steps.DomainResolver
import catalog.ProductCatalog
import com.miralio.terminal.navigation.navigation.TerminalDataSource
import bravania.MetricFactory
import inject.InstanceProvider
import javax.inject.Provider
import common.Account2

class ServiceProvider : Provider<Any?> {
  // Selects which object get() builds; fixed by the constructor that was used.
  val variant: Int
  val appFeatureHelper: AppFeatureHelper
  /**
   * Each provider field is cast only when get() runs, so a provider of the wrong type throws
   * ClassCastException at that point, not at construction.
   */
  val baseProvider: Provider<*>
  val metricFactoryProvider: Provider<*>
  val configProvider: Provider<*>
  val urlsProvider: Provider<*>
  val dispatchersProvider: Provider<*>

  constructor(
    appFeatureHelper: AppFeatureHelper,
    baseProvider: Provider<*>,
    metricFactoryProvider: Provider<*>,
    configProvider: Provider<*>,
    urlsProvider: CommissionCalculatorFactory,
    dispatchersProvider: Provider<*>,
  ) {
    // This constructor selects the FragmentMembersInjector branch, and the
    // CommissionCalculatorFactory is stored as the provider that get() reads for the commission
    // calculator.
    this.variant = 1
    this.appFeatureHelper = appFeatureHelper
    this.baseProvider = baseProvider
    this.metricFactoryProvider = metricFactoryProvider
    this.configProvider = configProvider
    this.urlsProvider = urlsProvider
    this.dispatchersProvider = dispatchersProvider
  }

  constructor(
    module: DependencyProvider,
    baseProvider: Provider<*>,
    metricFactoryProvider: InstanceProvider,
    configProvider: Provider<*>,
    appFeatureHelper: AppFeatureHelper,
    urlsProvider: Provider<*>,
    dispatchersProvider: Provider<*>,
  ) {
    // This constructor selects the TerminalDataSource branch.
    this.variant = 0
    this.baseProvider = baseProvider
    this.metricFactoryProvider = metricFactoryProvider
    this.configProvider = configProvider
    this.appFeatureHelper = appFeatureHelper
    this.urlsProvider = urlsProvider
    this.dispatchersProvider = dispatchersProvider
  }

  /**
   * Every call reads each provider again and builds a new object.
   */
  override fun get(): Any =
    when (variant) {
      0 -> {
        val client = baseProvider.get() as WebSocketClient
        val metricFactory = metricFactoryProvider.get() as MetricFactory
        val config = configProvider.get() as StartupConfig
        // The helper's component must be an Account2, or this cast throws.
        val account = AppFeatureHelper.provideAccount(appFeatureHelper.component as Account2)
        val urls = urlsProvider.get() as DomainResolver
        // This is created fresh on every call to get() and is not taken from a provider.
        val nowDateFactory = RewardsReducer(26)
        val dispatchers = dispatchersProvider.get() as CoroutineDispatchers
        // config.load() is passed inside a lambda, so loading happens only when TerminalDataSource
        // invokes it, not during get().
        TerminalDataSource(
          client,
          account,
          nowDateFactory,
          urls,
          { config.load() },
          metricFactory,
          dispatchers,
        )
      }
      else -> {
        // The arguments are fetched in field order: the account, then base, metricFactory, config,
        // urls and dispatchers, each cast to the type this constructor expects.
        FragmentMembersInjector(
          AppFeatureHelper.provideAccount(appFeatureHelper.component as Account2),
          baseProvider.get() as TradingContext,
          metricFactoryProvider.get() as FeedSource,
          configProvider.get() as ProfitCalculator,
          urlsProvider.get() as CommissionCalculator,
          dispatchersProvider.get() as ProductCatalog,
        )
      }
    }
}
