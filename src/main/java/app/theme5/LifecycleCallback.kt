/*
 * Observer that attaches itself to the given lifecycle at construction and passes itself to
 * callback when its chosen event arrives, so the callback can remove it; every other event falls
 * through to the default no-op. Because it registers in init, a lifecycle that is already past an
 * event replays it, so a create callback can run during construction.
 */
package app.theme5

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [callback] on one lifecycle event chosen by [kind]:
 * 0 create, 1 destroy, 2 pause, 3 resume, 4 start, anything else stop.
 */
class LifecycleCallback(
    lifecycle: Lifecycle,
    private val callback: (LifecycleCallback) -> Unit,
    private val kind: Int,
) : DefaultLifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        when (kind) {
            0 -> callback(this)
            else -> super.onCreate(owner)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            4 -> callback(this)
            else -> super.onStart(owner)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            3 -> callback(this)
            else -> super.onResume(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (kind) {
            2 -> callback(this)
            else -> super.onPause(owner)
        }
    }

    /**
     * Stop is the catch-all: kinds 0 to 4 defer to the default, and any other value, including a
     * negative one, fires the callback here.
     */
    override fun onStop(owner: LifecycleOwner) {
        when (kind) {
            0 -> super.onStop(owner)
            1 -> super.onStop(owner)
            2 -> super.onStop(owner)
            3 -> super.onStop(owner)
            4 -> super.onStop(owner)
            else -> callback(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            1 -> callback(this)
            else -> super.onDestroy(owner)
        }
    }
}
