package app.domain

/**
 * Picks the Retrofit converter of a service: ApiServiceFactory looks the key up in its injected
 * map of Converter.Factory. TradingViewTemplateService names Gson.
 */
enum class ConverterKey {
    Gson,
}
