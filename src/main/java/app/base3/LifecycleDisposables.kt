package app.base3

import androidx.lifecycle.ViewModel
import app.error4.CalendarLoadSuccess
import app.logging.Logger2
import app.theme5.EventSink
import app.ui.order.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import xx1.b_2
import xx1.c_2

/**
 * All public methods lock the same instance, so clearing, attaching and detaching never
 * interleave.
 */
open class LifecycleDisposables : ViewModel(), EventSink {
    private val disposables = LinkedHashMap<String, b_2>()

    private val logger: Logger2 = AppUtils.createTag(this)
    private val state =
        MutableStateFlow(CalendarLoadSuccess(0))
    private var destroyed = false

    @Synchronized
    override fun onCleared() {
        logger.logVerbose("destroy")
        // Set before disposing so attachments arriving after clearing are disposed at once instead
        // of stored.
        destroyed = true
        disposeAll()
        super.onCleared()
    }

    @Synchronized
    private fun disposeAll() {
        // LinkedHashMap keeps insertion order, so holders are disposed in the order their names
        // first appeared.
        disposables.forEach { (_, d) -> d.dispose() }
        disposables.clear()
    }

    @Synchronized
    final override fun onEvent(disposable: c_2, name: String) {
        logger.logVerbose("attachToLifecycle $name")
        // Once cleared, anything attached afterwards is disposed at once
        if (destroyed) {
            disposable.dispose()
            return
        }
        // The holder for a name is created on first use and reused for later attachments with that
        // name.
        disposables.getOrPut(name, ::b_2).b(disposable)
    }

    @Synchronized
    final override fun onError(name: String) {
        logger.logVerbose("detachFromLifecycle $name")
        // An unknown name is a no-op.
        disposables.remove(name)?.dispose()
    }
}
