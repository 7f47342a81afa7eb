/*
 * Two-state flag that decides whether a row's spread chip is shown or hidden.
 */
package com.miralio.createnew.impl.presentation.type.models.spread

sealed interface TypePickerSpreadChip {
    object Shown : TypePickerSpreadChip
    object Hidden : TypePickerSpreadChip
}
