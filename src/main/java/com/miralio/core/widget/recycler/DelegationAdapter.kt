/*
 * Shows data of any type T in a RecyclerView by giving each position to a delegate from the
 * delegates map, keyed by view type. getCount and getItem read the size and the Diffable at a
 * position out of T. getItemViewType picks the delegate and onCreateViewHolder builds holders with
 * it. The payload bind and the holder lifecycle callbacks find the delegate again by the holder's
 * view type and pass it the current data. setItems is the only way data changes: under a mutex it
 * swaps in the new data and sends a range insert, a range remove or a DiffUtil result built by
 * DiffCallback.
 */
package com.miralio.core.widget.recycler

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.setBound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class DelegationAdapter<T>(
    private val delegates: SparseArray<AdapterDelegate<T>>,
    private val getCount: T.() -> Int,
    private val getItem: T.(position: Int) -> Diffable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first setItems; while it is null the adapter reports zero items and the
     * callbacks that read data do nothing.
     */
    var data: T? = null
        private set
    private val mutex = Mutex()

    override fun getItemCount() = data?.getCount() ?: 0

    /**
     * Returns the key of the first delegate, in SparseArray's ascending key order, whose supports
     * accepts the position; with keys 1 and 2 both accepting, the result is 1. No match, or no
     * data, gives INVALID_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return data?.let {
            for (i in 0 until delegates.size()) {
                val viewType = delegates.keyAt(i)
                val delegate = delegates.valueAt(i)
                if (delegate.supports(it, position)) {
                    return@let viewType
                }
            }

            return@let RecyclerView.INVALID_TYPE
        } ?: RecyclerView.INVALID_TYPE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (i in 0 until delegates.size()) {
            val viewType = delegates.keyAt(i)
            val delegate = delegates.valueAt(i)
            delegate.onAttachedToParent(recyclerView)
        }
    }

    /**
     * Left empty because RecyclerView calls the payloads overload below, which does all the
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Relies on viewType being a key of delegates, as getItemViewType returns for supported
        // positions.
        val delegate = delegates[viewType]

        return delegate.createHolder(parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (i in 0 until delegates.size()) {
            val viewType = delegates.keyAt(i)
            val delegate = delegates.valueAt(i)
            delegate.onDetachedFromParent(recyclerView)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        data?.let { data ->
            delegates.get(holder.itemViewType)?.onAttachedToWindow(data, holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        data?.let { data ->
            delegates.get(holder.itemViewType)?.onDetachedFromWindow(data, holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        data?.let { data ->
            delegates.get(holder.itemViewType)?.onRecycled(data, holder)
        }
    }

    /**
     * Payloads hold whatever DiffCallback.getChangePayload returned for a changed item, so the
     * delegate can bind only part of the view; an empty list means a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        data?.let { data ->
            delegates.get(holder.itemViewType)?.bindHolder(holder, data, position, payloads)
            holder.itemView.setBound(data.getItem(position))
        }
    }

    suspend fun setItems(
        newData: T,
        old: T? = data,
        context: CoroutineContext = Dispatchers.Default
    ) {
        // Every path holds the mutex and compares against the data held when the lock is taken.
        // Empty current or new data skips the diff: a plain range insert or remove is enough.
        // The mutex lets only one diff be computed and dispatched at a time. The diff runs on
        // context, but data is replaced and updates are dispatched after withContext returns, on
        // the caller's context, so data and notifications change together.
        mutex.withLock {
            val current = data
            // Passing the same instance again returns without any notification, even if its
            // contents have changed.
            if (newData === current) return

            // For example, no current data and 3 new items gives notifyItemRangeInserted(0, 3).
            if (current == null || current.getCount() == 0) {
                data = newData
                notifyItemRangeInserted(0, newData.getCount())
                return
            }

            if (newData.getCount() == 0) {
                data = newData
                notifyItemRangeRemoved(0, current.getCount())
                return
            }

            withContext(context) {
                DiffUtil.calculateDiff(DiffCallback(current, newData))
            }.also { result ->
                data = newData
                result.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Compares the old and new snapshots by position: items match when their ids are equal,
     * contents are compared by isEqualByContent called on the old item, and the change payload
     * comes from the old item's getPayload.
     */
    inner class DiffCallback(
        private val oldItems: T,
        private val newItems: T
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.getCount()

        override fun getNewListSize(): Int = newItems.getCount()

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            with(oldItems.getItem(oldItemPosition)) {
                return id == newItems.getItem(newItemPosition).id
            }
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            with(oldItems.getItem(oldItemPosition)) {
                return isEqualByContent(newItems.getItem(newItemPosition))
            }
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            with(oldItems.getItem(oldItemPosition)) {
                return getPayload(newItems.getItem(newItemPosition))
            }
        }
    }
}
