package com.miralio.android.pa.api.model

import java.io.Serializable

data class Currency(
    val code: String,
    val name: String
) : Serializable {

    companion object {
        @JvmField
        val USD = Currency("USD", java.util.Currency.getInstance("USD").displayName)
    }
}
