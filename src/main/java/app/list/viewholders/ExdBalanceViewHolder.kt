/*
 * Shows an ExdValueItem's title in a shimmer card that calls onExdBalanceClick on tap. On each
 * bind the card gets a fresh single-click listener and a transparent ripple, and the balance
 * coroutine is cancelled and relaunched on the main dispatcher. The wrapper's corners are then
 * applied to the card.
 */
package app.list.viewholders

import account.funds.items.UiItemExd as ExdValueItem
import android.content.res.ColorStateList
import app.config5.applyCardCorners
import com.miralio.core.utils.CoroutineDispatchers
import accountdetails.ShimmerCardBinding
import app.view.setOnSingleClickListener
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ExdBalanceViewHolder(
    coroutineDispatchers: CoroutineDispatchers,
    private val binding: ShimmerCardBinding,
    private val onExdBalanceClick: () -> Unit
) : ItemViewHolder(binding.card) {

    private var item: BackgroundWrapperListItem? = null
    private val scope = CoroutineScope(coroutineDispatchers.main)
    private var balanceJob: Job? = null

    override fun bind(uiItem: ListItem) {
        val listItem = uiItem as BackgroundWrapperListItem
        this.item = listItem
        with(binding) {
            val balanceItem = listItem.content as ExdValueItem
            primaryText.text = balanceItem.title.getLabel(itemView.context)
            with(card) {
                setOnSingleClickListener { onExdBalanceClick() }
                // ColorStateList.valueOf(0) is fully transparent, so pressing the card shows no
                // ripple.
                rippleColor = ColorStateList.valueOf(0)
                // Only the newest bind's job stays active.
                balanceJob?.cancel()
                balanceJob = scope.launch {}
            }
            listItem.corners.applyCardCorners(card)
        }
    }
}
