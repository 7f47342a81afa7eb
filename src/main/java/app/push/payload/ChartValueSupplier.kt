/*
 * Produces the theme-dependent values ChartConfigurator keeps in lazies, chosen by index. Indices
 * 0 to 2 resolve theme colors with 0 as fallback, 3 gives an Int pixel size, and the rest give
 * Floats.
 */
package app.push.payload

import app.animation.DisplayUtils
import app.theme5.ThemeUtils
import com.miralio.android.pa.R

internal class ChartValueSupplier(
    val owner: ChartConfigurator,
    val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        val context = owner.context

        return when (index) {
            0 -> ThemeUtils.resolveThemeColor(context, R.attr.color_miralio_main, 0)
            1 -> ThemeUtils.resolveThemeColor(context, R.attr.color_common_white, 0)
            2 -> ThemeUtils.resolveThemeColor(context, R.attr.color_neutral_main, 0)
            3 -> DisplayUtils.dpToPx(12f, context).toInt()
            // toInt truncates the pixels, so a width under one pixel becomes 0f, which Android
            // paints as a hairline.
            4 -> DisplayUtils.dpToPx(0.5f, context).toInt().toFloat()
            // Index 6 and any index outside 0 to 5 land here, returning the same 20 dp as index 5.
            5 -> DisplayUtils.dpToPx(20f, context).toInt().toFloat()
            else -> DisplayUtils.dpToPx(20f, context).toInt().toFloat()
        }
    }
}
