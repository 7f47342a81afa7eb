/*
 * Shows one concrete benefit row. bind takes a list item wrapped with corner data, applies the
 * item's style and text to an icon, a title and a description, then shapes the row's corners on
 * the root view. The views and the context are read through getters from the binding on every
 * access, so the holder stores nothing beyond the binding. The secondary constructor inflates the
 * binding from the parent through a reflective inflate function cached per binding class, so only
 * the first holder of this type pays for the method lookup.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.setTextStyle
import com.miralio.core.utils.Binding
import com.miralio.core.utils.context
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.premier.impl.databinding.ItemBenefitConcreteBinding
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem

internal class ObvaNiaConcreteBenefitViewHolder(
    private val binding: ItemBenefitConcreteBinding,
) : ObvaNiaViewHolder<BackgroundWrapperListItem<ConcreteBenefitListItem>>(binding.root) {

    private val context: Context get() = binding.context

    private val iconView: ImageView get() = binding.benefitIcon

    private val titleView: TextView get() = binding.benefitTitle

    private val descriptionView: TextView get() = binding.benefitDescription

    private fun bindIcon(benefitsListItem: ConcreteBenefitListItem) {
        // The tint comes from the item's style and is set on every bind, so a recycled row never
        // keeps the previous item's tint.
        val iconColor = benefitsListItem.style.iconColor.getColor(context)
        iconView.imageTintList = ColorStateList.valueOf(iconColor)
        iconView.setImageResource(benefitsListItem.style.icon)
    }

    private fun bindTitle(benefitsListItem: ConcreteBenefitListItem) {
        titleView.setTextStyle(benefitsListItem.style.titleStyle)
        titleView.text = benefitsListItem.title.getString(context)
    }

    private fun bindDescription(benefitsListItem: ConcreteBenefitListItem) {
        descriptionView.setTextStyle(benefitsListItem.style.descriptionStyle)
        descriptionView.text = benefitsListItem.description.getString(context)
    }

    /**
     * Every part is rebound on each call, so a recycled view shows only the new item. Corners are
     * applied last and go on the root, not on the inner views.
     */
    override fun bind(benefitsListItem: BackgroundWrapperListItem<ConcreteBenefitListItem>) {
        bindIcon(benefitsListItem.content)
        bindTitle(benefitsListItem.content)
        bindDescription(benefitsListItem.content)
        benefitsListItem.corners.renderCorners(binding.root)
    }

    companion object {
        // The reflective inflate function is cached per binding class in Binding.inflaters
        private fun inflate(parent: ViewGroup): ItemBenefitConcreteBinding {
            val cached = Binding.inflaters[ItemBenefitConcreteBinding::class.java]
            @Suppress("UNCHECKED_CAST")
            val inflateFunction = if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> ViewBinding
            } else {
                val method = ItemBenefitConcreteBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                // Boolean::class.java is the primitive boolean, which matches the generated static
                // inflate signature. invoke gets null as its receiver because that method is
                // static, and false keeps the view from being added to the parent here.
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemBenefitConcreteBinding
                }
                Binding.inflaters[ItemBenefitConcreteBinding::class.java] = function
                function
            }
            return inflateFunction(LayoutInflater.from(parent.context), parent) as ItemBenefitConcreteBinding
        }
    }

    constructor(parent: ViewGroup) : this(inflate(parent))
}
