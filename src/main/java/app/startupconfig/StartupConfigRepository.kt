/*
 * Keeps the current startup config in memory, starting from built-in URL lists and replacing them
 * each time loadStartupConfig succeeds. A load fetches through StartupConfigApiProvider and turns
 * network errors into a FailureException with NetworkFailure. A bad status, a null body or a
 * parsing exception becomes a FailureException with RequestFailure, built by throwRequestFailure
 * from the response. URL fields missing from the body keep the cached lists, AccountScreenMapper
 * rebuilds the config, and the new pair is stored in one volatile write. Each load then restarts a
 * background sort in the shared scope.
 */
package app.startupconfig

import api.model.NetworkFailure
import api.model.RequestFailure
import api.model.StartupConfigErrorReason
import app.config.ConfigException
import app.dispatchers.DispatcherScopes
import app.errors.DialogException
import app.errors.QuadRelativeSegment
import app.failure.FailureException
import app.network.ApiResponse
import app.settings2.AccountScreenMapper
import app.startup.api.StartupConfigApiProvider
import app.urlcheck.UrlChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralsarex.theme.RalsaRexTheme
import startupconfig.StartupConfigLists
import support.AppHelper

internal class StartupConfigRepository(
  private val coroutineScopes: DispatcherScopes,
  private val startupConfigFactory: AccountScreenMapper,
  defaultStartupConfigListsFactory: RalsaRexTheme,
  private val startupConfigApiProvider: StartupConfigApiProvider,
  private val responseStartupConfigListsFactory: AppHelper,
  private val startupConfigSorter: UrlChecker,
) {
  /**
   * Latest background sort; volatile so a later load on another thread sees the job it must
   * cancel.
   */
  @Volatile
  private var refreshJob: Job? = null

  /**
   * Always replaced as a whole, never changed in place, so config and lists stay in step; assigned
   * in init and after each successful load.
   */
  @Volatile
  private var cachedConfig: ConfigAndLists

  init {
    // Built-in lists in use until a load succeeds; the first response falls back to them for every
    // field it omits.
    val defaults = StartupConfigLists(
      websiteUrls = listOf("https://www.broker.example"),
      swapFreeUrls = listOf("https://help.broker.example/hc/en-us/articles/4402341895570"),
      accountTerminationUrls = listOf("https://help.broker.example/hc/en-us/articles/4405523320594"),
      helpCenterUrls = listOf("https://help.broker.example/hc/"),
      premierUrls = listOf("https://premier.broker.example/{lng}/{current_status}/"),
      resetPasswordUrls = listOf("https://md.mobile-gateway.example/accounts/reset-password-card"),
      kycIframeUrls = listOf("https://md.mobile-gateway.example/kyc/"),
      lordeRixUrls = listOf("https://md.mobile-gateway.example/mfp/kyc-status-widget/frame/"),
      securityTypeUrls = listOf("https://md.mobile-gateway.example/myaccount/"),
      missUrls = listOf("wss://md.mobile-gateway.example/mobile/ws/"),
      ppIframeUrls = listOf("https://pp.payments-one.example", "https://pp.payments-two.example"),
      partnerSiteUrls = listOf("https://www.partners.example/?source=broker"),
      partnerLoginUrls = listOf("https://my.partners.example/?lang={lng}&action=login",
        "https://my.partners-mirror.example/?lang={lng}&action=login"),
      metatraderWebUrls = listOf("https://metatraderweb.app/trade/?m=1{symbols}&version=5&servers={servers}&trade_server={trade_server}&demo_server={demo_server}&demo_type=forex,forex-usd&demo_leverage=1,33,100,300,500&save_password=on&login={login}&lang={lang}"),
      stUrls = listOf("https://social-trading.broker.example"),
      traderPaUrls = listOf("https://my.broker.example", "https://my.markets-mirror.example"),
      mfpUrls = listOf("https://md.mobile-gateway.example/mfp/host/"),
      marketingCloudServerUrl = listOf("https://MARKETING_CLOUD_TENANT_ID.device.marketingcloudapis.com/"),
    )
    // The country is null here because no response has been read yet.
    cachedConfig = ConfigAndLists(
      config = startupConfigFactory.createScreenModel(defaults, null),
      lists = defaults,
    )
  }

  /**
   * Loads startup config from [url] and replaces the cached config.
   */
  suspend fun loadStartupConfig(url: String) {
    // Getting the API object and the fetch share one try, so a failure in either is rethrown as
    // NetworkFailure with the original as cause.
    val response = try {
      val api = startupConfigApiProvider.get()
      api.fetch(url)
    } catch (e: Throwable) {
      throw FailureException(
        NetworkFailure,
        e,
      )
    }

    // check and checkNotNull raise IllegalStateException. Catch clauses are tried in order, so the
    // Throwable branch must stay last or the parsing reasons would never be chosen. Each branch
    // calls throwRequestFailure, which returns Nothing, so responseBody gets the non-null body
    // type.
    val responseBody = try {
      check(response.response.isSuccessful) {
        "Response is not successful"
      }
      checkNotNull(response.body) {
        "Response body is null"
      }
    } catch (e: DialogException) {
      response.throwRequestFailure(
        errorType = StartupConfigErrorReason.PARSING_INTERRUPTED,
        throwable = e,
      )
    } catch (e: QuadRelativeSegment) {
      response.throwRequestFailure(
        errorType = StartupConfigErrorReason.PARSING_WRONG_FORMAT,
        throwable = e,
      )
    } catch (e: ConfigException) {
      response.throwRequestFailure(
        errorType = StartupConfigErrorReason.PARSING_WRONG_FORMAT,
        throwable = e,
      )
    } catch (e: Throwable) {
      response.throwRequestFailure(
        errorType = StartupConfigErrorReason.HTTP_STATUS,
        throwable = e,
      )
    }

    // Falls back to the lists of the last successful load, not the built-in ones: if one response
    // gives stUrls [a] and the next omits it, [a] stays. An empty list is not null, so it does
    // replace the old value.
    val defaultLists = cachedConfig.lists

    val lists = StartupConfigLists(
      websiteUrls = responseBody.websiteUrls ?: defaultLists.websiteUrls,
      swapFreeUrls = responseBody.swapFreeUrls ?: defaultLists.swapFreeUrls,
      accountTerminationUrls = responseBody.accountTerminationUrls ?: defaultLists.accountTerminationUrls,
      helpCenterUrls = responseBody.helpCenterUrls ?: defaultLists.helpCenterUrls,
      premierUrls = responseBody.premierUrls ?: defaultLists.premierUrls,
      resetPasswordUrls = responseBody.resetPasswordUrls ?: defaultLists.resetPasswordUrls,
      kycIframeUrls = responseBody.kycIframeUrls ?: defaultLists.kycIframeUrls,
      lordeRixUrls = responseBody.lordeRixUrls ?: defaultLists.lordeRixUrls,
      securityTypeUrls = responseBody.securityTypeUrls ?: defaultLists.securityTypeUrls,
      missUrls = responseBody.missUrls ?: defaultLists.missUrls,
      ppIframeUrls = responseBody.ppIframeUrls ?: defaultLists.ppIframeUrls,
      partnerSiteUrls = responseBody.partnerSiteUrls ?: defaultLists.partnerSiteUrls,
      partnerLoginUrls = responseBody.partnerLoginUrls ?: defaultLists.partnerLoginUrls,
      metatraderWebUrls = responseBody.metatraderWebUrls ?: defaultLists.metatraderWebUrls,
      stUrls = responseBody.stUrls ?: defaultLists.stUrls,
      traderPaUrls = responseBody.traderPaUrls ?: defaultLists.traderPaUrls,
      mfpUrls = responseBody.mfpUrls ?: defaultLists.mfpUrls,
      marketingCloudServerUrl = responseBody.marketingCloudServerUrls ?: defaultLists.marketingCloudServerUrl,
    )

    // Stored before the sort starts, so callers see the new config even while the sort is still
    // running.
    cachedConfig = ConfigAndLists(
      config = startupConfigFactory.createScreenModel(lists, responseBody.country),
      lists = lists,
    )

    // Cancels any sort from an earlier load so only the newest body is being sorted; cancellation
    // is cooperative and takes effect at the next suspension point.
    refreshJob?.cancel()
    // launch returns at once, so loadStartupConfig finishes without waiting for the sort, and
    // errors from the sort do not reach its caller.
    refreshJob = coroutineScopes.sharedScope.launch {
      startupConfigSorter.sort(responseBody)
    }
  }

  companion object {
    /**
     * Reads the request id, HTTP code, error body and content type from the response into a
     * RequestFailure, tagged with errorType and keeping throwable as the cause.
     */
    private fun ApiResponse<*>.throwRequestFailure(errorType: StartupConfigErrorReason, throwable: Throwable): Nothing {
      val headers = response.headers
      val requestId = headers["X-Request-Id"]
      val code = response.code
      val body = errorBody?.string()
      val contentType = headers["Content-Type"]

      throw FailureException(
        RequestFailure(
          requestId = requestId,
          code = code,
          body = body,
          contentType = contentType,
          errorKey = errorType,
        ),
        throwable,
      )
    }
  }
}
