package alerts

import android.view.View

/**
 * A screen that alerts can be laid over: it hands out the view they attach to.
 */
interface Action {
    fun getDecorView(): View?
}
