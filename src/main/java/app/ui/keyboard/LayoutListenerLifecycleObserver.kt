/*
 * Ties the keyboard layout listener to the resumed part of a lifecycle, so layout callbacks only
 * arrive between resume and pause.
 */
package app.ui.keyboard

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps [listener] attached to [view] while the lifecycle is resumed
 */
internal class LayoutListenerLifecycleObserver(
    private val view: ViewGroup,
    private val listener: KeyboardVisibilityListener,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (event) {
            Event.ON_RESUME -> {
                // Each resume adds the listener again, balanced by the removal on pause.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            Event.ON_PAUSE -> {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            Event.ON_DESTROY -> {
                // The observer removes itself from the lifecycle it was given, which must be the
                // one it was registered on.
                lifecycle.removeObserver(this)
            }
            else -> {
                // NO-OP
            }
        }
    }
}
