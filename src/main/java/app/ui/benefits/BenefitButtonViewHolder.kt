/*
 * Shows a benefit card with a button and sends its clicks to a callback given at construction. The
 * secondary constructor inflates the binding from the parent's context. bind then wires the click
 * listener and applies the wrapped item's card corners to the root.
 */
package app.ui.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.binding.BenefitQualificationCriteriaItemBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.config5.applyCardCorners
import app.viewbinding.ViewBindingCache

class BenefitButtonViewHolder(
    private val binding: BenefitQualificationCriteriaItemBinding,
    private val onButtonClicked: () -> Unit
) : BenefitBaseViewHolder(binding.root) {

    /**
     * Passing false as attachToRoot makes the inflater use parent only for layout params, so the
     * returned view is not added to parent.
     */
    constructor(parent: ViewGroup, onButtonClicked: () -> Unit) : this(
        // The inflate method is looked up reflectively once per binding class and cached.
        (ViewBindingCache.inflaters.getOrPut(BenefitQualificationCriteriaItemBinding::class.java) {
            val inflate = BenefitQualificationCriteriaItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val inflater: (LayoutInflater, ViewGroup) -> Any? =
                { layoutInflater, root -> inflate.invoke(null, layoutInflater, root, false) }
            inflater
        } as (LayoutInflater, ViewGroup) -> Any?)
            .invoke(LayoutInflater.from(parent.context), parent) as BenefitQualificationCriteriaItemBinding,
        onButtonClicked
    )

    override fun bind(listItem: ListItem) {
        // Throws ClassCastException if the item is not a BackgroundWrapperListItem; the wrapped
        // content itself is never read here.
        val item = listItem as BackgroundWrapperListItem
        // Setting a listener replaces the one from an earlier bind, so a recycled holder invokes
        // only its own callback.
        binding.buttonView.setOnClickListener { onButtonClicked() }
        item.corners.applyCardCorners(binding.root)
    }
}
