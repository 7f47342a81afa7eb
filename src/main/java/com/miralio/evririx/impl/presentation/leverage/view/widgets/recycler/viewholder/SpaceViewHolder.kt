/*
 * A recycler row that serves as a fixed 4 dp gap and ignores its item's data. The secondary
 * constructor inflates the binding through a companion extension on the parent. That extension
 * takes an inflate function from the shared Binding.inflaters map, keyed by binding class, or
 * builds one reflectively on first use and stores it there. The function is then called with the
 * parent's context and the parent itself.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.miralio.android.uikit.utils.dpToPx
import com.miralio.evririx.impl.presentation.leverage.models.items.SpaceUiItem
import com.miralio.core.utils.Binding
import com.miralio.features.account.evririx.impl.databinding.ItemEvriRixSpaceBinding

import java.lang.reflect.Method

internal class SpaceViewHolder(
    private val binding: ItemEvriRixSpaceBinding
) : LeveragesViewHolder<SpaceUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(parent.inflate())

    /**
     * The item is ignored. Reassigning layoutParams makes the view take the new height.
     * layoutParams is non-null here because the view was inflated against a parent.
     */
    override fun bindItem(leverageUiItem: SpaceUiItem) {
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = itemView.dpToPx(4)
        }
    }

    private companion object {

        fun ViewGroup.inflate(): ItemEvriRixSpaceBinding {
            val bindingClass = ItemEvriRixSpaceBinding::class.java
            // The reflective inflate function is cached per binding class
            val cached = Binding.inflaters[bindingClass]
            val inflateFunction = if (cached != null) {
                cached
            } else {
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) by
                // signature. Because the method is static, it is invoked with a null receiver.
                val method: Method = bindingClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Always passes false, so inflation only builds layout params from the parent and
                // leaves attaching the row to the RecyclerView.
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemEvriRixSpaceBinding
                }
                Binding.inflaters[bindingClass] = function
                function
            }
            // The cast holds because the cache entry is keyed by this binding class.
            return inflateFunction(LayoutInflater.from(context), this) as ItemEvriRixSpaceBinding
        }
    }
}
