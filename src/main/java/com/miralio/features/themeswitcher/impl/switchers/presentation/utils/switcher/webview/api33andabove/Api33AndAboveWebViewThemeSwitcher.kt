/*
 * Turns WebView algorithmic darkening on or off for the given WebSettings after switching to the
 * main dispatcher, and does nothing when the WebView provider lacks that feature.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.api33andabove

import android.annotation.SuppressLint
import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import kotlinx.coroutines.withContext

@SuppressLint("NewApi")
internal class Api33AndAboveWebViewThemeSwitcher(
    private val coroutineDispatchers: CoroutineDispatchers,
) : WebViewThemeSwitcher {

    override suspend fun enabledThemeSwitching(settings: WebSettings, forceDark: Boolean) {
        // The change runs on the main dispatcher, so callers may suspend from any coroutine
        // context.
        withContext(coroutineDispatchers.main) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, forceDark)
            }
        }
    }
}
