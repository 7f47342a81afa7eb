/*
 * Turns an OperationPayment into the InitConfig whose WidgetConfig carries the payment start URL
 * and routes.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories

import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment

internal interface InitConfigFactory {

    fun create(operationPayment: OperationPayment): InitConfig
}
