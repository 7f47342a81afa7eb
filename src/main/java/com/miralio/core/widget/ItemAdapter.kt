/*
 * Wraps a delegate-based list adapter, letting callers register delegates and replace all data.
 */
package com.miralio.core.widget

import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.ListDelegationAdapter

class ItemAdapter : ListDelegationAdapter<Any>() {

    fun addDelegate(delegate: AdapterDelegate<List<Any>>) {
        delegatesManager.addDelegate(delegate)
    }

    fun reset(data: List<Any>) {
        setItems(data)
        // Refreshes every row, with no per-item change animation.
        notifyDataSetChanged()
    }
}
