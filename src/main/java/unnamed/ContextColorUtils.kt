package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.miralio.core.utils.getColorFromAttr

/**
 * Colour lookups called as ContextColorUtils.x(..) by the pa screens, with the context first or
 * last. Theme attributes resolve against the context's theme; an unresolved attribute gives 0.
 */
object ContextColorUtils {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int = context.getColorFromAttr(attr)

    @JvmStatic
    fun getAttrColor(attr: Int, context: Context): Int = context.getColorFromAttr(attr)

    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = context.getColorFromAttr(attr)

    @JvmStatic
    fun resolveAttrColor(attr: Int, context: Context): Int = context.getColorFromAttr(attr)

    /**
     * Takes a theme attribute or a colour resource.
     */
    @JvmStatic
    fun resolveColor(id: Int, context: Context): Int =
        if (context.resources.getResourceTypeName(id) == "attr") {
            context.getColorFromAttr(id)
        } else {
            ContextCompat.getColor(context, id)
        }
}
