package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.eventcosumers

import com.miralio.comons.mfp.api.consumers.MfpEventConsumer

class PaymentsMfpEventConsumer(
    override val event: String,
    private val onConsume: ((String) -> Unit),
) : MfpEventConsumer {
    /**
     * Passes the raw JSON unparsed to the callback registered for this event.
     */
    override fun consume(json: String) {
        onConsume.invoke(json)
    }
}
