/*
 * Tells RecyclerView's DiffUtil how two snapshots of the same item type differ, so an adapter can
 * animate only the changed rows. Both checks read the item at the given index from each list. Item
 * identity is plain equality, while content sameness is looser: it also accepts matching price
 * alert ids and matching header symbol names.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.pricealerts.PriceAlertHeaderItem
import app.pricealerts.PriceAlertItem
import background.list.BackgroundWrapperListItem

class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * Identity rests solely on equals, so for data classes any field change makes DiffUtil treat
     * the row as removed and re-added.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem == newItem
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Checks are tried in turn: full equality, then the id of a wrapped PriceAlertItem, then
        // the header's symbol name, with the first match winning.
        return if (oldItem == newItem) true
        else {
            val oldAlertId = (oldItem as? BackgroundWrapperListItem)?.let { (it.content as PriceAlertItem).id }
            val newAlertId = (newItem as? BackgroundWrapperListItem)?.let { (it.content as PriceAlertItem).id }
            if (oldAlertId == newAlertId) true
            else {
                val oldSymbol = (oldItem as? PriceAlertHeaderItem)?.symbolName
                val newSymbol = (newItem as? PriceAlertHeaderItem)?.symbolName
                oldSymbol == newSymbol
            }
        }
    }
}
