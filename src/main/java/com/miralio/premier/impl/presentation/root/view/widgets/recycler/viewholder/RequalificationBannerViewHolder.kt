/*
 * Holder for the requalification banner row: it inflates the banner layout and shows it as it is,
 * since bind reads nothing from the item.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemPremierRequalificationBannerBinding
import com.miralio.premier.impl.presentation.root.models.list.RequalificationBannerListUiItem

internal class RequalificationBannerViewHolder(
    val binding: ItemPremierRequalificationBannerBinding
) : PremierViewHolder<RequalificationBannerListUiItem>(binding.root) {

    // Inflates the binding through its static inflate method, cached in Binding.inflaters
    constructor(parent: ViewGroup) : this(
        Binding.inflaters.getOrPut(ItemPremierRequalificationBannerBinding::class.java) {
            // The same reflective inflate lookup as the other holders, cached per binding class,
            // so it runs once for this class.
            val method = ItemPremierRequalificationBannerBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemPremierRequalificationBannerBinding
            }
            inflate
        }
            .invoke(LayoutInflater.from(parent.context), parent) as ItemPremierRequalificationBannerBinding
    )

    /**
     * Empty on purpose of the code as shown: the banner's content comes from the layout alone.
     */
    override fun bind(item: RequalificationBannerListUiItem) {
    }
}
