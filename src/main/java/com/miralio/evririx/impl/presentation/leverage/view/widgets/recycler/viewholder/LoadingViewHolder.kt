/*
 * Shows a placeholder row while leverages load. The secondary constructor inflates
 * ItemEvriRixLoadingBinding through the reflective inflate cache in Binding.inflaters, passing
 * false so RecyclerView attaches the row itself. Binding only starts the shimmer animation.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.evririx.impl.presentation.leverage.models.items.LoaderUiItem
import com.miralio.core.utils.Binding
import com.miralio.features.account.evririx.impl.databinding.ItemEvriRixLoadingBinding

internal class LoadingViewHolder(
    private val binding: ItemEvriRixLoadingBinding,
) : LeveragesViewHolder<LoaderUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // The binding's static inflate method is resolved reflectively once and cached per binding class
            val cached = Binding.inflaters[ItemEvriRixLoadingBinding::class.java]
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = if (cached != null) {
                cached
            } else {
                val method = ItemEvriRixLoadingBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemEvriRixLoadingBinding
                }
                Binding.inflaters[ItemEvriRixLoadingBinding::class.java] = function
                function
            }
            // The cached inflater returns ViewBinding, so the cast restores the concrete type the
            // primary constructor needs.
            inflate(LayoutInflater.from(parent.context), parent) as ItemEvriRixLoadingBinding
        }
    )

    /**
     * The LoaderUiItem carries nothing that is read here, and the shimmer is restarted on every
     * bind, including when a holder is reused.
     */
    override fun bindItem(leverageUiItem: LoaderUiItem) {
        with(binding) {
            shimmer.startShimmerAnimation()
        }
    }

}
