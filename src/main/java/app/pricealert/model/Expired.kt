/*
 * ModelHandler variant wrapping an expired PriceAlert and a nullable description.
 */
package app.pricealert.model

data class Expired(
    override val alert: PriceAlert,
    override val description: String?,
) : ModelHandler()
