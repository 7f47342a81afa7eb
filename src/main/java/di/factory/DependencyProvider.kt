/*
 * Builds one of many dependency objects on demand, chosen by an integer id fixed when the provider
 * is created. Each `get()` call constructs a new object, usually from the wrapped factory's value
 * cast to the type that branch expects. Some branches also create extra inputs inline, and one
 * branch reads a static holder. The secondary constructor ignores `owner` and forwards the
 * provider and id. Because the final cast to `T` is unchecked, a mismatch between the id and `T`
 * is not caught inside `get()`. It surfaces only where the caller uses the value.
 */
package di.factory

import account.AccountRepository
import android.content.Context
import app.batch.EventBatcher
import app.coroutine7.ChartEffectHandler
import app.coroutine7.OrderActionHandler
import app.compose3.DispatchingHandler
import app.connection.StateTag
import app.database.AppServices
import app.defaults2.NavigationRouterDelegate
import app.details.DetailsHelpers
import app.crypto.InformationDialogs
import app.dispatch14.MultiRoleHolder
import app.dispatchers.ThreadPoolDispatchers
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.feature.FeatureScopeRegistry
import app.feature.tag.FeatureTagResolver
import app.flow13.CoroutineDispatchers
import app.velvevio.GetCandleStartTime
import app.injector.DelegateHolder
import app.kyc.KycRouteAction
import app.load.MetricReporterFactory
import app.location.store.KeyValueStore
import app.margin.requirements.RequirementsApiClient
import app.navigation13.ScreenFactory
import app.network.WebSocketMessageParser
import app.network.interceptor.PassThroughInterceptor
import app.network5.ApiServiceFactory
import app.news.nav.NewsNavigator
import app.ratings.RateUsAnalytics
import app.retail.events.RetailEventParser
import app.session2.SessionStore
import app.sensors.FlipToHideListener
import app.cymenex.position.ItemPositioner
import app.subtitle.SubtitleDecoderFactory
import app.analytics.benefits.BenefitAnalytics
import analytics4.EventSink
import api.reports.LoyaltyReportsApi
import clientvariant.ClientVariantRepository
import closedorder.ScreenProvider
import device.DeviceInfo
import deviceinfo.DeviceInfoProviderHolder
import bravania.MetricFactory
import com.google.gson.Gson
import market.network.AppUtils
import navigation.scenarios.ScreenOpenScenario
import ralsarex.theme.RalsaRexTheme
import welnelia.tracking.WelneLiaTrackingHolder
import javax.inject.Provider
import com.miralio.navigation.api.Router
import sentry.VerificationTransactions
import app.storage3.StorageHolder
import storage.prefs.PreferencesStorageWrapper
import threading.ThreadPool
import app.function.a_2

/**
 * The warning is suppressed for the closing `as T`. Generic erasure makes that cast unchecked, so
 * a wrong `T` passes here and fails later at the caller.
 */
@Suppress("UNCHECKED_CAST")
internal class DependencyProvider<T>(
  private val factory: a_2<*>,
  private val providerId: Int,
) : Provider<T> {

  constructor(owner: Any?, provider: Provider<*>, providerId: Int) : this(provider, providerId)

  /**
   * Ids 0 to 28 each have their own branch, and any other id falls through to `DelegateHolder`.
   * Some types appear under two ids with a different trailing argument. For example, ids 4 and 5
   * both yield `KycRouteAction` from the same `Router`, passing 0 and 1 respectively.
   */
  override fun get(): T = when (providerId) {
    0 -> AccountRepositoryHolder(factory.get() as AccountRepository, 0)
    1 -> PreferencesStorageWrapper(factory.get() as KeyValueStore, 2)
    2 -> ScreenProvider(factory.get() as FeatureScopeRegistry, 2)
    // Only the `ItemPositioner` comes from the factory here; the `DeviceInfo` is read from the
    // static `DeviceInfoProviderHolder`. Id 27 builds the same type through a different
    // constructor that takes a `SessionStore`.
    3 -> ClientVariantRepository(
      deviceInfo = DeviceInfoProviderHolder.provider.get() as DeviceInfo,
      itemPositioner = factory.get() as ItemPositioner,
    )
    4 -> KycRouteAction(factory.get() as Router, 0)
    5 -> KycRouteAction(factory.get() as Router, 1)
    6 -> NavigationRouterDelegate(factory.get() as FeatureScopeRegistry)
    7 -> StorageHolder(factory.get() as KeyValueStore)
    8 -> RequirementsApiClient(
      mapper = ScreenFactory(28),
      apiClient = factory.get() as ApiServiceFactory,
    )
    9 -> ThreadPoolDispatchers(factory.get() as ThreadPool)
    10 -> {
      // The metrics setup only creates its inputs and resolves to a pass-through interceptor.
      val context = factory.get() as Context
      val getDebugSettingsUseCase = DetailsHelpers()
      val metricsUrl = InformationDialogs(26)
      PassThroughInterceptor()
    }
    11 -> WelneLiaTrackingHolder(factory.get() as VerificationTransactions)
    12 -> EventBatcher(coroutineDispatchers = factory.get() as CoroutineDispatchers)
    13 -> ScreenOpenScenario(
      router = factory.get() as Router,
      screenProvider = RalsaRexTheme(),
    )
    14 -> OrderActionHandler(
      versionProvider = factory.get() as CoroutineDispatchers,
      screenNavigator = GetCandleStartTime(),
    )
    15 -> ChartEffectHandler(factory.get() as CoroutineDispatchers, 0)
    16 -> ChartEffectHandler(factory.get() as CoroutineDispatchers, 1)
    17 -> NewsNavigator(
      router = factory.get() as Router,
      newsPrefsStorage = AppServices(),
      fullArticleScreenProvider = SubtitleDecoderFactory(),
    )
    // The factory value here is an `ApiServiceFactory`, used to create a `LoyaltyReportsApi` with
    // a fixed base URL and bearer-token client config. The service passes through a static call,
    // and that same instance is what the branch returns.
    18 -> {
      val buildConfig = ScreenFactory(28)
      val apiFactory = factory.get() as ApiServiceFactory
      val service = apiFactory.createService(
        serviceClass = LoyaltyReportsApi::class.java,
        config = MultiRoleHolder(
          baseUrl = "https://api.domain_placeholder/",
          clientConfig = ClientConfig(
            provider = ProviderKind.BEARER,
          ),
        ),
      ) as LoyaltyReportsApi
      android.support.v4.media.session.a_2.x(service)
      service
    }
    19 -> FlipToHideListener(factory.get() as Context)
    20 -> BenefitAnalytics(
      factory.get() as EventSink,
      0,
    )
    21 -> BenefitAnalytics(
      factory.get() as EventSink,
      1,
    )
    // Ids 22 and 23 both combine the factory's `Gson` with a fresh `AppUtils`; id 22 also passes a
    // trailing 1.
    22 -> WebSocketMessageParser(
        factory.get() as Gson,
        AppUtils(),
        1,
      )
    23 -> RetailEventParser(
      json = factory.get() as Gson,
      idGenerator = AppUtils(),
    )
    24 -> DispatchingHandler(factory.get() as Gson)
    25 -> FeatureTagResolver(factory.get() as FeatureScopeRegistry, 2)
    26 -> MetricReporterFactory(factory.get() as MetricFactory)
    27 -> ClientVariantRepository(factory.get() as SessionStore)
    28 -> RateUsAnalytics(analyticsDelegate = factory.get() as EventSink)
    else -> DelegateHolder(factory.get() as StateTag)
  } as T
}
