/*
 * Base view holder for the benefits list, where each subclass binds one list item type T to its
 * view.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

internal abstract class ObvaNiaViewHolder<T : ListItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(benefitsListItem: T)
}
