/*
 * Holds the account data shown by the terminal, and Gson maps each field to the JSON key named in
 * its annotation.
 */
package com.miralio.android.pa.terminal.data.account

import com.google.gson.annotations.SerializedName

data class Account(

        @SerializedName("number")
        val number: String,

        @SerializedName("is_demo")
        val isDemo: Boolean,

        @SerializedName("balance")
        val balance: Double,

        @SerializedName("margin_call_level")
        val marginCallLevel: Double,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("leverage")
        val leverage: Int
)
