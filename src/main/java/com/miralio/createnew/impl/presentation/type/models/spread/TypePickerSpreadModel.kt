/*
 * Pairs the spread text of a type row with the visibility of its chip.
 */
package com.miralio.createnew.impl.presentation.type.models.spread

data class TypePickerSpreadModel(
    val value: String,
    val chip: TypePickerSpreadChip
)
