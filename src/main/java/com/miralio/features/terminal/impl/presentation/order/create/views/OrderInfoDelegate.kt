/*
 * Supplies a RecyclerView adapter delegate that draws OrderInfoItem rows within a list of Diffable
 * items. The adapter asks supports about each position. For a match, createHolder inflates
 * ListItemOrderInfoBinding through a reflectively found inflate method kept in the shared
 * Binding.inflaters cache. bindHolder then fills the label, the value and the optional info button
 * from the item at that position. A click on the info button reaches the item's infoButtonAction
 * through InfoButtonClickListener.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.terminal.impl.databinding.ListItemOrderInfoBinding
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderInfoItem

fun OrderInfoDelegate(): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is OrderInfoItem
    }

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflaters are resolved reflectively once and cached per binding class
        val cached = Binding.inflaters[ListItemOrderInfoBinding::class.java]
        // On a cache miss, the static inflate(LayoutInflater, ViewGroup, boolean) method that view
        // binding generates is looked up once. It is wrapped in a lambda and stored in the cache,
        // so later holders skip the reflection.
        val inflate = if (cached != null) {
            cached
        } else {
            val method = ListItemOrderInfoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // This passes false for attachToParent because RecyclerView adds item views itself.
            // The parent is still passed so the root's layout params are resolved against it.
            val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ListItemOrderInfoBinding
            }
            Binding.inflaters[ListItemOrderInfoBinding::class.java] = created
            created
        }
        return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        with(holder as BindingViewHolder<ListItemOrderInfoBinding>) {
            val item = data[position].let { it as OrderInfoItem }

            binding.labelView.text = item.label.getString(binding.root.context)
            binding.valueView.text = item.value.getString(binding.root.context)

            // Each bind decides the button again because a recycled holder may last have shown
            // another item. Rows with an action get a new listener tied to this item, and rows
            // without one have the button hidden.
            if (item.infoButtonAction != null) {
                binding.infoButton.setOnClickListener(InfoButtonClickListener(item))
                binding.infoButton.visible()
            } else {
                binding.infoButton.gone()
            }
        }
    }
}
