/*
 * Base RecyclerView holder: each subclass fixes T to its ListItem type and fills its views in
 * bindItem.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

abstract class LeveragesViewHolder<T: ListItem>(
    view: View,
) : RecyclerView.ViewHolder(view) {

    abstract fun bindItem(leverageUiItem: T)

}
