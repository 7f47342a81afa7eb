/*
 * Base holder for the premier list: subclasses must implement bind, and the subscription hooks do
 * nothing unless overridden.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

abstract class PremierViewHolder<Item : ListItem>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: Item)

    open fun enableSubscriptions() {}

    open fun disableSubscriptions() {}
}
