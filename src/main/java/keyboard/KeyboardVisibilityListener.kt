/*
 * Reports keyboard visibility changes by comparing the view's height against a reference, calling
 * back only when the state flips.
 */
package keyboard

import android.view.View
import kotlin.jvm.internal.Ref
import terminal.account.view.PopupActionHandler

internal class KeyboardVisibilityListener(
    private val keyboardThreshold: Int,
    private val view: View,
    private val keyboardHeight: Int,
    private val threshold: Ref.BooleanRef,
    private val callback: PopupActionHandler) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val height = view.getHeight()
        val diff = keyboardThreshold - height
        // For example, with a threshold of 2000 and a height of 1200, diff is 800; with
        // keyboardHeight 300 that counts as visible.
        val isVisible = diff > keyboardHeight
        if (isVisible != threshold.element) {
            callback(isVisible)
            threshold.element = isVisible
        }
    }
}
