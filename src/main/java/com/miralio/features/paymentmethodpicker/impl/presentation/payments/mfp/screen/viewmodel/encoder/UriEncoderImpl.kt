/*
 * Delegates to Uri.encode, which percent-escapes reserved characters and returns null for null
 * input.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder

import android.net.Uri
import javax.inject.Inject

internal class UriEncoderImpl @Inject constructor() : UriEncoder {

    override fun encode(value: String?): String? {
        return Uri.encode(value)
    }

}
