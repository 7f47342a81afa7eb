/*
 * Binds a list of next-quarter tier models to pager pages, one NextQuarterTierView per item. The
 * adapter owns the two click callbacks and hands them to every holder it creates. On bind it fills
 * the view's texts and progress views from the item, restarts the view's progress coroutine and
 * wires the callbacks. The page count follows items, which can be replaced from outside.
 */
package nexttier

import android.view.ViewGroup
import app.premier.binding.PremierTierBinding
import app.support2.BaseViewHolder
import app.support2.PageAdapter
import com.miralio.android.pa.R
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView
import kotlinx.coroutines.launch
import premier.description.NextQuarterTierUiModel
import com.miralio.android.uikit.utils.layoutInflater

class NextQuarterTierAdapter(
    val onConverterClicked: () -> Unit,
    val onHowQualificationWorksTitleClicked: () -> Unit,
) : PageAdapter<BaseViewHolder>() {

    var items: List<NextQuarterTierUiModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = parent.layoutInflater
        // Inflated with attachToRoot false so that the pager adds the view itself; the root must
        // be a NextQuarterTierView or the cast below throws.
        val view = inflater.inflate(R.layout.next_quarter_tier_pager_view, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val binding = PremierTierBinding(view as NextQuarterTierView, 0)
        return NextQuarterTierViewHolder(onConverterClicked, onHowQualificationWorksTitleClicked, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int): Unit {
        // Only holders made by onCreateViewHolder are expected here; any other BaseViewHolder
        // makes this cast throw.
        holder as NextQuarterTierViewHolder
        val item = this.items.get(position)
        val tierView = holder.binding.tierView as NextQuarterTierView
        tierView.nextQuarterTier = item
        tierView.descriptionTextView.setText(item.description.resolve(tierView.context))
        tierView.tradingVolumeView.render(item.tradingVolumeForQuarter)
        tierView.lifeTimeDepositView.render(item.lifeTimeDeposit)
        tierView.howQualificationWorksButton.setText(
            tierView.context.getString(R.string.premier_qualification_criteria_description_button)
        )
        // Restart the progress observation for the newly bound tier
        tierView.progressJob?.cancel(null)
        // Cancelling the earlier job first stops a recycled page from still observing the tier it
        // showed before.
        tierView.progressJob = tierView.scope.launch {
            tierView.observeTierProgress()
        }
        (holder.binding.tierView as NextQuarterTierView).setOnConverterClicked(holder.onConverterClicked)
        (holder.binding.tierView as NextQuarterTierView).setOnHowQualificationWorksTitleClicked(holder.onHowQualificationWorksTitleClicked)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
