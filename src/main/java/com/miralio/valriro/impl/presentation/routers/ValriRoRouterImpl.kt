/*
 * Carries out ValriRoRouter by passing each action to the tab-scoped Router's openIntent. Each
 * call supplies a distinct key and a lambda that builds the Intent from a Context, which the
 * router provides. Help-center actions take their URL from ValriRoConfig and their title as a
 * string resource ID. The free web view takes an already resolved title string. Both kinds are
 * built through WebViewIntentFactory, while openUri hands the URI to sendUriIntent instead.
 */
package com.miralio.valriro.impl.presentation.routers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.miralio.core.utils.sendUriIntent
import com.miralio.features.valriro.impl.R
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.valriro.impl.domain.configs.ValriRoConfig
import com.miralio.webview.api.factories.WebViewIntentFactory
import javax.inject.Inject

internal class ValriRoRouterImpl @Inject constructor(
    @TabRouterQualifier private val router: Router,
    private val webViewIntentFactory: WebViewIntentFactory,
    private val config: ValriRoConfig
): ValriRoRouter {

    override fun openUri(uri: Uri) {
        router.openIntent(KEY_URI_ACTION_VIEW) { context -> context.sendUriIntent(uri) }
    }

    override fun openWebView(url: String, title: String) {
        router.openIntent(KEY_WEB_VIEW) { context -> createWebViewIntent(context, url, title) }
    }

    override fun openUltraTightStopLevelsHelpCenter() {
        // Pairs the configured ultra-tight stop levels URL with the zero stop levels title.
        router.openIntent(KEY_ULTRA_TITLE_HELP_CENTER) { context -> createResourceIntent(
            context,
            config.ultraTightStopLevelsUrl,
            R.string.trading_conditions_title_zero_stop_levels
        ) }
    }

    override fun openCymeNexProtectionHelpCenter() {
        router.openIntent(KEY_STOP_OUT_HELP_CENTER) { context -> createResourceIntent(
            context,
            config.cymeNexProtectionUrl,
            R.string.trading_conditions_title_stop_out_protection
        ) }
    }

    override fun openPriceGapProtectionHelpCenter() {
        router.openIntent(KEY_PRICE_GAP_HELP_CENTER) { context -> createResourceIntent(
            context,
            config.priceGapProtectionUrl,
            R.string.trading_conditions_title_gap_level_protection
        ) }
    }

    /**
     * Passes the title as a resource ID, so it uses the createIntent overload that takes an Int
     * rather than a String.
     */
    private fun createResourceIntent(context: Context, url: String, @StringRes titleId: Int): Intent {
        return webViewIntentFactory.createIntent(
            context,
            url,
            titleId
        )
    }

    /**
     * Used when the caller already holds the title text, for example from a web link inside a
     * screen.
     */
    private fun createWebViewIntent(
        context: Context,
        url: String,
        title: String
    ) = webViewIntentFactory.createIntent(context, url, title)

    /**
     * Keys passed as the first argument to openIntent; each of the five actions has its own
     * distinct key.
     */
    companion object {
        private const val KEY_URI_ACTION_VIEW = "TRADING_CONDITIONS_URI"
        private const val KEY_WEB_VIEW = "TRADING_CONDITIONS_WEBVIEW"
        private const val KEY_ULTRA_TITLE_HELP_CENTER = "ULTRA_TITLE_HELP_CENTER"
        private const val KEY_STOP_OUT_HELP_CENTER = "STOP_OUT_HELP_CENTER"
        private const val KEY_PRICE_GAP_HELP_CENTER = "PRICE_GAP_HELP_CENTER"
    }
}
