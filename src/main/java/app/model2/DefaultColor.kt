package app.model2

import kotlinx.parcelize.Parcelize

/**
 * The theme's default colour, a token with no value of its own: [ResourceColor.DEFAULT] uses it for
 * both light and dark.
 */
@Parcelize
data object DefaultColor : ParcelableItem
