/*
 * Describes one campaign. Only id and name are required; image, description, background and both
 * expirations may be null.
 */
package app.campaigns.model

import app.model2.ResourceColor
import app.model2.ResourceImage

data class CampaignState(
  val id: String,
  val name: String,
  val image: ResourceImage?,
  val description: String?,
  val background: ResourceColor?,
  val expiration: ExpirationState?,
  val optInExpiration: ExpirationState?
)
