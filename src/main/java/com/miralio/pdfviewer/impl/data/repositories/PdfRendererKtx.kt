package com.miralio.pdfviewer.impl.data.repositories

import android.content.Context
import android.graphics.pdf.PdfRenderer

/**
 * Keeps the aspect ratio. Example: a 600x800 page at a desired width of 2160 gives ratio 0.75 and
 * a height of 2880.
 */
private fun resizeHeight(originalWidth: Int, originalHeight: Int, desiredWidth: Int): Int {
    val ratioBitmap: Float = originalWidth.toFloat() / originalHeight.toFloat()
    return (desiredWidth / ratioBitmap).toInt()
}

/**
 * Integer division: a densityDpi of 440 gives 440 / 72 = 6, so a 100 pt side becomes 600 px.
 */
private fun Context.dimensionToPx(dimension: Int): Int {
    /** [PdfRenderer.Page.getWidth] recalculation from pt to px.
     * One pt == one inch / 72
     * One inch == 2,54 cm
     */
    val density = resources.displayMetrics.densityDpi / 72
    return dimension / 1 * density
}

internal fun PdfRenderer.Page.compressedWidthPx(context: Context): Int {
    // Twice the screen width, whatever the page size, so pages stay sharp when zoomed.
    return 2 * context.resources.displayMetrics.widthPixels
}

internal fun PdfRenderer.Page.compressedHeightPx(context: Context): Int =
    resizeHeight(
        originalWidth = this.widthPx(context),
        originalHeight = this.heightPx(context),
        desiredWidth = this.compressedWidthPx(context),
    )

internal fun PdfRenderer.Page.heightPx(context: Context) = context.dimensionToPx(height)
internal fun PdfRenderer.Page.widthPx(context: Context) = context.dimensionToPx(width)

/**
 * Closes each [PdfRenderer.Page] after it has been consumed.
 * Uses [sequence] because simultaneous opening of the pages are forbidden by the [PdfRenderer].
 *
 * DO NOT use [Sequence.toList] or [Sequence.toMutableList]
 * because they will break sequence execution by opening multiple pages at the same time.
 */
internal val PdfRenderer.pages: Sequence<PdfRenderer.Page> get() = sequence<PdfRenderer.Page> {
    for (index in 0 until this@pages.pageCount) {
        this@pages.openPage(index).also { page ->
            yield(page)
            // Runs only when the consumer asks for the next element. If iteration stops early, the
            // last yielded page stays open.
            page.close()
        }
    }
}
