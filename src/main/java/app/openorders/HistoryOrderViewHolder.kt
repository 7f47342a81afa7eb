/*
 * Holds one row inflated from OpenOrderListItemBinding for OpenOrdersAdapter2 and tracks the
 * coroutines it starts. collectFlow launches each collection in the lifecycle owner's scope
 * through RepeatOnLifecycleJobThree and records the job, so cancelJobs can stop them all before
 * the holder shows another item.
 */
package app.openorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.premier.binding.OpenOrderListItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

internal class HistoryOrderViewHolder(
    val adapter: OpenOrdersAdapter2,
    val binding: OpenOrderListItemBinding
) : RecyclerView.ViewHolder(binding.rootGroup) {

    /**
     * Jobs launched by collectFlow; cancelJobs empties it.
     */
    private val jobs = ArrayList<Job>()
    /**
     * Built once per holder with the default locale at construction time, so a later locale change
     * is not picked up by this holder.
     */
    val dateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())

    // Cancels the collections started for the previously bound item.
    fun cancelJobs() {
        jobs.filter { it.isActive }.forEach { it.cancel() }
        jobs.clear()
    }

    // Collects the flow while the adapter's lifecycle owner is at least STARTED.
    fun <T> Flow<T>.collectFlow(action: suspend CoroutineScope.(T) -> Unit) {
        val owner = adapter.lifecycleOwner
        val state = Lifecycle.State.STARTED
        val job = owner.lifecycleScope.launch {
            RepeatOnLifecycleJobThree(owner, state, this@collectFlow, action).invokeSuspend()
        }
        jobs.add(job)
    }

    companion object {
        const val VIEW_TYPE = 0
        private const val dateFormatPattern = "d MMM HH:mm"
    }
}
