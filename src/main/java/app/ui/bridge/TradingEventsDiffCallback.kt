/*
 * One DiffUtil callback serves four list kinds, picked by the kind number: 0 for strings, 1 for
 * leverage list items, 2 for layer items, and any other value for accounts. Each branch casts both
 * items to its type, so a kind that does not match the list's items throws ClassCastException.
 */
package app.ui.bridge

import accountlist.state.AccountUiModel
import androidx.recyclerview.widget.DiffUtil
import app.terminal.state.LayerListItem
import background.list.ListItem
import valriro.leverage.CheckableLeverageUiItem

class TradingEventsDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Identity rules: strings match by equality, leverage items by leverage value, layer items by
     * both class and id, and accounts by account id. A ListItem that is not a
     * CheckableLeverageUiItem never matches.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> {
                oldItem as String == newItem as String
            }
            1 -> {
                oldItem as ListItem
                newItem as ListItem
                if (oldItem is CheckableLeverageUiItem && newItem is CheckableLeverageUiItem) {
                    oldItem.item.leverage == newItem.item.leverage
                } else {
                    false
                }
            }
            2 -> {
                val oldLayerItem = oldItem as LayerListItem
                val newLayerItem = newItem as LayerListItem
                oldLayerItem.item().javaClass == newLayerItem.item().javaClass &&
                        oldLayerItem.item().getId() == newLayerItem.item().getId()
            }
            else -> {
                (oldItem as AccountUiModel).account.id == (newItem as AccountUiModel).account.id
            }
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> {
                oldItem as String == newItem as String
            }
            1 -> {
                // Uses ListItem equality, so any changed field causes a rebind.
                oldItem as ListItem == newItem as ListItem
            }
            2 -> {
                oldItem as LayerListItem
                newItem as LayerListItem
                // Layer items are always treated as changed
                false
            }
            else -> {
                oldItem as AccountUiModel == newItem as AccountUiModel
            }
        }
    }

    /**
     * For leverage items, the new item itself becomes the payload, so a bound row can update in
     * place. Other ListItem types get null, and the other kinds use the default from the base
     * class.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return when (kind) {
            1 -> {
                oldItem as ListItem
                newItem as ListItem
                return if (oldItem is CheckableLeverageUiItem && newItem is CheckableLeverageUiItem) {
                    newItem
                } else {
                    null
                }
            }
            else -> {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
