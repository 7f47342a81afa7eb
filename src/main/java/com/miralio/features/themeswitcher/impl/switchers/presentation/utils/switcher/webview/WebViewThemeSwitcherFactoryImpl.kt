/*
 * Chooses the WebView theme switcher that suits the running Android version and passes it the
 * dependencies it needs.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview

import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.api32andlower.Api32AndLowerWebViewThemeSwitcher
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview.api33andabove.Api33AndAboveWebViewThemeSwitcher
import javax.inject.Inject

class WebViewThemeSwitcherFactoryImpl @Inject constructor(
    private val androidVersion : CurrentAndroidVersion,
    private val selectedThemeUseCase: GetSelectedThemeUseCase,
    private val dispatchers: CoroutineDispatchers,
) : WebViewThemeSwitcherFactory {
    override fun create(): WebViewThemeSwitcher {
        // API 33 and above gets a variant built with dispatchers only. API 32 and lower also gets
        // the selected-theme use case, because that variant reads the stored Theme to pick a
        // force-dark mode. For example, API 32 returns Api32AndLowerWebViewThemeSwitcher, and API
        // 33 returns the other variant.
        return if (androidVersion >= AndroidApiVersion.V33) {
            Api33AndAboveWebViewThemeSwitcher(dispatchers)
        } else {
            Api32AndLowerWebViewThemeSwitcher(selectedThemeUseCase, dispatchers)
        }
    }
}
