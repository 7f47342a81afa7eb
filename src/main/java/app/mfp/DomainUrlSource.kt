package app.mfp

import app.mfpoverride.AccountCardFragmentFactory
import app.navigation13.ScreenFactory
import app.network4.GetCurrentDomainUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Obtains MFP url according to the following algorithm:
 *  1. if overridden url use case returned non-null result, use it
 *  2. if [getCurrentDomainUseCase] didn't fail, use build config and the current domain
 *     to obtain a url
 *  3. otherwise use the fallback domain to obtain a url
 *
 * @property getCurrentDomainUseCase use case for getting current domain
 * @property buildConfig build config of an app
 * @property getOverriddenMfpUrlUseCase use case for getting overridden MFP url, may return null
 **/
internal class DomainUrlSource(
    val buildConfig: ScreenFactory,
    val getCurrentDomainUseCase: GetCurrentDomainUseCase,
    val getOverriddenMfpUrlUseCase: AccountCardFragmentFactory,
) {

  /**
   * A failing domain lookup never fails the flow; the fallback domain is used instead.
   */
  private suspend fun fetchDomain() = runCatching { getCurrentDomainUseCase.getCurrentDomain() }
      .getOrDefault("fallback.example")

  /**
   * Nothing is emitted until both flows emit. The domain url is built once per collection, so
   * later emissions come only from the override flow. A null override falls back to the domain
   * url.
   */
  fun buildUrlFlow(): Flow<MfpUrl> = combine(
      getOverriddenMfpUrlUseCase.getCurrentMfpUrl()
          .map { url -> url?.let(::MfpUrl) }
          .distinctUntilChanged(),
      flow { emit(MfpUrl(buildConfig.getMfpUrl(fetchDomain()))) },
  ) { overriddenUrl, domainUrl -> overriddenUrl ?: domainUrl }
}
