/*
 * Separates an unset field, a custom field with no number, and a concrete value, and maps a
 * nullable Double onto these three.
 */
package com.miralio.terminal.presentation.order.group

sealed class FieldValue(val value: Double?) {
    data object NotSet : FieldValue(0.0)
    data object Custom : FieldValue(null)
    data class ValueSet internal constructor(private val _value: Double) : FieldValue(_value)

    companion object {
        /**
         * Null maps to Custom and 0.0 to NotSet, so from never builds ValueSet(0.0); from(1.5)
         * gives ValueSet(1.5).
         */
        fun from(value: Double?) = when (value) {
            null -> Custom
            0.0 -> NotSet
            else -> ValueSet(value)
        }
    }
}
