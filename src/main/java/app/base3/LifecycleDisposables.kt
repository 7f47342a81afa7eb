/*
 * Ties RxJava subscriptions to this ViewModel's lifetime. attachToLifecycle files each Disposable
 * into a CompositeDisposable keyed by name, and detachFromLifecycle disposes and drops one named
 * group. onCleared disposes every group and sets a flag, so anything attached later is disposed at
 * once. All access to the map and the flag is synchronized on the instance.
 */
package app.base3

import androidx.lifecycle.ViewModel
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.logging.Logger2
import app.ui.order.AppUtils
import com.miralio.core.utils.RxLifecycleHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow

open class LifecycleDisposables : ViewModel(), RxLifecycleHandler {
    /**
     * Keeps insertion order. Several disposables can share one name and are then disposed
     * together.
     */
    private val disposables = LinkedHashMap<String, CompositeDisposable>()

    val logger: Logger2 = AppUtils.createTag(this)
    val viewStatus =
        MutableStateFlow<CalendarLoadState>(CalendarLoadSuccess(0))
    private var destroyed = false

    @Synchronized
    override fun onCleared() {
        logger.logVerbose("destroy")
        destroyed = true
        disposeAll()
        super.onCleared()
    }

    @Synchronized
    private fun disposeAll() {
        disposables.forEach { (_, d) -> d.dispose() }
        disposables.clear()
    }

    @Synchronized
    final override fun attachToLifecycle(disposable: Disposable, name: String) {
        logger.logVerbose("attachToLifecycle $name")
        // Once cleared, anything attached afterwards is disposed at once
        if (destroyed) {
            disposable.dispose()
            return
        }
        // A repeated name adds to the existing group instead of replacing it.
        disposables.getOrPut(name, ::CompositeDisposable).add(disposable)
    }

    @Synchronized
    final override fun detachFromLifecycle(name: String) {
        logger.logVerbose("detachFromLifecycle $name")
        disposables.remove(name)?.dispose()
    }
}
