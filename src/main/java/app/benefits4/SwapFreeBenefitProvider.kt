/*
 * Supplies by kind either a new history-with-note adapter with the swap-free diff callback and
 * fragment dispatchers (kind 0) or the fragment's factory (any other kind).
 */
package app.benefits4

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import performance.adapters.HistoryItemDiffCallback
import performance.adapters.HistoryItemWithNoteAdapter

class SwapFreeBenefitProvider(val fragment: SwapFreeBenefitFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return HistoryItemWithNoteAdapter(HistoryItemDiffCallback.SWAP_FREE, fragment.coroutineDispatchers)
            }
            else -> {
                return fragment.factory
            }
        }
    }
}
