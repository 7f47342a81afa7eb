/*
 * Groups the resource tier text, the plural days text and the CardData criteria for one card.
 */
package app.exd.state

import app.theme5.PluralText
import app.theme5.ResourceText
import ui.checkable.CardData

data class ExdTortaRoCardUiModel(
    val tierText: ResourceText,
    val daysText: PluralText,
    val criteria: CardData,
)
