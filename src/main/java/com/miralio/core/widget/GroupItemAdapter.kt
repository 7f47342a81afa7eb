/*
 * Delegate-based list adapter for GroupItem rows of any item type; reset swaps the data and
 * rebinds every row through notifyDataSetChanged.
 */
package com.miralio.core.widget

import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.ListDelegationAdapter

class GroupItemAdapter : ListDelegationAdapter<GroupItem<*>>() {

    fun addDelegate(delegate: AdapterDelegate<List<GroupItem<*>>>) {
        delegatesManager.addDelegate(delegate)
    }


    fun reset(data: List<GroupItem<*>>) {
        setItems(data)
        notifyDataSetChanged()
    }
}
