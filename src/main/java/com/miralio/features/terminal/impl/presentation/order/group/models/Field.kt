/*
 * Holds one edited price with its bounds and optional result text.
 */
package com.miralio.features.terminal.impl.presentation.order.group.models

import com.miralio.terminal.connection.market.PriceBounds

internal data class Field(val value: FieldValue, val bound: PriceBounds, val result: String?) {
    /**
     * Custom and NotSet always count as valid; only a ValueSet is passed to bound.isValid.
     */
    fun isValid(): Boolean = (value as? FieldValue.ValueSet)?.value?.let { bound.isValid(it) } ?: true
}
