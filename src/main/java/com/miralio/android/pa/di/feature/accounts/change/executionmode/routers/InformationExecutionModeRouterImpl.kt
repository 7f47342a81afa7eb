/*
 * Navigation for the execution-mode information screen. It builds one Router from the injected
 * RouterProvider at construction, then uses it either to go back or to open a help-center article
 * in WebViewActivity.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.routers

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.miralio.android.pa.AppConfig
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.commons.core.R
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

class InformationExecutionModeRouterImpl @Inject constructor(
    routerProvider: RouterProvider,
    private val config: AppConfig,
) : InformationExecutionModeRouter {

    /**
     * Created once in the constructor, so back and openLearnMoreLink both use the same router for
     * the life of this instance.
     */
    val router: Router = routerProvider.provide().createRouter()

    override fun back() {
        router.back()
    }

    override fun openLearnMoreLink() {
        // The fixed article path starts with '/', so it is appended directly to the configured
        // help-center base URL.
        val url = config.helpCenterUrl + "/en-us/articles/360028053912-Order-Execution-Types"
        val title = R.string.account_execution_mode

        // The router supplies the Context when it builds the intent. "LEARN_MORE_LINK" serves as
        // the transition key.
        router.openIntent("LEARN_MORE_LINK".toXTransitions()) { context ->
            createWebViewIntent(url, title, context)
        }
    }

    private fun createWebViewIntent(url: String, @StringRes title: Int, context: Context): Intent {
        return WebViewActivity.createIntent(context, url, title)
    }
}
