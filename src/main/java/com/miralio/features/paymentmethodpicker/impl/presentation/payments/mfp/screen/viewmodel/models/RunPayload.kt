/*
 * Gson model of a named action with optional untyped params.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models

import com.google.gson.annotations.SerializedName

data class RunPayload(
    @SerializedName("action") val action: String,
    @SerializedName("params") val params: Map<String, Any>?
) {
    /**
     * Reads the "account" param and throws IllegalStateException if params is null, the key is
     * missing or the value is not a String.
     */
    val accountNumber: String
        get() = params?.get("account") as? String
            ?: error("Account number must be set")
}
