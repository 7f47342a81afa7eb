/*
 * Tracks the current image request for one View: after a reattach, the existing request is reused
 * once on the main thread, and a detach cancels and unregisters the observer.
 */
package image

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.webmessage.BridgeAdapter
import kotlinx.coroutines.Job

class ViewRequestManager(
    val view: View
) : View.OnAttachStateChangeListener {

    var request: BridgeAdapter? = null
    var observer: AccountComponent? = null
    var job: Job? = null
    var restartable: Boolean = false

    @Synchronized
    fun obtainRequestDelegate(): BridgeAdapter {
        val request = request
        if (request != null &&
            Looper.myLooper() == Looper.getMainLooper() &&
            restartable
        ) {
            // Cleared so that a second call without a new attach builds a fresh request.
            this.restartable = false
            return request
        }
        // Any other path cancels the running job and replaces the request with a new BridgeAdapter
        // for the view.
        this.job?.cancel()
        this.job = null
        this.request = BridgeAdapter(view)
        return this.request!!
    }

    override fun onViewAttachedToWindow(v: View) {
        val observer = observer ?: return
        restartable = true
        observer.imageLoader.enqueue(observer.request)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val observer = this.observer ?: return
        val lifecycle = observer.lifecycle
        observer.job.cancel()
        val target = observer.target
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
        }
        // The target is removed before the observer, and the observer field itself stays set.
        lifecycle.removeObserver(observer)
    }
}
