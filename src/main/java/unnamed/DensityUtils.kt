package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.dpToPx as contextDpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.utils.getColorFromAttr

/**
 * Density and colour helpers called as DensityUtils.x(context, ..) by the pa screens and views.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.contextDpToPx(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = context.dpToPxf(dp)

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = context.dpToPxf(dp)

    @JvmStatic
    fun dp(context: Context, dp: Int): Float = context.dpToPxf(dp)

    @JvmStatic
    fun getColorByRes(context: Context, res: Int): Int = ContextCompat.getColor(context, res)

    @JvmStatic
    fun getColorByAttr(context: Context, attr: Int): Int = context.getColorFromAttr(attr)

    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int = context.getColorFromAttr(attr)
}
