/*
 * Holds localization resources and a country string together as one value.
 */
package exd.storage

import app.exd.LocalizationResources

data class ExdLocalizationContext(
  val resources: LocalizationResources,
  val country: String
)
