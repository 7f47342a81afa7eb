/*
 * Builds vertical RecyclerView item decorations: one draws the app's divider drawable, and the
 * other draws a themed color line whose color, thickness and last-item drawing can be overridden.
 */
package app.ui.divider

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.uikit.utils.dpToPx
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import com.google.android.material.divider.MaterialDividerItemDecoration

object DividerFactory {

    fun createDrawableDivider(context: Context): DividerItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
        // The !! throws a NullPointerException when the drawable resource can't be loaded, instead
        // of returning a decoration with no drawable.
        dividerItemDecoration.setDrawable(drawable!!)
        return dividerItemDecoration
    }

    /**
     * By default the color is the theme's light divider color, the thickness is 0.5 dp converted
     * to pixels, and no divider is drawn after the last item.
     */
    fun createColorDivider(
        context: Context,
        color: Int = ThemeUtils.themeColor(context, R.attr.color_other_divider_light),
        thickness: Int = context.dpToPx(0.5f),
        includeLast: Boolean = false,
    ): MaterialDividerItemDecoration {
        // The vertical orientation is set by the constructor.
        val dividerItemDecoration = MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL)
        // Stores the color and tints the divider drawable with it.
        dividerItemDecoration.dividerColor = color
        dividerItemDecoration.dividerThickness = thickness
        // With false the list does not end on a divider line.
        dividerItemDecoration.isLastItemDecorated = includeLast
        return dividerItemDecoration
    }
}
