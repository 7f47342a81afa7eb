/*
 * Builds a RecyclerView adapter delegate that renders CymeNexEventModel items from a mixed
 * Diffable list, inflating ItemCymeNexEventBinding and filling the item view's title, description
 * and click callbacks. After each bind, a posted task sets the item's width and side margins from
 * the item count and adapter width returned by getItems and getSize. Those two callbacks are read
 * when the posted task runs, not at bind time.
 */
package com.miralio.features.cymenex.presentation.events.views.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.cymenex.impl.R
import com.miralio.features.cymenex.impl.databinding.ItemCymeNexEventBinding
import com.miralio.features.cymenex.presentation.common.utils.formatClosedCymeNex
import com.miralio.features.cymenex.presentation.events.models.CymeNexEventModel

internal fun CymeNexEventsAdapter(
    @Dimension(unit = Dimension.PX) padding: Int,
    getItems: () -> Int,
    getSize: () -> Int,
    closeButtonClick: (CymeNexEventModel) -> Unit,
    showMoreButtonClick: (CymeNexEventModel) -> Unit
): AdapterDelegate<List<Diffable>> {
    return object : AdapterDelegate<List<Diffable>> {
        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The inflate function is looked up once via reflection and cached per binding class
            val inflate = Binding.inflaters[ItemCymeNexEventBinding::class.java]
                ?: run {
                    // The reflected inflate(LayoutInflater, ViewGroup, boolean) is static, so
                    // invoke gets a null receiver; passing false leaves the view unattached
                    // because RecyclerView attaches it itself.
                    val method = ItemCymeNexEventBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                        method.invoke(null, layoutInflater, group, false) as ItemCymeNexEventBinding
                    }
                    // Caching the lambda lets later holders of this binding class skip the
                    // reflective lookup.
                    Binding.inflaters[ItemCymeNexEventBinding::class.java] = created
                    created
                }
            return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
        }

        /**
         * The delegate is chosen by the item's runtime type alone.
         */
        override fun supports(data: List<Diffable>, position: Int) = data[position] is CymeNexEventModel
        override fun bindHolder(
            holder: RecyclerView.ViewHolder,
            data: List<Diffable>,
            position: Int,
            payloads: List<Any>
        ) {
            val model = data[position] as CymeNexEventModel
            val context = (holder as BindingViewHolder<ItemCymeNexEventBinding>).binding.root.context
            holder.binding.root.apply {
                // The count is passed twice, once to pick the plural form and once as the format
                // argument, e.g. count 3 selects the plural form for 3 and inserts 3.
                title =
                    context.resources.getQuantityString(
                        R.plurals.feature_stop_out_events_closed_by_stop_out,
                        model.count,
                        model.count
                    )
                description = model.date.formatClosedCymeNex(context)
                onLinkClick = { showMoreButtonClick.invoke(model) }
                onCloseIconClick = { closeButtonClick.invoke(model) }
            }

            // Posting defers the margin work until after the current pass, so the item count and
            // width are read later, while position stays the value captured at bind time.
            holder.binding.root.post {
                applyItemMargins(
                    binding = holder.binding,
                    padding = padding,
                    position = position,
                    getItems = getItems,
                    getSize = getSize
                )
            }
        }
    }
}

private fun applyItemMargins(
    binding: ItemCymeNexEventBinding,
    @Dimension(unit = Dimension.PX) padding: Int,
    position: Int,
    getItems: () -> Int,
    getSize: () -> Int
) {
    val size = getItems()
    val adapterSize = getSize()
    val isFirstItem = position == 0
    val isLastItem = position == size - 1
    val halfPadding = padding / 2
    // With one item the width loses padding*2, otherwise padding*4; e.g. adapterSize 1000 and
    // padding 20 give 960 for a single item and 920 for several.
    val width = adapterSize - if (size == 1) padding * 2 else padding * 4
    // The first item gets no start margin and the last no end margin, so neighbours each add
    // halfPadding and sit padding apart; a single item is both first and last and gets none.
    val startMargin = when {
        isFirstItem -> 0
        else -> halfPadding
    }
    val endMargin = when {
        isLastItem -> 0
        else -> halfPadding
    }
    binding.root.apply {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.width = width
            marginStart = startMargin
            marginEnd = endMargin
            // Reassigning layoutParams requests a new layout so the changed width and margins take
            // effect.
            layoutParams = this
        }
    }
}
