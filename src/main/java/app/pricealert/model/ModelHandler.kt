package app.pricealert.model

/**
 * A named entry that exposes the PriceAlert it stands for.
 */
abstract class ModelHandler {
    abstract val alert: PriceAlert

    abstract val description: String?
}
