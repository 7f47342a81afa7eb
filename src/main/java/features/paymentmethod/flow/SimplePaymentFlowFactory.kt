/*
 * Builds a PaymentFragmentFlow whose OPERATION_PAYMENT argument is either the
 * SupportRequestsHistory instance, for type 0, or a Wallet built with null, for any other type.
 * Unlike PaymentFlowFactory, it needs no session id.
 */
package features.paymentmethod.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.parcel4.SupportRequestsHistory
import app.parcel4.Wallet
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.navigation.api.Factory
import account.query.ComposeUtils

class SimplePaymentFlowFactory(
    val router: PaymentNavigator,
    val type: Int
) : Factory {

    override fun createFragment(parentScreen: c1_2): Fragment {
        return when (type) {
            0 -> {
                // Reuses the one shared SupportRequestsHistory instance rather than creating a new
                // object.
                val history = SupportRequestsHistory.instance
                val paymentFragment: Fragment = PaymentFragmentFlow()
                val argsBundle = ComposeUtils.bundleOfPairs(Pair("OPERATION_PAYMENT", history))
                paymentFragment.arguments = argsBundle
                paymentFragment
            }
            else -> {
                // Wallet is always built with null, so every non-zero type yields the same
                // argument.
                val wallet = Wallet(null)
                val paymentFragment: Fragment = PaymentFragmentFlow()
                val argsBundle = ComposeUtils.bundleOfPairs(Pair("OPERATION_PAYMENT", wallet))
                paymentFragment.arguments = argsBundle
                paymentFragment
            }
        }
    }
}
