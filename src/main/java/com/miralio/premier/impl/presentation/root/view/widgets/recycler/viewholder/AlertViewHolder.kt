/*
 * Creates the alert row of the list: the public constructor inflates the row's view binding
 * through a reflectively found inflate function, which is cached per binding class in
 * Binding.inflaters, and the private constructor passes the binding's root up as the item view.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemAlertPremierBinding
import com.miralio.premier.impl.presentation.root.models.list.AlertListUiItem

internal class AlertViewHolder private constructor(
    binding: ItemAlertPremierBinding
) : PremierViewHolder<AlertListUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reflective inflate function is cached per binding class
            val inflateBinding = Binding.inflaters.getOrPut(ItemAlertPremierBinding::class.java) {
                val method = ItemAlertPremierBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemAlertPremierBinding
                }
                inflate
            }
            inflateBinding(LayoutInflater.from(parent.context), parent) as ItemAlertPremierBinding
        }
    )

    /**
     * Nothing from the item is bound, so the row shows the layout as it was inflated.
     */
    override fun bind(item: AlertListUiItem) {
    }
}
