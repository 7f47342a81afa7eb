package app.pricealert.model

/**
 * How price alerts of an account are served: by the tasks backend, by the old price alert
 * service, or not at all.
 */
enum class ConnectionMethod {
    Tasks,
    OldPriceAlerts,
    Disabled,
}
