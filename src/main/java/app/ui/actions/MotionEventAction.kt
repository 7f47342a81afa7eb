/*
 * UiAction that wraps an Android MotionEvent so touch input can be passed along as a UiAction.
 */
package app.ui.actions

import android.view.MotionEvent
import app.ui4.UiAction

data class MotionEventAction(
    val event: MotionEvent
) : UiAction
