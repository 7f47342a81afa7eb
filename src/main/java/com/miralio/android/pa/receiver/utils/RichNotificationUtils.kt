/*
 * Fills a RichNotification's bigImage, either by rendering a chart or by downloading an image.
 * Both sizes come from imageWidth and imageHeight converted from dp to pixels.
 */
package com.miralio.android.pa.receiver.utils

import android.content.Context
import android.media.ThumbnailUtils
import android.view.ContextThemeWrapper
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataChart
import com.miralio.android.pa.receiver.models.NotificationChartBuilder
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.commons.core.R
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun RichNotification.loadChart(
    context: Context,
    chart: DataChart,
) = runBlocking<Unit> {
    withContext(Dispatchers.Main) {
        // The chart builder gets a context wrapped in the app theme, so styled attributes resolve.
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme)
        val width = context.dpToPx(imageWidth)
        val height = context.dpToPx(imageHeight)
        this@loadChart.bigImage = NotificationChartBuilder(wrapper, width, height)
            .setChart(chart)
            .build()
    }
}

fun RichNotification.loadImage(context: Context, url: String) {
    // Picasso's get() downloads synchronously, and the thumbnail is scaled and center-cropped to
    // the target size.
    bigImage = ThumbnailUtils.extractThumbnail(
        Picasso.get()
            .load(url)
            .get(),
        context.dpToPx(imageWidth),
        context.dpToPx(imageHeight),
        0
    )
}
