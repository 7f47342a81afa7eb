/*
 * Shows the current tier card for a CurrentTierListUiItem: the tier name, description and
 * background drawable, plus a period label and a title whose visibility depends on the item's
 * states. bind resolves text against the item view's context. Two private extension functions on
 * the item then set the period view from validDateState and the title view from
 * currentTierLevelState. The binging is inflated through the shared reflective factory.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.CurrentTierListUiItem
import app.premier.benefits.PremierSectionAccount
import app.premier.benefits.PremierSectionEmpty
import app.premier.benefits.PremierSectionOffers
import app.premier.benefits.ValidPeriodShown
import app.premier.binding.CurrentTierItemBinding
import background.list.ListItem
import com.miralio.core.utils.Binding
import res.loadDrawable
import views.setGone
import views.setInvisible
import views.setVisible

class TierViewHolder private constructor(private val binging: CurrentTierItemBinding) :
    BaseViewHolder(binging.root) {

    constructor(parent: ViewGroup) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(CurrentTierItemBinding::class.java) {
                val method = CurrentTierItemBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                    method.invoke(null, inflater, container, false)
                }
                inflate
            } as (LayoutInflater, ViewGroup) -> Any?
            factory(LayoutInflater.from(parent.context), parent) as CurrentTierItemBinding
        }
    )

    override fun bind(item: ListItem) {
        item as CurrentTierListUiItem
        val context = itemView.context

        binging.currentTierLevel.text = item.tierName.resolve(context)
        val description = item.description
        binging.descriptionView.setText(description.text.resolve(context))

        binging.descriptionView.setVisible()
        // Drawable alpha runs from 0 to 255, so 75 leaves the period background at roughly 29%
        // opacity.
        binging.periodView.background.alpha = 75
        binging.root.background = loadDrawable(context, item.backgroundDrawable)
        // Both visibility helpers run on every bind because a reused holder may still show the
        // state of its previous item.
        item.showTierPeriod()
        item.showTierRule()
    }

    private fun CurrentTierListUiItem.showTierPeriod() {
        when (val text = validDateState) {
            is PremierSectionEmpty -> binging.periodView.setInvisible()
            is ValidPeriodShown -> {
                binging.periodView.text = text.text.resolve(itemView.context)
                binging.periodView.setVisible()
            }
        }
    }

    private fun CurrentTierListUiItem.showTierRule() {
        // PremierSectionOffers hides the level title and PremierSectionAccount shows it; both
        // branches set visibility, so none is carried over from a previous bind.
        when (currentTierLevelState) {
            is PremierSectionOffers -> binging.currentTierTitleLevel.setGone()
            is PremierSectionAccount -> binging.currentTierTitleLevel.setVisible()
        }
    }
}
