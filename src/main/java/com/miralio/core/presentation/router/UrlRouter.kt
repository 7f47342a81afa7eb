/*
 * Contract for opening a URL with a title from a given activity.
 */
package com.miralio.core.presentation.router

import android.app.Activity

@Deprecated("Use navigation from :commons:navigation instead")
interface UrlRouter {
    fun openUrl(requireActivity: Activity, url: String, title: String)
}
