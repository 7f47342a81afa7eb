/*
 * Sealed two-state flag, Shown or Hidden, for a spread chip.
 */
package com.miralio.android.pa.presentation.account.registration.type.models.spread

sealed interface TypePickerSpreadChip {
    object Shown : TypePickerSpreadChip
    object Hidden : TypePickerSpreadChip
}
