package app.terminal.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.coroutine7.BatchEvent

/**
 * Runs the collecting block for [flow] and [viewHolder] each time [owner]
 * reaches at least [state].
 *
 * @param owner The LifecycleOwner to observe.
 * @param state The minimum lifecycle state at which the collection should be active.
 * @param flow The flow to collect from.
 * @param viewHolder The view holder the collected values belong to.
 * @param appConfig The adapter of the view holder.
 */
class ListStateCollectorJob(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val viewHolder: ToolbarViewHolder,
    val appConfig: ValtaRoAdapter
) {
    /**
     * Suspends until the collection is finished or cancelled.
     */
    suspend fun collect() = owner.repeatOnLifecycle(
        state,
        BatchEvent(flow, null, viewHolder, appConfig, 15)
    )
}
