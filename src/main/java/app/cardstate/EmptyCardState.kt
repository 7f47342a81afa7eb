/*
 * Card state whose request is just the given CardData, passing true to BaseRequest.
 */
package app.cardstate

import ui.checkable.CardData

internal data class EmptyCardState(
    val operations: CardData,
) : BaseRequest(true) {

    override fun buildRequest(): CardData = operations
}
