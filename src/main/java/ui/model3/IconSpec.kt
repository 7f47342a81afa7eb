package ui.model3

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * An icon of the empty state with its tint, which is resolved against a context.
 */
interface IconSpec {
    @get:DrawableRes
    val icon: Int

    /**
     * The tint color of the icon.
     */
    fun resolve(context: Context): Int
}
