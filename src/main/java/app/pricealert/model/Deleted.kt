/*
 * ModelHandler variant carrying a deleted PriceAlert plus a nullable description.
 */
package app.pricealert.model

data class Deleted(
    override val alert: PriceAlert,
    override val description: String?,
) : ModelHandler()
