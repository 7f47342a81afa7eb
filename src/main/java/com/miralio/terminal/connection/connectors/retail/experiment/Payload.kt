/*
 * Holds the two strings read from the experiment payload JSON under connection_method and
 * account_state_method.
 */
package com.miralio.terminal.connection.connectors.retail.experiment

import com.google.gson.annotations.SerializedName

internal data class Payload(
    @SerializedName("connection_method")
    val connectionMethod: String,
    @SerializedName("account_state_method")
    val accountStateMethod: String,
)
