/*
 * Binds a list row that shows a titled profit value arriving as a flow of states. bind sets the
 * title from the item once. A main-dispatcher coroutine then collects the item's value flow and
 * renders each state through bindTotalProfit. An attach listener cancels the collection when the
 * row leaves the window and starts it again on reattach, using the item stored by the last bind.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import android.view.View
import com.miralio.account.details.presentation.funds.models.TotalProfitState
import com.miralio.account.details.presentation.funds.models.item.UiItemProfit
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.hideContent
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.databinding.ItemProfitValueFundBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ProfitAccountFundViewHolder(
    private val binding: ItemProfitValueFundBinding
) : AccountFundViewHolder(binding.root) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var subscriptionJob: Job? = null
    private var currentItem: BackgroundWrapperListItem<*>? = null

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                enableSubscriptions()
            }

            override fun onViewDetachedFromWindow(v: View) {
                disableSubscriptions()
            }
        })
    }

    /**
     * Loading hides the value and runs the shimmer. Every other state stops and hides the shimmer,
     * then shows the value with its text, the colour resolved from its attribute, and its hidden
     * flag applied.
     */
    private fun bindTotalProfit(totalProfit: TotalProfitState) {
        if (totalProfit is TotalProfitState.Loading) {
            binding.value.gone()
            binding.shimmer.visible()
            binding.shimmer.startShimmerAnimation()
        } else {
            binding.shimmer.stopShimmerAnimation()
            binding.shimmer.gone()
            binding.value.visible()
            val color = itemView.getColorByAttr(totalProfit.colorRes)
            binding.value.setTextColor(color)
            binding.value.hideContent(totalProfit.isValueHidden)
            binding.value.text = totalProfit.value
        }
    }

    override fun bind(uiItem: ListItem) {
        val item = uiItem as BackgroundWrapperListItem<*>
        currentItem = item
        // Non-null cast: content that is null or not a UiItemProfit throws here, before any
        // subscription starts.
        binding.title.text = (item.content as UiItemProfit).title.getString(itemView.context)
        subscribeProfitValue()
    }

    private fun subscribeProfitValue() {
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            // currentItem is read when the coroutine runs, so a resubscribe after reattach follows
            // the latest bound item.
            currentItem?.let {
                (it.content as UiItemProfit?)?.valueFlow?.collectLatest {
                    bindTotalProfit(it)
                }
            }
        }
    }

    fun disableSubscriptions() {
        subscriptionJob?.cancel()
    }

    // Resubscribes only if the previous subscription was cancelled
    fun enableSubscriptions() {
        // Only a job cancelled by detach is restarted; before the first bind the job is null and
        // nothing is launched.
        if (subscriptionJob?.isCancelled == true) {
            subscribeProfitValue()
        }
    }
}
