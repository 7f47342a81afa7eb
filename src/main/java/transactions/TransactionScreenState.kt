/*
 * State pairing the chosen ClosedOrderDetailsType with its title, the selectable types and an
 * info-button flag.
 */
package transactions

import app.theme5.ResourceText

data class TransactionScreenState(
    val type: ClosedOrderDetailsType,
    val title: ResourceText,
    val selectableTypes: List<ClosedOrderDetailsType>,
    val isInfoButtonAvailable: Boolean,
)
