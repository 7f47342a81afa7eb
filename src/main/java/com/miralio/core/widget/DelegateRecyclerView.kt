/*
 * A RecyclerView that owns its adapter. Every constructor installs a vertical LinearLayoutManager
 * and a ListDelegationAdapter backed by a private delegates manager. Callers register item
 * delegates with addDelegate and then pass a list to reset, which replaces the adapter's items and
 * refreshes the whole list.
 */
package com.miralio.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.AdapterDelegatesManager
import com.miralio.core.widget.adapterdelegate.ListDelegationAdapter

class DelegateRecyclerView : RecyclerView {

    private val delegatesManager = AdapterDelegatesManager<List<*>>()
    private val delegationAdapter = ListDelegationAdapter(delegatesManager)

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        // The fixed delegation adapter is attached during construction, before any caller can
        // supply another adapter.
        super.setAdapter(delegationAdapter)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        super.setAdapter(delegationAdapter)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        super.setAdapter(delegationAdapter)
    }

    /**
     * Always returns the internal adapter, with a narrowed return type so callers can reach it
     * directly.
     */
    override fun getAdapter(): ListDelegationAdapter<*> {
        return delegationAdapter
    }

    fun addDelegate(delegate: AdapterDelegate<List<*>>) {
        delegatesManager.addDelegate(delegate)
    }

    /**
     * Called with no argument, it clears the list.
     */
    fun reset(data: List<*> = emptyList<Any>()) {
        delegationAdapter.apply {
            setItems(data)
            notifyDataSetChanged()
        }
    }

    fun notifyDataSetChanged() {
        delegationAdapter.notifyDataSetChanged()
    }
}
