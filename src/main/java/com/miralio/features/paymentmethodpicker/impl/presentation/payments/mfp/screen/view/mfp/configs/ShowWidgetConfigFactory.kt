/*
 * Defines the factory contract that turns an OperationPayment into the ShowWidgetConfig used to
 * show the payment widget.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.configs

import com.miralio.comons.mfp.api.configs.mfp.ShowWidgetConfig
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment

interface ShowWidgetConfigFactory {
    fun create(operationPayment: OperationPayment): ShowWidgetConfig
}
