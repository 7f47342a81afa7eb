/*
 * Forwards every touch event to the handler's handleTouch and returns its result; every caseIndex
 * value makes the same call, so the index does not change behaviour.
 */
package app.openorder.dialog

import android.view.MotionEvent
import android.view.View
import app.theme5.TouchHandler

class OrderTouchListener(private val delegate: TouchHandler, private val caseIndex: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (this.caseIndex) {
            0 -> return this.delegate.handleTouch(view, event)
            1 -> return this.delegate.handleTouch(view, event)
            2 -> return this.delegate.handleTouch(view, event)
            else -> return this.delegate.handleTouch(view, event)
        }
    }
}
