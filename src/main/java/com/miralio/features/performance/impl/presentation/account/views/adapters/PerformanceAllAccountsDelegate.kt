/*
 * Builds a RecyclerView adapter delegate for the "all accounts" row. It claims positions holding
 * DiffableAllAccounts, inflates the row binding through a shared cache of inflate functions keyed
 * by binding class, and on bind tints the card and sets the label. Tapping the row calls onSelect,
 * and isOnPaper picks which theme colour tints the card.
 */
package com.miralio.features.performance.impl.presentation.account.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.databinding.PerformanceListItemAllAccountBinding

internal fun PerformanceAllAccountsDelegate(
    isOnPaper: Boolean,
    onSelect: () -> Unit
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflaters are cached per binding class; the first use resolves the generated static inflate method
        @Suppress("UNCHECKED_CAST")
        val inflate = Binding.inflaters[PerformanceListItemAllAccountBinding::class.java]?.let {
            // The cache stores entries untyped, so a hit is cast back to the inflate signature; a
            // miss falls through to the run block.
            it as (LayoutInflater, ViewGroup?) -> PerformanceListItemAllAccountBinding
        } ?: run {
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean) by reflection, only
            // until the lambda is stored in the cache below.
            val method = PerformanceListItemAllAccountBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> PerformanceListItemAllAccountBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as PerformanceListItemAllAccountBinding
            }
            Binding.inflaters[PerformanceListItemAllAccountBinding::class.java] = created
            created
        }
        return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun bindHolder(
        holder: RecyclerView.ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) {
        // Both casts rely on supports having accepted this position and on createHolder having
        // built the holder.
        val item = data[position] as DiffableAllAccounts
        val binding = (holder as BindingViewHolder<*>).binding as PerformanceListItemAllAccountBinding
        with(binding) {
            // Set on every bind, replacing any listener left on a recycled view.
            root.setOnClickListener { onSelect() }
            // True picks the onpaper background attribute, false the paper one; the attribute is
            // resolved against the row's theme before tinting.
            val bgTint = if (isOnPaper) com.miralio.android.uikit.R.attr.color_background_onpaper
            else com.miralio.android.uikit.R.attr.color_background_paper

            card.tintBackgroundByColor(root.context.getColorFromAttr(bgTint))

            allAccounts.setText(item.stringRes)
        }
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean =
        data[position] is DiffableAllAccounts
}
