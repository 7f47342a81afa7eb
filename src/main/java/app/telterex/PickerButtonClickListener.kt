/*
 * Handles a picker button click: action 0 starts a payment flow for WALLET through the primary
 * navigator, any other action runs the secondary callback, and both then call I() on the sheet.
 */
package app.telterex

import android.view.View
import app.payment2.PaymentNavigationHolder
import app.support2.Wrapper
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import features.paymentmethod.flow.PaymentNavigator
import features.paymentmethod.flow.SimplePaymentFlowFactory

class PickerButtonClickListener(
  private val listener: Wrapper?,
  private val sheet: PaymentMethodPickerBottomSheet,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      // A null listener makes the click do nothing for every action.
      0 -> if (listener != null) {
        val sheet = sheet
        // primary must be a PaymentNavigationHolder here.
        val paymentNavigator: PaymentNavigator = (listener.primary as PaymentNavigationHolder).paymentNavigator
        paymentNavigator.paymentFlow.start(listOf("WALLET"), SimplePaymentFlowFactory(paymentNavigator, 1))
        sheet.I()
      }
      else -> {
        if (listener != null) {
          val sheet = sheet
          (listener.secondary as Function0<*>).invoke()
          sheet.I()
        }
      }
    }
  }
}
