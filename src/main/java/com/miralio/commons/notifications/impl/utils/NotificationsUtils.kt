/*
 * Helpers that parse an Intent's JSON "meta" extra into a model and set a Notification's bigImage,
 * either from a chart drawn on the main thread or from a downloaded image, both sized 512x180 dp.
 */
package com.miralio.commons.notifications.impl.utils

import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.view.ContextThemeWrapper
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.commons.core.R as CoreR
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.models.DataChart
import com.miralio.commons.notifications.impl.models.NotificationChartBuilder
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Any parsing exception yields null, and Gson also returns null when the extra is absent.
 */
internal fun <T> Intent.getMeta(clazz: Class<T>): T? = try {
    Gson().fromJson(getStringExtra("meta"), clazz)
} catch (e: Exception) {
    null
}

internal fun Notification.loadChart(context: Context, chart: DataChart) {
    // Blocks the caller until the chart is built on Dispatchers.Main, so bigImage is set when this
    // returns.
    runBlocking {
        withContext(Dispatchers.Main) {
            val themedContext = ContextThemeWrapper(context, CoreR.style.AppTheme)
            val width = context.dpToPx(WIDTH_CHART)
            val height = context.dpToPx(HEIGHT_CHART)
            bigImage = NotificationChartBuilder(themedContext, width, height)
                .setChart(chart)
                .build()
        }
    }
}

internal fun Notification.loadImage(context: Context, url: String) {
    val dstWidth = context.dpToPx(WIDTH_CHART)
    val dstHeight = context.dpToPx(HEIGHT_CHART)
    // Picasso's get() downloads synchronously and refuses the main thread; extractThumbnail then
    // scales and center-crops to the chart size.
    bigImage = ThumbnailUtils.extractThumbnail(
        Picasso.get().load(url).get(),
        dstWidth, dstHeight,
        0
    )
}

private const val WIDTH_CHART = 512
private const val HEIGHT_CHART = 180
