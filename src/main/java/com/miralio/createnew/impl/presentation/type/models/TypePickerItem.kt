/*
 * Holds one account type row's texts, chip and spread model. Its Diffable id depends on the title,
 * so rows with different titles are diffed as different items.
 */
package com.miralio.createnew.impl.presentation.type.models

import com.miralio.core.widget.recycler.Diffable
import com.miralio.createnew.impl.presentation.type.models.spread.TypePickerSpreadModel

internal data class TypePickerItem(
    val title: String,
    val chip: TypePickerChipModel,
    val description: String,
    val deposit: String,
    val spread: TypePickerSpreadModel,
    val commission: String
) : Diffable {
    override val id: Any
        get() = itemId

    // Default Diffable id combined with the title, computed once
    private val itemId: Any = "${super.id}:$title"
}
