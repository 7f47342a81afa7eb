/*
 * Builds a WebViewThemeSwitcher, so callers don't know which API-specific variant they get.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.webview

import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher

interface WebViewThemeSwitcherFactory {
    fun create(): WebViewThemeSwitcher
}
