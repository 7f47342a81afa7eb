/*
 * Binds a NextQuarterTiersListUiItem to a custom root view that shows the next quarter's tiers as
 * pages. The holder keeps three callbacks from its public constructor. On each bind it copies them
 * onto the root view, then feeds that view the tier models and the selected page. The binding is
 * inflated through the shared reflective factory with attachToParent false.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.NextQuarterTiersListUiItem
import app.premier.binding.NextQuarterTiersItemBinding
import background.list.ListItem
import com.miralio.core.utils.Binding

class NextQuarterTiersViewHolder private constructor(
    private val binding: NextQuarterTiersItemBinding,
    private val onHowQualificationWorksTitleClicked: () -> Unit,
    private val onConverterClicked: () -> Unit,
    private val onPageSelected: (Int) -> Unit,
) : BaseViewHolder(binding.root) {

    constructor(
        parent: ViewGroup,
        onHowQualificationWorksTitleClicked: () -> Unit,
        onConverterClicked: () -> Unit,
        onPageSelected: (Int) -> Unit
    ) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(NextQuarterTiersItemBinding::class.java) {
                val method = NextQuarterTiersItemBinding::class.java.getMethod(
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
            factory(LayoutInflater.from(parent.context), parent) as NextQuarterTiersItemBinding
        },
        onHowQualificationWorksTitleClicked,
        onConverterClicked,
        onPageSelected
    )

    override fun bind(item: ListItem) {
        item as NextQuarterTiersListUiItem
        binding.root.apply {
            // The callbacks are reassigned on every bind, so the root view always holds this
            // holder's lambdas, whichever item it showed before.
            onHowQualificationWorksTitleClicked = this@NextQuarterTiersViewHolder.onHowQualificationWorksTitleClicked
            onConverterClicked = this@NextQuarterTiersViewHolder.onConverterClicked
            onPageSelected = this@NextQuarterTiersViewHolder.onPageSelected
            submitTiers(item.nextQuarterTierUiModels)
            // This runs after submitTiers, so selectedTabIndex is applied to the tiers just
            // submitted and not to those of a previous bind.
            selectPage(item.selectedTabIndex)
        }
    }
}
