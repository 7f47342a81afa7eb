/*
 * Renders a blank spacer card whose height comes from the wrapped SpaceBenefitItem. The secondary
 * constructor inflates the binding with the parent's context without attaching it. bind casts the
 * item twice, resizes the space view and applies the card corners to the root.
 */
package app.ui.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import benefits2.SpaceBenefitItem
import app.premier.binding.BenefitSpaceItemBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.config5.applyCardCorners
import com.miralio.android.uikit.utils.dpToPx
import app.viewbinding.ViewBindingCache

class BenefitSpaceViewHolder(private val binding: BenefitSpaceItemBinding) :
    BenefitBaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        // The inflate method is looked up reflectively once per binding class and cached.
        (ViewBindingCache.inflaters.getOrPut(BenefitSpaceItemBinding::class.java) {
            val inflate = BenefitSpaceItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val inflater: (LayoutInflater, ViewGroup) -> Any? =
                { layoutInflater, root -> inflate.invoke(null, layoutInflater, root, false) }
            inflater
        } as (LayoutInflater, ViewGroup) -> Any?)
            .invoke(LayoutInflater.from(parent.context), parent) as BenefitSpaceItemBinding
    )

    override fun bind(listItem: ListItem) {
        // Either cast throws ClassCastException on any other item or content type, so only spacer
        // items may be routed to this holder.
        val space = (listItem as BackgroundWrapperListItem).content as SpaceBenefitItem
        with(binding) {
            binding.space.updateLayoutParams {
                // space.dp is treated as density-independent and converted to pixels through
                // dpToPx before becoming the height. updateLayoutParams sets the params back on
                // the view, so the new height takes effect on the next layout pass.
                height = itemView.dpToPx(space.dp)
            }
            listItem.corners.applyCardCorners(root)
        }
    }
}
