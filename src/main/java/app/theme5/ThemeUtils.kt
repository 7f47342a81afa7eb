/*
 * Theme attribute lookups that all write into one shared TypedValue and read the result right
 * away, before another lookup overwrites it. Colour lookups go through resolveThemeColor, and the
 * two-argument variants default to 0.
 */
package app.theme5

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.miralio.android.pa.R
import androidx.core.content.ContextCompat

object ThemeUtils {
    val sharedTypedValue = TypedValue()

    fun isDarkTheme(context: Context): Boolean {
        var typedValue: TypedValue? = sharedTypedValue
        // A failed resolve clears the reference so the check below returns false; a true result
        // needs a boolean-typed value with non-zero data.
        if (!context.theme.resolveAttribute(R.attr.darkTheme, typedValue, true)) {
            typedValue = null
        }
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return (typedValue != null) && (typedValue.type == 18) && (typedValue.data != 0)
    }

    fun resolveThemeColor(context: Context, themeAttr: Int, defaultColor: Int): Int {
        val typedValue = sharedTypedValue
        return if (context.theme.resolveAttribute(themeAttr, typedValue, true)) {
            val resourceId = typedValue.resourceId
            // A non-zero resourceId means the attribute points at a colour resource, which is read
            // through ContextCompat; zero means data already holds the colour literal.
            if (resourceId != 0) {
                ContextCompat.getColor(context, resourceId)
            } else {
                typedValue.data
            }
        } else {
            defaultColor
        }
    }

    fun resolveViewThemeColor(view: View, themeAttr: Int, defaultColor: Int): Int =
        resolveThemeColor(view.context, themeAttr, defaultColor)

    fun resolveThemeColorDefault(context: Context, themeAttr: Int): Int =
        resolveThemeColor(context, themeAttr, 0)

    fun themeColor(context: Context, themeAttr: Int): Int =
        resolveThemeColor(context, themeAttr, 0)
}
