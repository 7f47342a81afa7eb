package app.ui.keyboard

import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.dispatch.HeightSupplier
import app.dispatch.ReferenceDispatcher
import display.dpToPxInt

/**
 * Reports the keyboard as visible when [view] is shorter than its first measured height by at least [threshold]
 */
internal class KeyboardVisibilityListener(private val view: ViewGroup, private val callback: ReferenceDispatcher) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 50dp converted to pixels for this device's density.
     */
    private val threshold = view.context.dpToPxInt(50)
    private val heightProvider = lazy(HeightSupplier(1, view))

    override fun onGlobalLayout() {
        // The baseline height is computed once, lazily; e.g. baseline 2000px, height 1200px,
        // threshold 150px gives true.
        val b = (heightProvider.value as Number).toInt() - view.height >= threshold
        callback.invoke(b)
    }
}
