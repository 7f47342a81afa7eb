/*
 * Holds the tier view binding together with the two click callbacks that the adapter wires on each
 * bind; the binding's view must be a NextQuarterTierView.
 */
package nexttier

import app.premier.binding.PremierTierBinding
import app.support2.BaseViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView

class NextQuarterTierViewHolder(
    val onConverterClicked: () -> Unit,
    val onHowQualificationWorksTitleClicked: () -> Unit,
    val binding: PremierTierBinding,
) : BaseViewHolder(binding.tierView as NextQuarterTierView)
