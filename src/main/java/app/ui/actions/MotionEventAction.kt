package app.ui.actions

import android.view.MotionEvent

/**
 * Wraps a raw Android touch event so it travels as a UiAction.
 */
data class MotionEventAction(
    val event: MotionEvent
) : UiAction
