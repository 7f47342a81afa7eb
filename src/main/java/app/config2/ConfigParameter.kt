package app.config2

import xw1.b_2

/**
 * conditionalValues is nullable, so defaultValue must cover the absent case.
 */
data class ConfigParameter(
    @b_2("defaultValue") val defaultValue: Value,
    @b_2("conditionalValues") val conditionalValues: Map<String, Value>?,
)
