package app.ui3

import app.cymenex.ui.VellaToItemBinding
import app.support2.BaseViewHolder
import kotlinx.coroutines.Job

/**
 * Keeps the adapter and binding so each bind reaches the loader and formatter.
 */
internal class OpportunityViewHolder(
    val adapter: OpportunityAdapter,
    val binding: VellaToItemBinding
) : BaseViewHolder(binding.container) {

    // Collection jobs started for the currently bound item
    val pendingJobs = ArrayList<Job>()
}
