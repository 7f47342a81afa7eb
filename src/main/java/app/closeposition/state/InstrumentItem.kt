/*
 * One selectable instrument row with themed text and background colours and a plain click
 * callback.
 */
package app.closeposition.state

import app.theme5.AttributeColor
import app.theme5.Labeled

data class InstrumentItem(
    val name: Labeled,
    val textColor: AttributeColor,
    val backgroundColor: AttributeColor,
    val selected: Boolean,
    val onClick: () -> Unit,
)
