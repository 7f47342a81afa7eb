/*
 * Implements the core UrlRouter by opening the URL with its title in the app's web view through
 * Navigator.
 */
package com.miralio.android.pa.di.feature.core

import android.app.Activity

import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.router.UrlRouter

import javax.inject.Inject

class UrlRouterImpl @Inject constructor(
    private val navigator: Navigator
) : UrlRouter {

    override fun openUrl(activity: Activity, url: String, title: String) {
        navigator.toWebView(activity, url, title)
    }
}
