/*
 * Holds one watchlist row and the coroutine jobs that feed it. launchCollector runs a flow only
 * while the host's lifecycle owner is at least STARTED, and it records each job. clearJobs cancels
 * the recorded jobs, so calling it before a rebind stops old flows from writing into a reused row.
 * The observer classes fit the block parameter's type.
 */
package app.feature2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.WatchlistItemBinding
import app.support2.BaseViewHolder
import app.theme5.Formatters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WatchlistItemViewHolder(
    private val host: WatchListDelegate,
    val binding: WatchlistItemBinding,
) : BaseViewHolder(binding.root) {

    private val jobs = mutableListOf<Job>()

    fun clearJobs() {
        val each = jobs.iterator()
        while (each.hasNext()) {
            val element = each.next()
            // Only active jobs need cancelling; the list is cleared afterwards so it does not grow
            // across rebinds.
            if (element.isActive) element.cancel()
        }
        jobs.clear()
    }

    fun launchCollector(flow: Flow<*>, block: (CoroutineScope, Any?) -> Unit) {
        val owner = host.lifecycleOwner
        // The job lives in the owner's lifecycleScope, so it also ends when that owner is
        // destroyed.
        jobs += owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted value is passed untyped, together with the collecting scope, and
                // the block must cast it.
                flow.collect { block(this, it) }
            }
        }
    }

    fun bindPrice(value: Double?) {
        // A null value clears the text and leaves the sparkline colour unchanged.
        binding.priceText.text = value?.let { Formatters.changeSpannable(it, itemView.context) }
        value?.let {
            binding.sparkLine.setColor(Formatters.getTerminalColor(it, itemView.context))
        }
    }
}
