/*
 * Sorts an optional price into three states: null becomes Custom, exactly 0.0 becomes NotSet, and
 * anything else becomes a concrete ValueSet.
 */
package com.miralio.features.terminal.impl.presentation.order.group.models

internal sealed class FieldValue(val value: Double?) {

    object Custom : FieldValue(null)
    object NotSet : FieldValue(0.0)
    data class ValueSet(private val _value: Double) : FieldValue(_value)

    companion object {
        /**
         * For example, from(1.25) gives a ValueSet with value 1.25, while NotSet reports 0.0 and
         * Custom reports null.
         */
        fun from(value: Double?): FieldValue = when {
            value == null -> Custom
            value == 0.0 -> NotSet
            else -> ValueSet(value)
        }
    }
}
