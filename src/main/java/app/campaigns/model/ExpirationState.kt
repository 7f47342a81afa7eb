/*
 * Expiration label text, with an optional colour and an optional icon.
 */
package app.campaigns.model

import app.model2.ResourceColor
import app.model2.ResourceImage

data class ExpirationState(
  val text: String,
  val color: ResourceColor?,
  val icon: ResourceImage?
)
