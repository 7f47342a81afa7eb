/*
 * Holds one pager page: on each bind, the inflated root view gets the holder's qualification
 * callback and the page's row list. The binding is inflated through the static inflate method of
 * the generated binding class. That method is looked up by reflection once and wrapped in a lambda
 * stored in the shared Binding.inflaters cache, so later holders reuse the cached lambda.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.databinding.ItemBenefitPageBinding
import java.lang.reflect.Method

internal class BenefitsPagerViewHolder(
    private val binding: ItemBenefitPageBinding,
    private var onQualificationClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup, onQualificationClicked: () -> Unit) : this(inflateBinding(parent), onQualificationClicked)

    fun bind(items: List<ListItem>) {
        with(binding.root) {
            // Inside with, this is the root view, so its callback property is reassigned from the
            // holder on every bind, before the rows are updated.
            this.onQualificationClicked = this@BenefitsPagerViewHolder.onQualificationClicked
            updateItems(items)
        }
    }

    private companion object {
        // Inflates the binding through a reflective inflater cached per binding class
        fun inflateBinding(parent: ViewGroup): ItemBenefitPageBinding {
            val cached = Binding.inflaters[ItemBenefitPageBinding::class.java]
            val inflate = if (cached != null) {
                cached
            } else {
                // javaPrimitiveType matches the primitive boolean parameter of the inflate
                // signature.
                val method: Method = ItemBenefitPageBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemBenefitPageBinding
                }
                Binding.inflaters[ItemBenefitPageBinding::class.java] = created
                created
            }
            // The cache is typed as returning ViewBinding, so the result is cast back to the
            // concrete binding.
            return inflate(LayoutInflater.from(parent.context), parent) as ItemBenefitPageBinding
        }
    }
}
