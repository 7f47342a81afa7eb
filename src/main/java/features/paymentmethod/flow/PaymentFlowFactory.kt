/*
 * Builds a PaymentFragmentFlow and picks, by the type code, which operation object goes into its
 * arguments under the key OPERATION_PAYMENT. PaymentNavigator creates it with type 0 for history
 * and 2 for transfer, passing itself in as the owner.
 */
package features.paymentmethod.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.parcel4.History
import app.parcel4.Redirect
import app.parcel4.Transfer
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.navigation.api.Factory
import account.query.ComposeUtils

class PaymentFlowFactory(
    val router: PaymentNavigator,
    val sessionId: String?,
    val type: Int
) : Factory {

    override fun createFragment(parentScreen: c1_2): Fragment {
        // Type 0 wraps History, 1 wraps Redirect, and any other value, such as 2, wraps Transfer.
        // All three use the same argument key, so the fragment reads a single slot.
        return when (type) {
            0 -> {
                // History accepts a null sessionId, so openHistory may pass null through.
                val history = History(sessionId)
                val paymentFragment: Fragment = PaymentFragmentFlow()
                val argsBundle = ComposeUtils.bundleOfPairs(Pair("OPERATION_PAYMENT", history))
                paymentFragment.arguments = argsBundle
                paymentFragment
            }
            1 -> {
                // Redirect needs a non-null sessionId, and the !! operator throws
                // NullPointerException if it is null.
                val redirect = Redirect(sessionId!!)
                val paymentFragment: Fragment = PaymentFragmentFlow()
                val argsBundle = ComposeUtils.bundleOfPairs(Pair("OPERATION_PAYMENT", redirect))
                paymentFragment.arguments = argsBundle
                paymentFragment
            }
            else -> {
                // Transfer has the same non-null rule for sessionId as Redirect.
                val transfer = Transfer(sessionId!!)
                val paymentFragment: Fragment = PaymentFragmentFlow()
                val argsBundle = ComposeUtils.bundleOfPairs(Pair("OPERATION_PAYMENT", transfer))
                paymentFragment.arguments = argsBundle
                paymentFragment
            }
        }
    }
}
