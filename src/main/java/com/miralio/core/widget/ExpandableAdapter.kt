/*
 * Flattens groups, their children and an optional footer into one row list for a RecyclerView, and
 * opens or closes a group when its row is clicked. Subclasses supply counts, ids, view holders and
 * binding. refreshViewItems builds the rows from them, and getItemViewType and onCreateViewHolder
 * map each row to holder type 0, 1 or 2. Expansion is stored per group id, so it lasts across
 * rebuilds, while a click edits the rows in place and sends matching insert or remove
 * notifications. The row list starts empty, so nothing shows until refreshViewItems runs.
 */
package com.miralio.core.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Collections

abstract class ExpandableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expansion state per group id; a missing id counts as collapsed. Keying by id rather than
     * index keeps a group open when refreshViewItems rebuilds the rows.
     */
    private val groupStateMap: MutableMap<Long, Boolean> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Flat rows in display order, each a Group, Child or Footer; adapter positions index straight
     * into this list.
     */
    private var viewItems = Collections.synchronizedList(mutableListOf<Any>())

    /**
     * View inside the item that takes the toggle click; when null, or when findViewById finds
     * nothing, the whole item view is used.
     */
    open var itemContainerViewId: Int? = null

    /**
     * When true, refreshViewItems appends Footer last, and the subclass must then override both
     * footer methods, which otherwise throw.
     */
    open val footerEnabled = false

    /**
     * Shared by all groups, so the 300 ms guard also drops a quick click on a different group.
     */
    private var lastClickTime = 0L

    /**
     * position is the group index, not the adapter row; expanded is flipped on each click.
     */
    data class Group(val position: Int, var expanded: Boolean = false)

    data class Child(val groupPosition: Int, val childPosition: Int)

    data object Footer {
        override fun toString(): String = Footer::class.java.simpleName
    }

    companion object {}

    abstract fun getGroupCount(): Int

    abstract fun getChildrenCount(groupPosition: Int): Int

    abstract fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, isExpanded: Boolean)

    abstract fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int)

    abstract fun getGroupId(groupPosition: Int): Long

    open fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
        throw IllegalStateException("not implemented")
    }

    abstract fun createGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createChildViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    open fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        throw IllegalStateException("not implemented")
    }

    /**
     * position is a group index, and state is looked up by that group's id.
     */
    fun isGroupExpanded(position: Int): Boolean {
        return groupStateMap[getGroupId(position)] == true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = getViewItem(position)
        if (viewItem == Footer) {
            onBindFooterViewHolder(holder)
        } else if (viewItem is Child) {
            onBindChildViewHolder(holder, viewItem.groupPosition, viewItem.childPosition)
        } else if (viewItem is Group) {
            val isExpanded = isGroupExpanded(viewItem.position)
            // A recycled holder may still hold the listener of another group. It is cleared before
            // binding, so a listener that onBindGroupViewHolder sets stays.
            (itemContainerViewId?.let { holder.itemView.findViewById<View>(it) } ?: holder.itemView).setOnClickListener(null)
            onBindGroupViewHolder(holder, viewItem.position, isExpanded)
            val childrenCount = getChildrenCount(viewItem.position)
            // Groups with zero or one child get no listener and never toggle; refreshViewItems
            // likewise shows children only for two or more. The listener keeps the isExpanded and
            // childrenCount read at this bind.
            if (childrenCount > 1) {
                (itemContainerViewId?.let { holder.itemView.findViewById<View>(it) } ?: holder.itemView).setOnClickListener { view ->
                    onGroupClick(holder, viewItem, isExpanded, childrenCount, view)
                }
            }
        } else {
            throw IllegalStateException("wrong viewType")
        }
    }

    private fun onGroupClick(
        holder: RecyclerView.ViewHolder,
        group: Group,
        isExpanded: Boolean,
        childrenCount: Int,
        view: View?
    ) {
        // ignore repeated clicks within 300 ms
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < 300) {
            return
        }
        lastClickTime = clickTime
        try {
            // Adapter row of the header, which differs from group.position once an earlier group
            // is open; children go right after it.
            val position = holder.absoluteAdapterPosition
            groupStateMap[getGroupId(group.position)] = !isExpanded
            group.expanded = !isExpanded
            if (group.expanded) {
                // E.g. header at row 4 with 3 children: Child(g, 0..2) go to rows 5..7, then
                // notifyItemRangeInserted(5, 3) follows.
                viewItems.addAll(position + 1, List(childrenCount) {
                    Child(group.position, it)
                })
            } else {
                // Collapsing that same group clears rows 5 up to 8 exclusive, its 3 children.
                viewItems.subList(position + 1, position + 1 + childrenCount).clear()
            }
            if (!isExpanded) {
                notifyItemRangeInserted(position + 1, childrenCount)
            } else {
                notifyItemRangeRemoved(position + 1, childrenCount)
            }
            // Rebinds the header so it shows the new state and its new listener holds the flipped
            // isExpanded.
            notifyItemChanged(position)
        } catch (ex: Exception) {
            // Errors from the list edits or notifications are logged, not thrown; the state change
            // made above is kept.
            SentryLogcatAdapter.e(ExpandableAdapter::class.java.simpleName, "", ex)
        }
    }

    /**
     * Rebuilds all rows from the subclass counts and stored state, e.g. A (open, 3 children) and B
     * (closed) give A, A0, A1, A2, B. It makes no notify call itself.
     */
    fun refreshViewItems() {
        val viewItems = mutableListOf<Any>()
        repeat(getGroupCount()) { groupPosition ->
            val group = Group(groupPosition)
            viewItems.add(group)
            if (isGroupExpanded(groupPosition) && getChildrenCount(groupPosition) > 1) {
                viewItems.addAll(List(getChildrenCount(groupPosition)) {
                    Child(groupPosition, it)
                })
            } else {
                // Stores collapsed for each group not shown open, including an open group whose
                // child count dropped to one or zero.
                groupStateMap[getGroupId(groupPosition)] = false
            }
        }
        if (footerEnabled) {
            viewItems.add(Footer)
        }
        // The old list is replaced whole, not edited.
        this.viewItems = viewItems
    }

    override fun getItemCount() = viewItems.size

    fun getViewItem(position: Int): Any = viewItems[position]

    /**
     * Final so these numbers stay in step with onCreateViewHolder: 0 group, 1 child, 2 footer.
     */
    final override fun getItemViewType(position: Int): Int {
        return when (getViewItem(position)) {
            is Group -> 0
            is Child -> 1
            Footer -> 2
            else -> throw IllegalStateException("wrong view type")
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createGroupViewHolder(parent)
            1 -> createChildViewHolder(parent)
            2 -> createFooterViewHolder(parent)
            else -> throw IllegalStateException("wrong viewType")
        }
    }
}
