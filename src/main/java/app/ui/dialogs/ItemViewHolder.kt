/*
 * Holds a row binding and its SelectorListAdapter; construction throws ClassCastException unless
 * binding.rootGroup is a LinearLayout.
 */
package app.ui.dialogs

import android.widget.LinearLayout
import app.lots.ui.SelectorListAdapter
import app.premier.binding.OpenOrderListItemBinding
import app.support2.BaseViewHolder

class ItemViewHolder(
    val callback: SelectorListAdapter,
    val binding: OpenOrderListItemBinding,
) : BaseViewHolder(binding.rootGroup as LinearLayout)
