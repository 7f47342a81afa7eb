/*
 * Renders each audit state into the view while the owner's lifecycle is at least the given state.
 * repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package cymenex.summary.audit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView
import kotlinx.coroutines.flow.Flow

internal suspend fun collectCymeNexAudit(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<VellaToAuditSource.State>,
    view: VellaToAuditView,
) = owner.repeatOnLifecycle(state) {
    flow.collect {
        view.renderCymeNexAudit(renderVellaToAudit(view.context, it))
    }
}
