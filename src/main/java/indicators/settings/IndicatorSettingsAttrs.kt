/*
 * Holds a nullable id, type and symbol for indicator settings, with data-class equality.
 */
package indicators.settings

data class IndicatorSettingsAttrs(
	val id: String?,
	val type: String?,
	val symbol: String?,
)
