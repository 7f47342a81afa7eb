package app.config2

import xw1.b_2

/**
 * Parameters are keyed by name; each holds a default and optional conditional values.
 */
data class ConfigJson(
    @b_2("parameters") val parameters: Map<String, ConfigParameter>,
)
