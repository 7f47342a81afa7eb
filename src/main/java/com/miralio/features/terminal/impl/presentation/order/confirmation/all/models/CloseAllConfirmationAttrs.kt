/*
 * Arguments for the close-all dialog; symbol may be null, origin may not.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.models

import java.io.Serializable

data class CloseAllConfirmationAttrs(
    val symbol: String?,
    val origin: String,
) : Serializable
