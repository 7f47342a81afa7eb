package app.terminal.ui

import app.ui.performance.ErrorStateBinding
import kotlinx.coroutines.Job

/**
 * View holder that keeps the job collecting its state so that it can be cancelled.
 *
 * @param binding The object that holds references to all the views in the item's layout.
 * @param appConfig A reference to the adapter.
 */
class MenuItemViewHolder(
    val appConfig: ValtaRoAdapter,
    val binding: ErrorStateBinding,
) : BaseViewHolder(binding.root) {

    /**
     * Null when no collection is running, and then cancelling does nothing.
     */
    var job: Job? = null

    /**
     * The job stays referenced after cancelling, and cancelling it again does nothing.
     */
    override fun cancelPendingJob() {
       job?.cancel(null)
    }

}
