/*
 * Compares old and new list snapshots for a recycler diff. Entries that are equal count as the
 * same item; otherwise wrapped alerts are matched by id and headers by symbol name.
 */
package com.miralio.features.pricealert.impl.presentation.list.views.callback

import com.miralio.core.widget.SimpleDiffUtilCallback
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertHeaderItem
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem

internal class DiffUtilCallback(
    override val oldList: List<Any>,
    override val newList: List<Any>
) : SimpleDiffUtilCallback(oldList, newList) {

    /**
     * Content counts as unchanged only when both entries are equal by equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem != newItem) {
            // Wrapped alerts are matched by alert id, headers by symbol name
            val oldId = (oldItem as? BackgroundWrapperListItem<*>)?.let { (it.content as PriceAlertItem).id }
            val newId = (newItem as? BackgroundWrapperListItem<*>)?.let { (it.content as PriceAlertItem).id }

            val oldHeader = (oldItem as? PriceAlertHeaderItem)?.symbolName
            val newHeader = (newItem as? PriceAlertHeaderItem)?.symbolName

            // If either side is a wrapper, the ids must match, so a wrapper never matches a
            // header. Two entries that are neither wrappers nor headers give null == null and
            // count as the same.
            return if (oldId != null || newId != null) oldId == newId else oldHeader == newHeader
        }
        return true
    }
}
