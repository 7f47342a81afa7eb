/*
 * Creates the list row for a BenefitsNotAvailableListUiItem. The public constructor inflates the
 * view binding and hands it to the private constructor, whose root becomes the item view. The
 * reflective inflate function is built on first use and kept in Binding.inflaters under this
 * binding class.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemNotAvailableBenefitsBinding
import com.miralio.premier.impl.presentation.root.models.list.BenefitsNotAvailableListUiItem

internal class BenefitsNotAvailableViewHolder private constructor(
    binding: ItemNotAvailableBenefitsBinding
) : PremierViewHolder<BenefitsNotAvailableListUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reflective inflate function is cached per binding class
            val inflateBinding = Binding.inflaters.getOrPut(ItemNotAvailableBenefitsBinding::class.java) {
                // Boolean::class.javaPrimitiveType selects the primitive boolean parameter of the
                // static inflate, because the boxed class would not match and getMethod would
                // throw.
                val method = ItemNotAvailableBenefitsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemNotAvailableBenefitsBinding
                }
                inflate
            }
            // The cache holds functions that return ViewBinding, so the result is cast back to the
            // concrete type stored under this key.
            inflateBinding(LayoutInflater.from(parent.context), parent) as ItemNotAvailableBenefitsBinding
        }
    )

    override fun bind(item: BenefitsNotAvailableListUiItem) {
    }
}
