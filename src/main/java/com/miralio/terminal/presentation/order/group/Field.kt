/*
 * Couples an entered value with the price bound it must respect and the result text to display.
 */
package com.miralio.terminal.presentation.order.group

import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.market.isValid

internal data class Field(
    val value: FieldValue,
    val bound: SimplePriceBound,
    val result: String?
) {
    /**
     * Only a ValueSet is checked against the bound, so NotSet and Custom always count as valid.
     */
    fun isValid() = (value as? FieldValue.ValueSet)?.value
        ?.let { bound.isValid(it) } != false
}
