/*
 * Creates the list row that pages through benefits in a ViewPager2, which is the root of its view
 * binding. The public constructor inflates that binding through the reflective inflate function
 * cached in Binding.inflaters. The init block then gives the pager a single adapter, an offscreen
 * limit and a page transformer, and each bind only submits a new list to that adapter.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemObvaNiaBinding
import com.miralio.premier.impl.presentation.benifits.view.widgets.pager.BenefitPageItemTransformer
import com.miralio.premier.impl.presentation.root.models.list.BenefitsListUiItem
import com.miralio.premier.impl.presentation.root.view.widgets.benefits.BenefitsAdapter

@SuppressLint("WrongConstant")
internal class BenefitsViewHolder private constructor(
    private val binding: ItemObvaNiaBinding
) : PremierViewHolder<BenefitsListUiItem>(binding.root) {

    private val context get() = binding.root.context

    private val viewPager get() = binding.root

    /**
     * This is declared above init so that it is already set when init assigns it to the pager,
     * because Kotlin runs initializers in source order.
     */
    private val adapter = BenefitsAdapter()

    init {
        viewPager.adapter = adapter
        // This keeps up to four pages on each side of the current page laid out.
        viewPager.offscreenPageLimit = OFFSET_PAGE_LIMIT

        viewPager.setPageTransformer(
            BenefitPageItemTransformer(
                context.dpToPxf(26)
            )
        )
    }

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reflective inflate function is cached per binding class
            val inflateBinding = Binding.inflaters.getOrPut(ItemObvaNiaBinding::class.java) {
                val method = ItemObvaNiaBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemObvaNiaBinding
                }
                inflate
            }
            inflateBinding(LayoutInflater.from(parent.context), parent) as ItemObvaNiaBinding
        }
    )

    override fun bind(item: BenefitsListUiItem) {
        // A recycled holder keeps its pager and adapter and only receives the new benefits list.
        adapter.submitList(item.benefits)
    }

    private companion object {
        /**
         * The count of preloaded pages.
         */
        @Deprecated("Pagination can define)")
        const val OFFSET_PAGE_LIMIT = 4
    }
}
