/*
 * On API 32 and lower, themes a WebView by reading the selected Theme off the main thread and then
 * setting the WebView's force-dark mode from it.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.api32andlower

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import kotlinx.coroutines.withContext

class Api32AndLowerWebViewThemeSwitcher(
    private val selectedThemeUseCase: GetSelectedThemeUseCase,
    private val dispatchers: CoroutineDispatchers,
) : WebViewThemeSwitcher {
    override suspend fun enabledThemeSwitching(
        settings: WebSettings,
        forceDark: Boolean
    ) {
        // The use case runs on the IO dispatcher, and it runs even when forceDark is false.
        val theme = withContext(dispatchers.io) { selectedThemeUseCase.execute() }
        // WebSettings are changed back on the main dispatcher, the thread WebView expects.
        withContext(dispatchers.main) {
            // setForceDark throws on WebView builds that lack FORCE_DARK, so the feature check
            // must stay before it.
            if (forceDark && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, theme.toForceDarkMode())
            }
        }
    }

    private fun Theme.toForceDarkMode() = when (this) {
        Theme.DEVICE -> WebSettingsCompat.FORCE_DARK_AUTO
        Theme.UNKNOWN -> WebSettingsCompat.FORCE_DARK_AUTO
        Theme.LIGHT -> WebSettingsCompat.FORCE_DARK_OFF
        Theme.DARK -> WebSettingsCompat.FORCE_DARK_ON
    }
}
