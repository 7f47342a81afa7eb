/*
 * Supplies a RecyclerView adapter delegate that handles only the positions in a Diffable list that
 * hold a BenefitInfoModel. createHolder inflates the item binding and attaches the four click and
 * refresh callbacks to its root view. bindHolder then only hands the position's model to that root
 * view. Binding.inflaters is a cache shared across callers and keyed by binding class, so the
 * reflective lookup runs only while this class has no entry there.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.databinding.ListItemBenefitInfoBinding
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel

internal fun BenefitInfoAdapter(
    onAccountClick: () -> Unit,
    onPercentTotalClick: () -> Unit,
    onRefresh: () -> Unit,
    onExploreBenefit: () -> Unit
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse the cached inflater for the binding class, or build one from its static inflate method
        @Suppress("UNCHECKED_CAST")
        val inflate = Binding.inflaters[ListItemBenefitInfoBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> ViewBinding)?
            ?: run {
                // The parameter list must match the generated inflate(LayoutInflater, ViewGroup,
                // boolean) exactly, so the primitive boolean type is used. Boolean::class.java
                // would look for java.lang.Boolean and throw NoSuchMethodException.
                val method = ListItemBenefitInfoBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static. Passing false for attachToParent
                // leaves attaching the view to RecyclerView.
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ListItemBenefitInfoBinding
                }
                // Storing the lambda means later holders of this class skip the getMethod call.
                Binding.inflaters[ListItemBenefitInfoBinding::class.java] = created
                created
            }

        val binding = inflate(LayoutInflater.from(parent.context), parent) as ListItemBenefitInfoBinding
        // Callbacks are set once per created holder rather than in bindHolder, so rebinding a
        // recycled holder only swaps the model.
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
        payloads: MutableList<Any>
    ) {
        // The casts hold only because the delegating adapter routes a position here after supports
        // returned true. Payloads are ignored, so every bind replaces the whole model.
        val binding = (holder as BindingViewHolder<*>).binding as ListItemBenefitInfoBinding
        binding.root.model = data[position] as BenefitInfoModel
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean =
        data[position] is BenefitInfoModel
}
