/*
 * Feeds a paged list from a nullable list of ListItem by sending every adapter callback to a
 * delegate. getItemViewType asks the delegates in order which one accepts a position. Create,
 * bind, attach and detach then look the delegate up again by that view type through
 * delegatesManager. items must be set before view types are asked for or rows are bound, and every
 * missing delegate ends in a NullPointerException rather than a fallback.
 */
package app.adapter

import android.view.ViewGroup
import androidx.collection.h1_2
import com.miralio.core.widget.recycler.optional.ListItem
import app.support2.BaseViewHolder
import app.support2.PageAdapter

/** List items adapter. */
internal open class ItemAdapter constructor(
  private val delegatesManager: MultiRoleWrapper,
) : PageAdapter() {
  /**
   * getItemCount reports 0 while this is null, but getItemViewType and onBindViewHolder throw if
   * they run while it is still null.
   */
  var items: List<ListItem>? = null

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    // The local copy lets the null check and the delegate calls read the same list, even if items
    // is reassigned in between.
    val items = items
    val delegates = delegatesManager.target as h1_2<ItemDelegate>
    if (items == null) {
      throw NullPointerException("Items datasource is null!")
    }
    val size = delegates.f
    // The first delegate that accepts the item decides the view type (its key).
    for (index in 0 until size) {
      // Each delegate gets the whole list plus the position, so it may look beyond the single
      // item. If the delegates at indexes 0 and 1 both accept position 3, index 0 wins, so
      // registration order matters.
      if ((delegates.f(index) as ItemDelegate).isForViewType(items, position)) {
        return delegates.d[index]
      }
    }
    // Reached only when no delegate accepts the item, so every item type in the list needs a
    // matching delegate.
    throw NullPointerException("No AdapterDelegate added that matches position=$position in data source")
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val items = items
    val delegatesManager = delegatesManager
    // The lookup uses the view type the holder was created with, which is the value
    // getItemViewType returned for it.
    val delegate = delegatesManager.getDelegateForViewType(holder.itemViewType)
      ?: throw NullPointerException(
        "No delegate found for item at position = $position for viewType = ${holder.getItemViewType()}"
      )
    // items!! throws if the list was set to null after the view type was chosen. The delegate
    // indexes the full list with position.
    delegate.onBindViewHolder(position, items!!, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val delegatesManager = delegatesManager
    // Building the holder is left wholly to the delegate; the adapter adds nothing to it.
    val delegate = delegatesManager.getDelegateForViewType(viewType) ?: throw NullPointerException("No AdapterDelegate added for ViewType $viewType")
    return delegate.onCreateViewHolder(parent)
  }

  override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean {
    delegatesManager.getDelegateForViewType(holder.itemViewType)
        ?: throw NullPointerException(
          "No delegate found for $holder for item at position = ${holder.bindingAdapterPosition} for viewType = ${holder.getItemViewType()}"
        )
    // The lookup only checks that a delegate exists. The delegate is not consulted, and the result
    // is always false.
    return false
  }

  override fun onViewRecycled(holder: BaseViewHolder) {
    // Only checks that a delegate exists for the view type; nothing is released here.
    delegatesManager.getDelegateForViewType(holder.itemViewType)
      ?: throw NullPointerException(
        "No delegate found for $holder for item at position = ${holder.bindingAdapterPosition} for viewType = ${holder.getItemViewType()}"
      )
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    // onViewAttached returns Unit, never null, so the throw fires only when the lookup finds no
    // delegate.
    delegatesManager.getDelegateForViewType(holder.itemViewType)?.onViewAttached(holder)
      ?: throw NullPointerException("No delegate found for $holder for item at position = ${holder.bindingAdapterPosition} for viewType = ${holder.getItemViewType()}")
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    delegatesManager.getDelegateForViewType(holder.itemViewType)?.onViewDetached(holder)
      ?: throw NullPointerException("No delegate found for $holder for item at position = ${holder.bindingAdapterPosition} for viewType = ${holder.getItemViewType()}")
  }
}
