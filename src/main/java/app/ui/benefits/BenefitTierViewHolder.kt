/*
 * Shows a tier header card with an icon and a title taken from the wrapped TierBenefitsListItem.
 * Construction inflates the binding from the parent's context without attaching it. bind sets the
 * image resource, turns the title into text using a context obtained from the binding through
 * asContext, and applies the item's card corners.
 */
package app.ui.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import benefits2.TierBenefitsListItem
import app.premier.binding.BenefitTierItemBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.config5.applyCardCorners
import app.compose5.asContext
import app.viewbinding.ViewBindingCache

class BenefitTierViewHolder(private val binding: BenefitTierItemBinding) :
    BenefitBaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        // The inflate method is looked up reflectively once per binding class and cached.
        (ViewBindingCache.inflaters.getOrPut(BenefitTierItemBinding::class.java) {
            val inflate = BenefitTierItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val inflater: (LayoutInflater, ViewGroup) -> Any? =
                { layoutInflater, root -> inflate.invoke(null, layoutInflater, root, false) }
            inflater
        } as (LayoutInflater, ViewGroup) -> Any?)
            .invoke(LayoutInflater.from(parent.context), parent) as BenefitTierItemBinding
    )

    override fun bind(listItem: ListItem) {
        // Throws ClassCastException unless the item is a BackgroundWrapperListItem wrapping a
        // TierBenefitsListItem.
        val content = (listItem as BackgroundWrapperListItem).content as TierBenefitsListItem
        with(binding) {
            benefitTierIcon.setImageResource(content.icon)
            // title is not a plain string; getText needs a context to produce the text that is
            // shown.
            benefitTierTitle.text = content.title.getText(binding.asContext())
            listItem.corners.applyCardCorners(root)
        }
    }
}
