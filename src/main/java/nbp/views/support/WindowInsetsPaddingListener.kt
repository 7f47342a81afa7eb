/*
 * Turns window insets into view padding chosen by index: 0 sets only the top padding, and other
 * indices set top and bottom, keeping start and end.
 */
package nbp.views.support

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class WindowInsetsPaddingListener(
    val view: View,
    private val index: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return when (index) {
            0 -> {
                // The padded view is the stored one, not the view passed to this callback.
                windowInsets.getInsets(15).top.let {
                    this.view.setPaddingRelative(this.view.paddingStart, it, this.view.paddingEnd, this.view.paddingBottom)
                }
                // The insets are returned unchanged, so they are not consumed here.
                windowInsets
            }

            else -> {
                // Inside run, top and bottom refer to the Insets, so the labelled this is needed
                // to reach the view.
                windowInsets.getInsets(15).run {
                    this@WindowInsetsPaddingListener.view.setPaddingRelative(
                        this@WindowInsetsPaddingListener.view.paddingStart,
                        top,
                        this@WindowInsetsPaddingListener.view.paddingEnd,
                        bottom
                    )
                }
                windowInsets
            }
        }
    }
}
