/*
 * Renders a blank spacer row whose height comes from the item's dp value, converted to pixels
 * against the item view. The row's corners are then shaped on the root. Inflation follows the
 * shared pattern: a reflective call to the binding's static inflate, looked up once and cached by
 * binding class.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.premier.impl.databinding.ItemBenefitSpaceBinding
import com.miralio.premier.impl.presentation.benifits.models.item.SpaceBenefitsListItem

internal class ObvaNiaSpaceViewHolder(
    private val binding: ItemBenefitSpaceBinding,
) : ObvaNiaViewHolder<BackgroundWrapperListItem<SpaceBenefitsListItem>>(binding.root) {

    override fun bind(benefitsListItem: BackgroundWrapperListItem<SpaceBenefitsListItem>) {
        // Height is reset on every bind because a recycled spacer keeps the layout params of the
        // last item it showed. Only the height changes; the width stays as inflated.
        binding.space.updateLayoutParams<ViewGroup.LayoutParams> {
            height = itemView.dpToPx(benefitsListItem.content.dp)
        }
        benefitsListItem.corners.renderCorners(binding.root)
    }

    companion object {
        // The reflective inflate function is cached per binding class in Binding.inflaters
        private fun inflate(parent: ViewGroup): ItemBenefitSpaceBinding {
            val cached = Binding.inflaters[ItemBenefitSpaceBinding::class.java]
            val inflateFunction = if (cached != null) {
                cached
            } else {
                // getMethod throws if the binding class has no public inflate taking these three
                // parameter types, so a failure surfaces when the first holder is created.
                val method = ItemBenefitSpaceBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemBenefitSpaceBinding
                }
                Binding.inflaters[ItemBenefitSpaceBinding::class.java] = function
                function
            }
            return inflateFunction(LayoutInflater.from(parent.context), parent) as ItemBenefitSpaceBinding
        }
    }

    constructor(parent: ViewGroup) : this(inflate(parent))
}
