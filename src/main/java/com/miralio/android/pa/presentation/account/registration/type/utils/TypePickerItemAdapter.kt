/*
 * Builds a list adapter delegate that claims TypePickerItem positions, inflates an account-type
 * row through a cached binding factory, and fills its title, chip, description, deposit, spread
 * and commission views, with two private helpers styling the chips.
 */
package com.miralio.android.pa.presentation.account.registration.type.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.features.account.create.impl.databinding.ItemAccountTypeBinding
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel
import com.miralio.android.pa.presentation.account.registration.type.models.TypePickerItem
import com.miralio.android.pa.presentation.account.registration.type.models.spread.TypePickerSpreadChip
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable

internal fun TypePickerItemAdapter(): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse the cached inflater for this binding class, or build one from its static inflate method
        val cached = Binding.inflaters[ItemAccountTypeBinding::class.java]
        // The cached entry comes back without its function type, so the cast to a factory is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val inflate = if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> ViewBinding
        } else {
            // On a cache miss, reflection finds the static inflate(LayoutInflater, ViewGroup,
            // boolean); getMethod throws if it is absent.
            val method = ItemAccountTypeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The factory passes false for attaching, so RecyclerView adds the row itself while
            // the parent supplies layout params.
            val factory: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemAccountTypeBinding
            }
            // Later holders reuse this factory and skip the reflective lookup, though each call
            // still uses Method.invoke.
            Binding.inflaters[ItemAccountTypeBinding::class.java] = factory
            factory
        }
        val binding = inflate(LayoutInflater.from(parent.context), parent)
        return BindingViewHolder(binding)
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        // Both casts assume supports() accepted this position; any other holder or item type
        // throws ClassCastException.
        val bindingHolder = holder as BindingViewHolder<*>
        val item = data[position] as TypePickerItem
        // The payloads list is not read, so every bind rewrites all seven views.
        with(bindingHolder.binding as ItemAccountTypeBinding) {
            title.setText(item.title)
            applyChipModel(chipView, item.chip)
            comment.setText(item.description)
            deposit.setText(item.deposit)
            spread.setText(item.spread.value)
            applySpreadChipVisibility(spreadChipView, item.spread.chip)
            commission.setText(item.commission)
        }
    }

    // Only TypePickerItem rows are claimed; every other Diffable at that position is declined.
    override fun supports(data: List<Diffable>, position: Int): Boolean = data[position] is TypePickerItem
}

/**
 * Copies colors, background style, size and icon from the model, then resolves the text resource
 * through the chip's context.
 */
private fun applyChipModel(chipView: ChipView, chipModel: TypePickerChipModel): Unit = with(chipView) {
    setIconColor(chipModel.icon.color)
    setTextColor(chipModel.text.color)
    setChipBackgroundColor(chipModel.background.color)
    setBackgroundStyle(chipModel.background.style)
    setSize(chipModel.background.size)
    setIcon(chipModel.icon.icon)
    setText(context.getString(chipModel.text.resId))
}

/**
 * The when is an expression over a sealed type, so a third chip state will not compile until it
 * gets a branch here.
 */
private fun applySpreadChipVisibility(chipView: ChipView, spreadChip: TypePickerSpreadChip) = when (spreadChip) {
    is TypePickerSpreadChip.Hidden -> chipView.invisible()
    is TypePickerSpreadChip.Shown -> chipView.visible()
}
