package app.terminal.ui

import app.binding.ShowMoreBinding
import kotlinx.coroutines.Job

/**
 * View holder that keeps the job collecting its state so that it can be cancelled.
 */
class ChartMenuViewHolder(
    val appConfig: ValtaRoAdapter,
    val binding: ShowMoreBinding
) : BaseViewHolder(binding.root) {

    var job: Job? = null

    /**
     * Does nothing when job is null. A cancelled job stays assigned.
     */
    override fun cancelPendingJob() {
        job?.cancel(null)
    }

}
