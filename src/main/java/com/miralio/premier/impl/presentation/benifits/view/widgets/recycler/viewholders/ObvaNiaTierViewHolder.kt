/*
 * Shows a tier row with an icon and a title taken from a corner-wrapped item, then applies the
 * item's corners to the root view. The context and the views come from the binding through getters
 * on every access. The secondary constructor inflates the binding from the parent. It reuses a
 * cached reflective inflate function when one exists for this binding class, and otherwise creates
 * one and stores it.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.utils.context
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.premier.impl.databinding.ItemBenefitTierBinding
import com.miralio.premier.impl.presentation.benifits.models.item.TierBenefitsListItem

internal class ObvaNiaTierViewHolder(
    private val binding: ItemBenefitTierBinding,
) : ObvaNiaViewHolder<BackgroundWrapperListItem<TierBenefitsListItem>>(binding.root) {

    private val context: Context get() = binding.context

    private val iconView: ImageView get() = binding.benefitTierIcon

    private val titleView: TextView get() = binding.benefitTierTitle

    override fun bind(benefitsListItem: BackgroundWrapperListItem<TierBenefitsListItem>) {
        // Unlike the concrete benefit row, this row applies no tint or text style, so the icon and
        // title keep whatever the layout defines.
        iconView.setImageResource(benefitsListItem.content.icon)
        titleView.text = benefitsListItem.content.title.getString(context)
        benefitsListItem.corners.renderCorners(binding.root)
    }

    companion object {
        // The reflective inflate function is cached per binding class in Binding.inflaters
        private fun inflate(parent: ViewGroup): ItemBenefitTierBinding {
            val cached = Binding.inflaters[ItemBenefitTierBinding::class.java]
            val inflateFunction = if (cached != null) {
                cached
            } else {
                val method = ItemBenefitTierBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemBenefitTierBinding
                }
                Binding.inflaters[ItemBenefitTierBinding::class.java] = function
                function
            }
            // The cached function is typed to return a plain ViewBinding, so the result is cast
            // back to this holder's binding type.
            return inflateFunction(LayoutInflater.from(parent.context), parent) as ItemBenefitTierBinding
        }
    }

    constructor(parent: ViewGroup) : this(inflate(parent))
}
