/*
 * ModelHandler variant for a canceled alert, holding an optional description.
 */
package app.pricealert.model

data class Cancel(
    override val alert: PriceAlert,
    override val description: String?,
) : ModelHandler()
