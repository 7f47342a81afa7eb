/*
 * Dispatches touch events to attached listeners in attach order until one of them consumes the
 * event.
 */
package app.theme5

import android.view.MotionEvent
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import app.ui.compose.ComposeLambdaDispatcher

class TouchListenerRegistry : TouchHandler {
    /**
     * The copy-on-write list lets listeners attach or detach while a dispatch loop is running,
     * without breaking the iteration.
     */
    private val listeners = CopyOnWriteArrayList<(View, MotionEvent) -> Boolean>()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        for (listener in listeners) {
            // The first listener to return true stops dispatch. With no listeners, or none
            // consuming the event, onTouch returns false.
            if (listener(view, event)) return true
        }

        return false
    }

    override fun detach(receiver: ComposeLambdaDispatcher) {
        // Attaching the same receiver twice adds it twice, and each detach removes one occurrence.
        listeners -= receiver
    }

    override fun attach(receiver: ComposeLambdaDispatcher) {
        listeners += receiver
    }
}
