/*
 * ModelHandler variant for an executed alert; its description may be null.
 */
package app.pricealert.model

data class Executed(
    override val alert: PriceAlert,
    override val description: String?,
) : ModelHandler()
