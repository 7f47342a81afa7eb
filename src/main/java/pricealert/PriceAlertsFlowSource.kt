/*
 * Supplies a value from the fragment, chosen by the fixed index: 0 yields the price-alerts flow
 * router from routerProvider, and any other index yields the fragment's origin.
 */
package pricealert

import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment

class PriceAlertsFlowSource(
    private val fragment: PriceAlertsFlowFragment,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.index) {
            0 -> this.fragment.routerProvider.priceAlertsFlow().router()
            else -> this.fragment.getOrigin()
        }
    }
}
