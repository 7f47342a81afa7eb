/*
 * Supplies a RecyclerView holder for blank spacer rows whose height comes from the item. The
 * secondary constructor inflates ItemSpacePremierBinding through a shared inflater cache keyed by
 * binding class, filling that cache by reflection on first use, and bind then resizes the root to
 * the item's dp value converted to pixels.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemSpacePremierBinding
import com.miralio.premier.impl.presentation.root.models.list.SpaceListUiItem

internal class SpaceViewHolder(
    private val binding: ItemSpacePremierBinding,
) : PremierViewHolder<SpaceListUiItem>(binding.root) {
    // Inflates through the binding's static inflate method, caching the reflective inflater.
    constructor(parent: ViewGroup) : this(
        kotlin.run {
            @Suppress("UNCHECKED_CAST")
            val inflate = Binding.inflaters[ItemSpacePremierBinding::class.java]
                as ((LayoutInflater, ViewGroup?) -> ViewBinding)?
                ?: kotlin.run {
                    // Boolean::class.java is the primitive boolean class, so this matches the
                    // generated static inflate(LayoutInflater, ViewGroup, boolean) signature.
                    val method = ItemSpacePremierBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java,
                    )
                    val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                        method.invoke(null, layoutInflater, group, false) as ItemSpacePremierBinding
                    }
                    Binding.inflaters[ItemSpacePremierBinding::class.java] = function
                    function
                }
            inflate(LayoutInflater.from(parent.context), parent) as ItemSpacePremierBinding
        }
    )

    override fun bind(item: SpaceListUiItem) {
        // Assigning layoutParams back, rather than only changing height, makes the view request a
        // new layout.
        binding.root.layoutParams
            .apply { height = itemView.dpToPx(item.dp) }
            .also { binding.root.layoutParams = it }
    }
}
