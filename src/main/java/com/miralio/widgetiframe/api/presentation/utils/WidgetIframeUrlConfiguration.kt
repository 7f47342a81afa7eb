/*
 * Maps a URL to a new URL string, given an Android Context.
 */
package com.miralio.widgetiframe.api.presentation.utils

import android.content.Context

interface WidgetIframeUrlConfiguration {

    fun setup(context: Context, url: String): String
}
