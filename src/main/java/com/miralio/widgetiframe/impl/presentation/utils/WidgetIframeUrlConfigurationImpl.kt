/*
 * Adds a dark-mode parameter to an iframe URL when the context's current UI mode is night. The
 * parameter is joined with '&', not '?', and the URL is otherwise returned unchanged.
 */
package com.miralio.widgetiframe.impl.presentation.utils

import android.content.Context
import android.content.res.Configuration
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration
import javax.inject.Inject

internal class WidgetIframeUrlConfigurationImpl @Inject constructor() : WidgetIframeUrlConfiguration {

    override fun setup(context: Context, url: String): String {
        val sb = StringBuilder(url)
        if (context.isDarkTheme()) {
            sb.append("&mode=dark")
        }
        return sb.toString()
    }

    private fun Context.isDarkTheme(): Boolean {
        // Masking keeps only the night bits, so night-undefined counts as light.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
