/*
 * ModelHandler variant pairing an active PriceAlert with an optional description.
 */
package app.pricealert.model

data class Active(
    override val alert: PriceAlert,
    override val description: String?,
) : ModelHandler()
