/*
 * Runs a VellaToTask over the effect flow and the view each time the view lifecycle reaches the
 * given state.
 */
package app.cymenex.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.tasks.VellaToTask
import com.miralio.features.cymenex.presentation.summary.order.views.widgets.VellaToOrderView
import kotlinx.coroutines.flow.Flow

internal class VellaToCollector(
    private val viewLifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val effectFlow: Flow<*>,
    private val view: VellaToOrderView
) {

    /**
     * repeatOnLifecycle cancels the task when the lifecycle drops below state and starts a new one
     * when it returns. collect suspends until the lifecycle is destroyed.
     */
    suspend fun collect() = viewLifecycleOwner.repeatOnLifecycle(state) {
        VellaToTask(
            effectFlow = effectFlow,
            view = view
        ).invoke()
    }
}
