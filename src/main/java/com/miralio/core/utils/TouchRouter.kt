/*
 * Passes a touch event to registered receivers, in registration order, until one of them consumes
 * it.
 */
package com.miralio.core.utils

import android.view.MotionEvent
import java.util.concurrent.CopyOnWriteArrayList

interface TouchRouter {
    fun routeTouchEvent(event: MotionEvent): Boolean
    fun registerTouchReceiver(receiver: (MotionEvent) -> Boolean)
    fun unregisterTouchReceiver(receiver: (MotionEvent) -> Boolean)

    companion object {
        operator fun invoke(): TouchRouter = object : TouchRouter {
            // Copy-on-write storage lets a receiver register or unregister while an event is being
            // routed.
            val receivers = CopyOnWriteArrayList<(MotionEvent) -> Boolean>()
            override fun routeTouchEvent(event: MotionEvent): Boolean {
                // any stops at the first receiver that returns true, so later receivers never see
                // that event.
                return receivers.any { it.invoke(event) }
            }

            override fun registerTouchReceiver(receiver: (MotionEvent) -> Boolean) { receivers.add(receiver) }
            override fun unregisterTouchReceiver(receiver: (MotionEvent) -> Boolean) { receivers.remove(receiver) }
        }
    }
}
