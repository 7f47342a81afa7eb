/*
 * Navigation factory that builds the demo invoice fragment. It ignores its create argument and
 * passes account number, payment type and amount as fragment arguments under fixed keys.
 */
package app.talvavik

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import bundle.BundleUtils
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.navigation.api.Factory

/**
 * Demo invoice fragment creator
 *
 * @property accountNumber Account number
 * @property paymentType   Payment type
 * @property amount        Amount
 */
class TalvaVikFragmentCreator(
    private val accountNumber: String,
    private val paymentType: PaymentType,
    private val amount: Double
) : Factory {
    override fun create(it: Any): Any {
        return TalvaVikFragment().apply {
            // Each create call builds a new fragment with its own argument bundle.
            arguments = BundleUtils.bundleOf(
                "accountNumber" to accountNumber,
                "paymentType" to paymentType,
                "amount" to amount
            )
        }
    }
}
