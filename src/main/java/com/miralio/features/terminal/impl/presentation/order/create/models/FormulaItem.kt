/*
 * Models one entry of a shown formula: a labelled operand with its value, or an operator that
 * carries its printable symbol.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import android.os.Parcelable
import com.miralio.core.utils.Text
import kotlinx.parcelize.Parcelize

sealed interface FormulaItem : Parcelable {
    @Parcelize
    data class Operand(
        val label: Text,
        val value: Text
    ) : FormulaItem

    @Parcelize
    sealed class Operator(val symbol: String) : FormulaItem {
        @Parcelize
        data object Plus : Operator("+")

        @Parcelize
        data object Minus : Operator("-")

        @Parcelize
        data object Equals : Operator("=")
    }
}
