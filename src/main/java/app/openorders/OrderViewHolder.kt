package app.openorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.premier.binding.OpenOrderListItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Row holder whose flow collections run only while the adapter's lifecycle owner is at least
 * STARTED.
 */
internal class OrderViewHolder(
    val adapter: OpenOrdersAdapter2,
    val binding: OpenOrderListItemBinding
) : RecyclerView.ViewHolder(binding.rootGroup) {

    private val jobs = ArrayList<Job>()

    // Cancels the collections started for the previously bound item.
    fun cancelJobs() {
        jobs.filter { it.isActive }.forEach { it.cancel() }
        // Also drops finished jobs, so the list does not grow across binds.
        jobs.clear()
    }

    // Collects the flow while the adapter's lifecycle owner is at least STARTED.
    fun <T> Flow<T>.collectFlow(action: suspend CoroutineScope.(T) -> Unit) {
        val owner = adapter.lifecycleOwner
        val state = Lifecycle.State.STARTED
        // Uses the owner's lifecycleScope, so the job ends on destroy even without cancelJobs.
        val job = owner.lifecycleScope.launch {
            RepeatOnLifecycleJobTwo(owner, state, this@collectFlow, action).invokeSuspend()
        }
        jobs.add(job)
    }
}
