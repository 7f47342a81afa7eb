/*
 * Holds the payment navigator and trading router together with a fragment manager that stays null
 * until assigned.
 */
package app.composeui

import androidx.fragment.app.n1_2
import app.navigation14.TradingNavigationCoordinator
import features.paymentmethod.flow.PaymentNavigator

class PaymentFlowHolder(
    val paymentNavigator: PaymentNavigator,
    val router: TradingNavigationCoordinator,
) {
    var fragmentManager: n1_2? = null
}
