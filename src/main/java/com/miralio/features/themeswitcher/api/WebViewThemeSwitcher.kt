package com.miralio.features.themeswitcher.api

import android.webkit.WebSettings

/**
 * Tool for enabling dark theme on any WebView inside application.
 * */
interface WebViewThemeSwitcher {

    /**
     * @param forceDark - forces the dark theme even if app theme is light
     * */
    suspend fun enabledThemeSwitching(
        settings: WebSettings,
        forceDark: Boolean = true
    )
}
