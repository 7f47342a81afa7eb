/*
 * Navigates away from the execution mode information screen, either to a help article shown in a
 * web view or back to the previous screen. A single router is created from the injected provider
 * when the object is built. Both methods go through that same router, so the transition opened by
 * one and closed by the other share one navigation stack.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.core.R
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.webview.api.factories.WebViewIntentFactory
import javax.inject.Inject

internal class InformationExecutionModeRouterImpl @Inject constructor(
    routerProvider: RouterProvider,
    private val config: AppConfig,
    private val webViewIntentFactory: WebViewIntentFactory,
) : InformationExecutionModeRouter {

    val router: Router = routerProvider.provide().createRouter()

    override fun openLearnMoreLink() {
        // The article path is appended to the configured help center base URL, so the base must
        // not end with a slash.
        val url = config.helpCenterUrl + "/en-us/articles/360028053912-Order-Execution-Types"
        // The intent is built inside the callback, so it only uses the context the router supplies
        // when it opens.
        router.openIntent("LEARN_MORE_LINK".toXTransitions()) { context ->
            webViewIntentFactory.createIntent(
                context = context,
                url = url,
                title = R.string.account_execution_mode
            )
        }
    }

    override fun back() {
        router.back()
    }

}
