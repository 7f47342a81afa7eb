/*
 * Holds a pair of Double limits; nothing here checks that min is not above max.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

internal data class FieldBounds(
    val min: Double,
    val max: Double,
)
