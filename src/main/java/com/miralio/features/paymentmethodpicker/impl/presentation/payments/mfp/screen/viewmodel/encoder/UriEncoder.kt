/*
 * Encodes a possibly null string for use inside a URI.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder

internal interface UriEncoder {

    fun encode(value: String?): String?
}
