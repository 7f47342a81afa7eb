/*
 * Pairs a spread text with whether its chip is shown.
 */
package com.miralio.android.pa.presentation.account.registration.type.models.spread

data class TypePickerSpreadModel(
    val value: String,
    val chip: TypePickerSpreadChip
)
