/*
 * Supplies by kind either a new history adapter with the negative-balance diff callback and the
 * fragment's dispatchers (kind 0) or the fragment's factory (any other kind).
 */
package app.benefits4

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import performance.adapters.HistoryItemAdapter
import performance.adapters.HistoryItemDiffCallback

class NegativeBalanceBenefitProvider(val fragment: NegativeBalanceProtectionBenefitFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return HistoryItemAdapter(HistoryItemDiffCallback.NEGATIVE_BALANCE, fragment.coroutineDispatchers)
            }
            else -> {
                return fragment.factory
            }
        }
    }
}
