/*
 * Builds an adapter delegate that shows BenefitInfoModel rows in a delegate-based RecyclerView
 * list. Holder creation inflates ListItemBenefitInfoBinding through the class-keyed cache in
 * Binding.inflaters and wires the four callbacks into the root view. Binding passes the model to
 * that root view, and supports marks which positions this delegate owns.
 */
package com.miralio.performance.presentation.benefits.benefit.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.databinding.ListItemBenefitInfoBinding
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel

internal fun BenefitInfoAdapter(
    onAccountClick: () -> Unit,
    onPercentTotalClick: () -> Unit,
    onRefresh: () -> Unit,
    onExploreBenefit: () -> Unit
): AdapterDelegate<List<Diffable>> {
    return object : AdapterDelegate<List<Diffable>> {
        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Reuse the cached inflater for this binding class, or create one from its static inflate method
            val inflaters = Binding.inflaters
            @Suppress("UNCHECKED_CAST")
            val inflate = inflaters[ListItemBenefitInfoBinding::class.java] as ((LayoutInflater, ViewGroup?) -> ViewBinding)?
                ?: run {
                    // Generated view binding classes have a static inflate(LayoutInflater,
                    // ViewGroup, boolean), so the lookup must name the primitive boolean type to
                    // match it.
                    val method = ListItemBenefitInfoBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // invoke gets null as its receiver because inflate is static, and
                    // attachToParent is false because RecyclerView adds the item view itself.
                    val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                        method.invoke(null, layoutInflater, group, false) as ListItemBenefitInfoBinding
                    }
                    // Storing the lambda lets later holders of this binding class skip the
                    // reflective lookup.
                    inflaters[ListItemBenefitInfoBinding::class.java] = function
                    function
                }
            val binding = inflate(LayoutInflater.from(parent.context), parent) as ListItemBenefitInfoBinding
            // Callbacks are set once per created holder, not on each bind, so a recycled holder
            // keeps them for whatever position it shows next.
            binding.root.onAccountChipClick = onAccountClick
            binding.root.onPercentOfTotalClick = onPercentTotalClick
            binding.root.onRefresh = onRefresh
            binding.root.onExploreBenefit = onExploreBenefit
            return BindingViewHolder(binding)
        }

        override fun bindHolder(
            holder: RecyclerView.ViewHolder,
            data: List<Diffable>,
            position: Int,
            payloads: List<Any>
        ) {
            val binding = (holder as BindingViewHolder<*>).binding as ListItemBenefitInfoBinding
            // This cast holds because the delegate only receives positions for which supports
            // returned true.
            val item = data[position] as BenefitInfoModel
            binding.root.setModel(item)
        }

        override fun supports(data: List<Diffable>, position: Int): Boolean {
            return data[position] is BenefitInfoModel
        }
    }
}
