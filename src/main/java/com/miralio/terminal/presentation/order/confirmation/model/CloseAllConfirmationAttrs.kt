/*
 * Serializable inputs for a close-all confirmation: a nullable symbol and an origin string.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import java.io.Serializable

data class CloseAllConfirmationAttrs(
    val symbol: String?,
    val origin: String,
) : Serializable
