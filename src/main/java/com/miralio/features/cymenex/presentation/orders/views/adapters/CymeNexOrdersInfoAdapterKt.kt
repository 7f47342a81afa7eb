/*
 * Creates an AdapterDelegate over a list of Diffable items that handles positions holding a
 * CymeNexOrdersModel and shows each one as a single text row. supports decides which positions it
 * takes. createHolder inflates ItemCymeNexOrdersInfoBinding through an inflate function found by
 * reflection. bindHolder writes a subtitle built from the model's date.
 */
package com.miralio.features.cymenex.presentation.orders.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.cymenex.impl.R
import com.miralio.features.cymenex.impl.databinding.ItemCymeNexOrdersInfoBinding
import com.miralio.features.cymenex.presentation.common.utils.formatClosedCymeNex
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrdersModel

internal fun CymeNexOrdersInfoAdapter() = object : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The reflective inflate function is cached per binding class
        val cached = Binding.inflaters[ItemCymeNexOrdersInfoBinding::class.java]
        // On a cache miss, the static inflate(LayoutInflater, ViewGroup, boolean) method is looked
        // up and wrapped in a lambda stored in Binding.inflaters. Later holders reuse that lambda
        // and skip the lookup.
        val inflate = if (cached != null) {
            cached
        } else {
            val method = ItemCymeNexOrdersInfoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemCymeNexOrdersInfoBinding
            }
            Binding.inflaters[ItemCymeNexOrdersInfoBinding::class.java] = created
            created
        }
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(inflate(inflater, parent))
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        // This cast depends on supports having returned true for this position. Any other item
        // type here would throw ClassCastException.
        val subtitle = (data[position] as CymeNexOrdersModel)
        val binding = (holder as BindingViewHolder<ItemCymeNexOrdersInfoBinding>).binding
        // The closed date, formatted for this context, fills the one argument of the stop-out
        // subtitle string resource.
        holder.binding.root.text = binding.root.context.getString(
            R.string.feature_stop_out_order_toolbar_subtitle,
            subtitle.date.formatClosedCymeNex(binding.root.context)
        )
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is CymeNexOrdersModel
    }
}
