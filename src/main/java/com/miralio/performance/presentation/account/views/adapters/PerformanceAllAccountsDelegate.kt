/*
 * Builds an adapter delegate that claims list positions holding DiffableAllAccounts and renders
 * them with the all-accounts item binding. Holder creation resolves the binding's static inflate
 * method reflectively and keys the result by binding class in the shared Binding.inflaters map. It
 * then wraps the inflated binding in a BindingViewHolder. Binding a row wires a click listener
 * that calls onSelect, tints the card from a theme attribute and sets the label text.
 */
package com.miralio.performance.presentation.account.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.databinding.PerformanceListItemAllAccountBinding

fun PerformanceAllAccountsDelegate(
    useDefaultBackground: Boolean,
    onSelect: () -> Unit
) = object : AdapterDelegate<List<Diffable>> {

    // Checks only the item type at this position and returns false for any other Diffable;
    // position must be within data.
    override fun supports(data: List<Diffable>, position: Int) =
        data[position] is DiffableAllAccounts

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflaters are looked up once by reflection and cached per binding class
        val cached = Binding.inflaters[PerformanceListItemAllAccountBinding::class.java]
        val inflate = if (cached != null) {
            cached
        } else {
            val method = PerformanceListItemAllAccountBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as PerformanceListItemAllAccountBinding
            }
            Binding.inflaters[PerformanceListItemAllAccountBinding::class.java] = created
            created
        }
        return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        val viewHolder = holder as BindingViewHolder<*>
        val item = data[position] as DiffableAllAccounts
        val binding = viewHolder.binding as PerformanceListItemAllAccountBinding

        // A fresh listener is set on every bind, replacing whatever the recycled view held before.
        binding.root.setOnClickListener(OnSelectClickListener(onSelect))
        // true selects color_background_default and false selects color_background_paper, resolved
        // against the root view's theme.
        val backgroundColorAttrRes = if (useDefaultBackground)
            R.attr.color_background_default else R.attr.color_background_paper
        binding.card.tintBackgroundByColor(binding.root.context.getColorFromAttr(backgroundColorAttrRes))
        binding.allAccounts.setText(item.stringRes)
    }
}
