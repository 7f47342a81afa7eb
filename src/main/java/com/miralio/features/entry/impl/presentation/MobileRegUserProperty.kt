/*
 * Defines a user property named mobile_reg, always set to the string "true" rather than a boolean.
 */
package com.miralio.features.entry.impl.presentation

import analytics4.UserProperty

internal class MobileRegUserProperty : UserProperty(
    name = "mobile_reg",
    value = "true"
)
