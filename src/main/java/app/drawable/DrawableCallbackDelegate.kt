/*
 * Adapts Drawable.Callback to three kinds of target, chosen by kind. Kind 0 treats target as a
 * DrawablePainter: each invalidation updates a value on it and republishes the drawable's
 * intrinsic size, and scheduling goes through the shared main handler. Kind 1 forwards each call
 * to a WrappedDrawable's own self methods, and any other kind relays it to target as another
 * callback. Target must match kind, or the casts throw.
 */
package app.drawable

import android.graphics.drawable.Drawable
import app.buffer.Action
import app.geometry.PackedSize
import app.graphics.WrappedDrawable
import callbacks.ConfigException
import com.google.accompanist.drawablepainter.DrawablePainter

public class DrawableCallbackDelegate(
    val kind: Int,
    var target: Any?
) : Drawable.Callback {

    /**
     * Kind 2 with a null target makes every callback a no-op, since the else branches use safe
     * calls.
     */
    constructor() : this(2, null)

    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
            0 -> {
                val painter = target as DrawablePainter
                val state = painter.i
                // Reads the old value as a Number and stores it plus one, e.g. 4 becomes 5, so
                // each invalidation yields a new value.
                state.value = (state.value as Number).toInt() + 1

                val drawable2 = painter.drawable
                val handler = ConfigException.mainHandler
                // A negative dimension, such as -1 for a drawable with no intrinsic size, selects
                // the unspecified constant; e.g. 24 by -1 stores it, while 24 by 24 packs both
                // numbers.
                val intrinsicWidth = drawable2.intrinsicWidth
                val intrinsicHeight = drawable2.intrinsicHeight
                // Both packed halves are NaN: an unspecified size
                val size = if (intrinsicWidth >= 0 && intrinsicHeight >= 0)
                    Action.packSize(intrinsicWidth, intrinsicHeight) else 9205357640488583168L
                painter.j_2.value = PackedSize(size)
            }
            1 -> (target as WrappedDrawable).invalidateSelf()
            else -> (target as Drawable.Callback?)?.invalidateDrawable(drawable)
        }
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, delay: Long) {
        when (kind) {
            0 -> {
                // The scheduling time goes straight to postAtTime, so it is treated as an absolute
                // uptime in milliseconds, not a relative delay.
                val handler = ConfigException.mainHandler.value
                handler.postAtTime(runnable, delay)
            }
            1 -> (target as WrappedDrawable).scheduleSelf(runnable, delay)
            else -> {
                val delegate = target as Drawable.Callback?
                delegate?.scheduleDrawable(drawable, runnable, delay)
            }
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        when (kind) {
            0 -> {
                val handler = ConfigException.mainHandler.value
                handler.removeCallbacks(runnable)
            }
            1 -> (target as WrappedDrawable).unscheduleSelf(runnable)
            else -> {
                val delegate = target as Drawable.Callback?
                delegate?.unscheduleDrawable(drawable, runnable)
            }
        }
    }

    private fun releaseDrawable(drawable: Drawable) = Unit
}
