/*
 * Holds one pending-order row's bindings and the coroutines that feed it live data. Each
 * collectFlow call adds a job tied to the adapter's lifecycle owner, and cancelJobs stops and
 * forgets all of them before the row is rebound or detached.
 */
package app.orders2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.binding.DialogButtonsBinding
import app.functions.Callback2
import app.support2.BaseViewHolder
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderViewHolder(val adapter: PendingOrdersAdapter, val binding: DialogButtonsBinding) : BaseViewHolder(binding.root as SwipeLayout) {
	val jobs = mutableListOf<Job>()

	fun cancelJobs() {
		jobs.filter { it.isActive }.forEach {
			it.cancel()
		}
		// Finished jobs are dropped too, so the list doesn't grow across rebinds.
		jobs.clear()
	}

	// Collects the flow only while the adapter's lifecycle owner is at least started
	fun collectFlow(flow: Flow<*>, callback: Callback2) {
		jobs.add(adapter.lifecycleOwner.lifecycleScope.launch {
			// Collection stops when the owner falls below STARTED and restarts from a fresh
			// collect when it returns, so the callback runs again on new emissions.
			adapter.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				flow.collect(callback)
			}
		})
	}

	companion object {
		const val TYPE_ORDER = 0
	}
}
