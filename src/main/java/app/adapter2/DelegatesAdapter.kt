/*
 * A RecyclerView adapter that shows the rows of one selected source object, reading them through
 * getCount and getItem, and sends each view type to the delegate stored under that key in a
 * SparseArray. The bind, attach, detach and recycle callbacks go to the delegate that matches the
 * holder's view type, along with the current selection. selectItem replaces the source in one of
 * three ways: a full refresh, a range removal, or a DiffUtil diff computed on a given context
 * while holding a mutex.
 */
package app.adapter2

import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DelegatesAdapter(
    private val delegates: SparseArray<AdapterDelegate<Any, RecyclerView.ViewHolder>>,
    private val getCount: (Any) -> Int,
    private val getItem: (Any, Int) -> Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, getItemCount is 0 and every holder callback returns early.
     */
    var selectedItem: Any? = null

    /**
     * Holds back a second diff until the first diff's updates have been dispatched.
     */
    private val selectionJobs: Mutex = Mutex()

    /**
     * Returns the key of the first delegate that claims the position, in the SparseArray's
     * ascending key order. It returns INVALID_TYPE when nothing is selected or no delegate
     * matches.
     */
    override fun getItemViewType(position: Int): Int {
        val selectedItem = selectedItem ?: return RecyclerView.INVALID_TYPE
        for (index in 0 until delegates.size()) {
            val key = delegates.keyAt(index)
            val value = delegates.valueAt(index)
            if (value.isForViewType(position, selectedItem)) return key
        }
        return RecyclerView.INVALID_TYPE
    }

    override fun getItemCount(): Int = selectedItem?.let { getCount(it) } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    /**
     * This is the only place that binds a row; it tags the view with its item under R.id.bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val selectedItem = selectedItem ?: return
        delegates[holder.itemViewType]?.bindViewHolder(holder, selectedItem, position, payloads)
        holder.itemView.setTag(R.id.bound, getItem(selectedItem, position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        delegates.forEach { _, adapterDelegate -> adapterDelegate.onAttach(recyclerView) }
    }

    /**
     * RecyclerView binds through the payload overload above, so this overload is never reached
     * from binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // no-op
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        delegates.forEach { _, delegate -> delegate.onDetach(recyclerView) }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val selectedItem = selectedItem ?: return
        delegates[holder.itemViewType]?.onDetached(selectedItem, holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val selectedItem = selectedItem ?: return
        delegates[holder.itemViewType]?.onAttached(selectedItem, holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val selectedItem = selectedItem ?: return
        delegates[holder.itemViewType]?.onRecycled(selectedItem, holder)
    }

    /**
     * Example: if the old item has 3 rows and the new one has none, the new item is stored and
     * rows 0 to 2 are reported as removed, with no diff.
     */
    suspend fun selectItem(newItem: Any, oldItem: Any?, context: CoroutineContext) {
        // The check is by identity only, so an equal but distinct object still goes through the
        // update.
        if (newItem === oldItem) return
        // With no earlier rows there is nothing to animate, so a full refresh is enough.
        if (oldItem == null || getCount(oldItem) == 0) {
            selectedItem = newItem
            notifyDataSetChanged()
            return
        }
        if (getCount(newItem) == 0) {
            selectedItem = newItem
            notifyItemRangeRemoved(0, getCount(oldItem))
            return
        }
        // Both callbacks compare the items with equals, so a changed item counts as a removal plus
        // an insertion, not as an in-place change.
        selectionJobs.withLock {
            val callback = object : DiffUtil.Callback() {
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    getItem(oldItem, oldItemPosition) == getItem(newItem, newItemPosition)

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    getItem(oldItem, oldItemPosition) == getItem(newItem, newItemPosition)

                override fun getNewListSize(): Int = getCount(newItem)

                override fun getOldListSize(): Int = getCount(oldItem)
            }
            // The diff is calculated on the given context and applied on the caller's one.
            val diffResult = withContext(context) { DiffUtil.calculateDiff(callback) }
            // The item is assigned only after the diff is done, so binds that happen while
            // calculateDiff runs still read the old item. It is assigned before dispatch, so the
            // counts RecyclerView sees after the notifications match the new item.
            selectedItem = newItem
            diffResult.dispatchUpdatesTo(this@DelegatesAdapter)
        }
    }
}
