package app.payment3

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment

/**
 * Mode 0 supplies the fragment's view model factory. Any other mode asks the page to open its
 * close modal; the script evaluates to true when the page does not offer one.
 */
class FragmentLambda(val fragment: PaymentFragment, val mode: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return fragment.viewModelFactory
            }
            else -> {
                fragment.viewModel.javascriptRequests.post("if (window.MOBILE_CLOSE_VIA_MODAL_enabled) {\n    window.MOBILE_CLOSE_VIA_MODAL_OpenModal();\n    false;\n} else {\n    true;\n}")
                return Unit
            }
        }
    }
}
