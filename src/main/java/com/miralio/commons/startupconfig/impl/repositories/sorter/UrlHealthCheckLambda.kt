/*
 * Probes one URL with the sorter's healthChecker and returns the URL, its timeout and whether it
 * is alive together as a UrlWithArgs.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter

import kotlinx.coroutines.CoroutineScope

internal class UrlHealthCheckLambda(
    private val url: String,
    private val timeout: Int,
    private val impl: StartupConfigSorterImpl
) : suspend (CoroutineScope) -> StartupConfigSorterImpl.UrlWithArgs {

    override suspend fun invoke(scope: CoroutineScope): StartupConfigSorterImpl.UrlWithArgs {
        with(impl) {
            // The check receives only url; timeout is not passed to it and just travels into the
            // result.
            val isAlive = healthChecker.check(url)
            return StartupConfigSorterImpl.UrlWithArgs(url, timeout, isAlive)
        }
    }
}
