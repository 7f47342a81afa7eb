/*
 * A Tag variant holding opt-in card text as ResourceText. The background and balance fields are
 * nullable.
 */
package app.di.marker

import app.model2.ResourceColor
import app.model2.ResourceImage
import app.theme5.ResourceText

data class OptIn(
    val background: ResourceImage?,
    val backgroundColor: ResourceColor?,
    val title: ResourceText,
    val description: ResourceText,
    val balance: String?
) : Tag
