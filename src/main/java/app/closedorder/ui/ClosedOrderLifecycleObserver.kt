/*
 * Acts as a lifecycle observer in one of two modes, chosen by the constructor. The flow mode
 * registers itself on the owner. At every onStart it launches a coroutine in the owner's
 * lifecycleScope, and at onStop it cancels that coroutine, so collection runs only between start
 * and stop. The dialog mode does not register itself. At onDestroy it launches a task on the main
 * dispatcher if job is non-null. The job field is shared between the modes.
 */
package app.closedorder.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.background.SuspendActionLambda
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import app.dispatch.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kz1.b_2
import app.tasks.StartupTaskCoroutine

// Целевое назначение: kind 1 запускает сбор потока в onStart и отменяет его в onStop;
// kind 0 при onDestroy запускает задачу на главном потоке, если значение задано.
class ClosedOrderLifecycleObserver : b_2, DefaultLifecycleObserver {
    private val kind: Int
    private var flow: Any? = null
    private val collector: Function<*>
    /**
     * In kind 0 this holds the dialog and is never cleared here. In kind 1 it holds the running
     * Job, or null while stopped.
     */
    private var job: Any? = null

    /**
     * The caller must add this instance to a lifecycle itself; the other constructor registers on
     * its own.
     */
    constructor(collector: ActionHandler, dialog: ClosedOrderDialog) {
        this.kind = 0
        this.collector = collector
        this.job = dialog
    }

    constructor(lifecycleOwner: LifecycleOwner, flow: Flow<*>, collector: Function2<*, *, *>) {
        this.kind = 1
        this.flow = flow
        this.collector = collector
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (this.kind == 0) {
            super.onDestroy(owner)
            if (this.job != null) {
                CoroutineScope(Dispatchers.Main).launch(block = StartupTaskCoroutine(this, null, 17))
            }
        } else {
            super.onDestroy(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (this.kind == 0) {
            super.onStart(owner)
            return
        }
        // Each start launches a fresh coroutine. The job is replaced without cancelling, so this
        // relies on onStop having run between starts.
        this.job = owner.lifecycleScope.launch(block = SuspendActionLambda(this, null, 21))
    }

    override fun onStop(owner: LifecycleOwner) {
        if (this.kind == 0) {
            super.onStop(owner)
        } else {
            (this.job as Job?)?.cancel(null)
            // Clearing the reference after cancellation leaves no stale Job for the next start.
            this.job = null
        }
    }
}
