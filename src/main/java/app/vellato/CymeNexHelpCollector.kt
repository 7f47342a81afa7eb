/*
 * Ties a flow and a help view to a lifecycle owner through repeatOnLifecycle.
 */
package app.vellato

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.miralio.features.cymenex.presentation.summary.help.views.widgets.VellaToHelpView
import com.google.android.recaptcha.internal.h6_2

/**
 * Runs the help view block each time the owner reaches [lifecycleState].
 */
internal class CymeNexHelpCollector(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<*>,
    private val view: VellaToHelpView
) {
    /**
     * Suspends the caller until the owner is destroyed. The block is cancelled whenever the
     * lifecycle falls below lifecycleState and starts again each time that state is reached.
     */
    suspend fun collectHelp() {
        owner.repeatOnLifecycle(lifecycleState, h6_2(flow, null, view, 26))
    }
}
