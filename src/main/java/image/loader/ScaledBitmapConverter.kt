package image.loader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import app.bitmap.isHardware
import app.buffer.computeScale
import app.cache.DiskCache
import app.size.Pixels
import app.size.Scale
import app.size.Size2
import kotlin.math.roundToInt

internal object ScaledBitmapConverter : CalendarViewModel {

    internal var sharedCache: DiskCache? = null

    override fun supportsSize(size: Size2) = size.run {
        // A pixel side of 100 or less is rejected. An undefined side counts as Int.MAX_VALUE and
        // passes, so 100x500 gives false.
        val isSupportedSize = (width as? Pixels)?.value ?: Int.MAX_VALUE
        isSupportedSize > 100 && (height as? Pixels)?.value ?: Int.MAX_VALUE > 100
    }

    override fun isDiskCacheAvailable(): Boolean {
        // count, lastCheck and hasSpace are shared state, and the lock keeps the counter and the
        // timestamp consistent.
        synchronized(DiskCacheLimiter.lock) {
            // Re-count the files at most every 30 calls or every 30 seconds.
            val shouldCheck = DiskCacheLimiter.count++ >= 30 ||
                SystemClock.uptimeMillis() > DiskCacheLimiter.lastCheck + 30000

            if (shouldCheck) {
                DiskCacheLimiter.count = 0
                DiskCacheLimiter.lastCheck = SystemClock.uptimeMillis()
                // A null listing, for example from an unreadable directory, counts as empty and so
                // reports space. Space means fewer than 800 entries.
                val availableSpace = DiskCacheLimiter.directory.list() ?: arrayOf()
                DiskCacheLimiter.hasSpace = availableSpace.size < 800
            }
            return DiskCacheLimiter.hasSpace
        }
    }

    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size2,
        scale: Scale,
        allowInexact: Boolean
    ): Bitmap {
        // Fast path: if the input drawable is a bitmap and configs match, return early.
        if (drawable is BitmapDrawable
            && drawable.bitmap.config == (if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config)) {
            // If we can return inexact bitmaps, return early.
            if (allowInexact) return drawable.bitmap

            // If the bitmap's width and height match the requested width and height, return early.
            val bitmap = drawable.bitmap
            // Size2.ZERO means the original size is kept.
            val dstWidth = if (size == Size2.ZERO) bitmap.width else size.width.resolveDimension(scale)
            val dstHeight = if (size == Size2.ZERO) bitmap.height else size.height.resolveDimension(scale)
            // A scale of exactly 1.0 means no resize is needed, so the source bitmap is returned
            // as is.
            if (computeScale(bitmap.width, bitmap.height, dstWidth, dstHeight, scale) == 1.0) return drawable.bitmap
        }

        // Slow path: draw the drawable into a bitmap with the desired config.
        val params = drawable.mutate()

        // Create a bitmap to draw the drawable into.
        val srcWidth = ((params as? BitmapDrawable)?.bitmap?.width ?: params.intrinsicWidth)
            .takeIf { it > 0 } ?: 512
        // A non-positive size, such as the -1 intrinsic size of a drawable without one, falls back
        // to 512.
        val srcHeight = ((params as? BitmapDrawable)?.bitmap?.height ?: params.intrinsicHeight)
            .takeIf { it > 0 } ?: 512
        val dstWidth = if (size == Size2.ZERO) srcWidth else size.width.resolveDimension(scale)
        val dstHeight = if (size == Size2.ZERO) srcHeight else size.height.resolveDimension(scale)
        // This shadows the scale parameter. With a scale of 0.5, a 1000x500 source gives a 500x250
        // bitmap.
        val scale = computeScale(srcWidth, srcHeight, dstWidth, dstHeight, scale)
        val dstBitmap = Bitmap.createBitmap(
            srcWidth.times(scale).roundToInt(),
            scale.times(srcHeight).roundToInt(),
            when {
                // A Canvas cannot draw into a hardware bitmap, so a software config is used
                // instead.
                config == null -> Bitmap.Config.ARGB_8888
                config.isHardware -> Bitmap.Config.ARGB_8888
                else -> config
            }
        )

        // Draw the drawable.
        val originalBounds = params.bounds.run { Rect(left, top, right, bottom) }
        params.setBounds(0, 0, dstBitmap.width, dstBitmap.height)
        params.draw(Canvas(dstBitmap))
        // Restores the caller's bounds after drawing into the bitmap-sized bounds.
        params.bounds = originalBounds

        return dstBitmap
    }
}
