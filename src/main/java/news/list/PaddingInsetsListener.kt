/*
 * Adds the system bars' bottom inset to a view's bottom padding once, recording in a shared flag
 * that it has done so.
 */
package news.list

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import kotlin.jvm.internal.Ref

class PaddingInsetsListener(
    private val flag: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The bottom inset is added only once
        if (!flag.element) {
            view.updatePaddingRelative(
                bottom = view.paddingBottom + insets.bottom
            )

            flag.element = true
        }

        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets
    }
}
