/*
 * Parcelable action tagged "trade" with optional account and symbol.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Trade(
    val account: String? = null,
    val symbol: String? = null,
) : Action("trade") {

    /**
     * Instrument mirrors symbol, so it is null when symbol is.
     */
    override val instrument get() = symbol
}
