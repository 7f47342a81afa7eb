package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.eventcosumers

import com.miralio.comons.mfp.api.consumers.MfpEventConsumer

class PaymentsMfpEventConsumer(
    val event: String,
    private val onConsume: ((String) -> Unit),
) : MfpEventConsumer {
    /**
     * Passes the raw JSON unparsed to the callback, for this consumer's event only.
     */
    override fun consume(event: String, json: String) {
        if (event == this.event) onConsume.invoke(json)
    }
}
