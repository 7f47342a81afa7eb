/*
 * RecyclerView preset with a vertical linear layout and a delegation adapter, so callers only
 * register item delegates and pass in a list. addDelegate adds to the delegates manager that the
 * adapter dispatches through. setData replaces the items and redraws every row.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.adapterdelegate.AdapterDelegate as AdapterItem
import com.miralio.core.widget.adapterdelegate.ListDelegationAdapter as DelegateAdapter
import com.miralio.core.widget.adapterdelegate.AdapterDelegatesManager as DelegateManager

class DelegateRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Delegates are typed against the whole item list, List<Any?>, which is the item type the
     * adapter holds.
     */
    private val delegates = DelegateManager<List<Any?>>()
    private val delegateAdapter = DelegateAdapter(delegates)

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = delegateAdapter
    }

    fun addDelegate(delegate: AdapterItem<List<Any?>>) {
        delegates.addDelegate(delegate)
    }

    fun refresh() {
        // Rebinds everything without item diffing; call it after changing items in place.
        delegateAdapter.notifyDataSetChanged()
    }

    fun setData(data: List<Any?>) {
        delegateAdapter.setItems(data)
        refresh()
    }

    /**
     * Narrows the return type so callers get the delegation adapter without casting.
     */
    override fun getAdapter(): DelegateAdapter<*> {
        return delegateAdapter
    }
}
