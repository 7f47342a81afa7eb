/*
 * Holds one nullable symbol string, fixed at construction and read-only afterwards.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

class OrdersFilterContext(
    val symbol: String?,
)
