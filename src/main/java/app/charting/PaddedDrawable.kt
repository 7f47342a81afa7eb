/*
 * Wraps a swappable drawable, tints it with the given list and reports the padding insets as its
 * edges. Replacing the drawable clears the bounds flag, so a caller checks isBoundsSet and then
 * calls applyBounds. That call sizes the drawable at the origin to width and height rounded to
 * whole pixels, for example 24.5 by 10.2 becomes 25 by 10.
 */
package app.charting

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * Holds a tinted drawable laid out at a fixed width and height, with padding around it.
 */
class PaddedDrawable(
    private val width: Float,
    private val height: Float,
    private val padding: Insets2,
    private val tintList: ColorStateList?
) : Drawable2, Action {

    private var drawable: Drawable? = null

    private var boundsSet: Boolean = false

    fun setDrawable(drawable: Drawable?) {
        // If the same instance is passed again, the existing tint and bounds state stay as they
        // are.
        if (this.drawable == drawable) return
        this.drawable = drawable
        drawable?.setTintList(tintList)
        boundsSet = false
    }

    override val left: Float get() = padding.left
    override val top: Float get() = padding.top
    override val right: Float get() = padding.right
    override val bottom: Float get() = padding.bottom

    override val isBoundsSet: Boolean get() = boundsSet

    override fun applyBounds() {
        drawable?.setBounds(0, 0, width.roundToInt(), height.roundToInt())
        boundsSet = true
    }
}
