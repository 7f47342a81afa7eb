/*
 * Holds one inflated benefit row and fills its title, description and icon from a
 * BenefitListUiItem. The secondary constructor builds the binding from a parent view. It finds the
 * generated static inflate method once and reuses it through a shared cache. The row is inflated
 * without being attached to the parent.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.benefits

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemPremierBenefitBinding
import com.miralio.premier.impl.presentation.root.models.list.BenefitListUiItem

internal class BenefitsViewHolder(val binding: ItemPremierBenefitBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context
        get() = binding.root.context
    val titleView: TextView
        get() = binding.titleView
    val descriptionView: TextView
        get() = binding.descriptionView
    val imageView: ImageView
        get() = binding.imageView

    // The reflective inflate function is cached per binding class in Binding.inflaters.
    constructor(parent: ViewGroup) : this(
        Binding.inflaters.getOrPut(ItemPremierBenefitBinding::class.java) {
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean) method by reflection;
            // this runs only when the cache has no entry for this binding class.
            val method = ItemPremierBenefitBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passing false leaves attaching to RecyclerView, which adds the item view itself.
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemPremierBenefitBinding
            }
            inflate
        }
            .invoke(LayoutInflater.from(parent.context), parent) as ItemPremierBenefitBinding
    )

    fun bind(item: BenefitListUiItem) {
        titleView.text = item.title.getString(context)
        descriptionView.text = item.description.getString(context)
        imageView.setImageResource(item.iconRes)
    }
}
