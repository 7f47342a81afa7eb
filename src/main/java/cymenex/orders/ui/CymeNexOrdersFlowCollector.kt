/*
 * Collects the given flow in the caller's coroutine and passes every value to an emitter built
 * with the same fragment and kind.
 */
package cymenex.orders.ui

import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CymeNexOrdersFlowCollector(
    private val flow: Flow<*>,
    private val fragment: CymeNexOrdersFragment,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled.
        flow.collect(
            CymeNexOrdersEmitter(
                scope = scope,
                fragment = fragment,
                kind = kind,
            )
        )
    }
}
