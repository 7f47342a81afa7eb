/*
 * Holds a possibly absent value and whether it passed validation.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

data class ValueState(
    val value: Double?,
    val isValid: Boolean,
)
