/*
 * A Tag variant holding loyalty card values. The balance arrives as a String, and the background
 * image and colour may each be null.
 */
package app.di.marker

import app.model2.ResourceColor
import app.model2.ResourceImage
import app.theme5.Labeled
import ui.checkable.CardData

data class Loyalty(
    val background: ResourceImage?,
    val backgroundColor: ResourceColor?,
    val balance: String,
    val currentTierName: String,
    val daysText: Labeled,
    val criteria: CardData,
) : Tag
