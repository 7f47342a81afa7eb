/*
 * Renders TypePickerItem rows for a RecyclerView whose adapter holds a mixed List<Diffable> and
 * picks a delegate per position through supports. createHolder gets an inflate function for
 * ItemAccountTypeBinding from the shared Binding.inflaters map, building it by reflection only
 * when the class has no entry yet. bindHolder then copies the item's texts into the binding and
 * styles both chips through the private extensions at the end. bindHolder casts without checks, so
 * it relies on supports having accepted the same position.
 */
package com.miralio.createnew.impl.presentation.type.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel
import com.miralio.createnew.impl.presentation.type.models.TypePickerItem
import com.miralio.createnew.impl.presentation.type.models.spread.TypePickerSpreadChip
import com.miralio.features.account.create.impl.databinding.ItemAccountTypeBinding

fun TypePickerItemAdapter(): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun supports(data: List<Diffable>, position: Int): Boolean = data[position] is TypePickerItem

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The reflective inflate lookup is cached per binding class
        val inflate = Binding.inflaters.getOrPut(ItemAccountTypeBinding::class.java) {
            // Boolean::class.javaPrimitiveType yields primitive boolean, so the lookup matches the
            // static inflate(LayoutInflater, ViewGroup, boolean) signature.
            val inflateMethod = ItemAccountTypeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                inflateMethod.invoke(null, layoutInflater, group, false) as ItemAccountTypeBinding
            }
            inflater
        }
        return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        val item = data[position] as TypePickerItem
        // Throws ClassCastException if the holder was created by a different delegate.
        val accountTypeBinding = (holder as BindingViewHolder<*>).binding as ItemAccountTypeBinding
        accountTypeBinding.title.setText(item.title)
        accountTypeBinding.chipView.applyChipModel(item.chip)
        accountTypeBinding.comment.setText(item.description)
        accountTypeBinding.deposit.setText(item.deposit)
        accountTypeBinding.spread.setText(item.spread.value)
        accountTypeBinding.spreadChipView.applySpreadChipVisibility(item.spread.chip)
        accountTypeBinding.commission.setText(item.commission)
    }

}

/**
 * Sets colours, background style, size and icon, then the label, which is resolved from a string
 * resource through the view's context.
 */
private fun ChipView.applyChipModel(chipModel: TypePickerChipModel) {
    setIconColor(chipModel.icon.color)
    setTextColor(chipModel.text.color)
    setChipBackgroundColor(chipModel.background.color)
    setBackgroundStyle(chipModel.background.style)
    setSize(chipModel.background.size)
    setIcon(chipModel.icon.icon)
    setText(context.getString(chipModel.text.resId))
}

/**
 * The when is exhaustive over the sealed interface, so adding a chip state will not compile until
 * it is handled here.
 */
private fun ChipView.applySpreadChipVisibility(spreadChip: TypePickerSpreadChip) = when (spreadChip) {
    is TypePickerSpreadChip.Hidden -> invisible()
    is TypePickerSpreadChip.Shown -> visible()
}
