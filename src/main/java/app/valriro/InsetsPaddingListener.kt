/*
 * Applies the system bar insets as top and bottom padding once, while the current start and end
 * padding stay unchanged.
 */
package app.valriro

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class InsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    /**
     * The insets are returned unconsumed, so child views still receive them after the padding is
     * set.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {

        val systemBars = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        // The flag lives in a shared BooleanRef, so later inset passes, and any other holder of
        // the same ref, skip the padding once it is set; this stops padding from being re-applied
        // or overwritten.
        if (!paddingApplied.element) {
            val bottomPadding = systemBars.bottom
            val topPadding = systemBars.top

            view.setPaddingRelative(
                view.paddingStart,
                topPadding,
                view.paddingEnd,
                bottomPadding
            )

            paddingApplied.element = true
        }

        return windowInsets
    }
}
