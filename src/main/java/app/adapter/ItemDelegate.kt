/*
 * Sets the contract for each list delegate: claim positions, create holders and bind them. The
 * attach and detach hooks do nothing unless overridden.
 */
package app.adapter

import android.view.ViewGroup
import com.miralio.core.widget.recycler.optional.ListItem
import app.support2.BaseViewHolder

internal abstract class ItemDelegate {

    abstract fun isForViewType(items: List<ListItem>, position: Int): Boolean

    abstract fun onBindViewHolder(position: Int, items: List<ListItem>, holder: BaseViewHolder)

    abstract fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder

    open fun onViewAttached(holder: BaseViewHolder) = Unit

    open fun onViewDetached(holder: BaseViewHolder) = Unit
}
