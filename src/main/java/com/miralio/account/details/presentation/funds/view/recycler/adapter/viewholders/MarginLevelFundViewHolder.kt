/*
 * Shows a margin level value that updates live. bind stores the item and starts a coroutine that
 * collects the item's state flow, and renderState draws each emitted state as either a loading
 * shimmer or the final badge. Collection is cancelled when the view detaches and restarted when it
 * attaches again. Both the view's own attach listener and the adapter's hooks drive this, and all
 * of them work through the same collectJob.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.miralio.account.details.presentation.funds.models.MarginCallState
import com.miralio.account.details.presentation.funds.models.MarginLevelState
import com.miralio.account.details.presentation.funds.models.item.UiItemMarginLevel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.databinding.ItemMarginLevelFundBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MarginLevelFundViewHolder(
    private val binding: ItemMarginLevelFundBinding
) : AccountFundViewHolder(binding.root) {

    /**
     * The Main dispatcher keeps renderState on the UI thread, which is where view changes must
     * happen.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var collectJob: Job? = null
    /**
     * Keeps the last bound item so enableSubscriptions can restart collection for it after a
     * detach.
     */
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

    private fun renderState(state: MarginLevelState) = with(this.binding) {
        val isLoading = state is MarginLevelState.Loading
        // Loading hides the value and the margin call view and runs the shimmer in their place.
        if (isLoading) {
            value.gone()
            marginCallView.gone()
            shimmer.visible()
            shimmer.startShimmerAnimation()
            return@with
        }

        // Other states leave the views untouched
        if (state !is MarginLevelState.Idle) return@with

        shimmer.stopShimmerAnimation()
        shimmer.gone()
        value.visible()
        // The margin call view is visible only for a Shown state whose descriptionEnabled is true;
        // any other margin call state hides it.
        marginCallView.isVisible = state.marginCall
            .let { it is MarginCallState.Shown && it.descriptionEnabled }
        value.setModel(BadgeModel.Text(state.value, BadgeModel.Text.Indicator.Hidden))
        value.setContentColorFromAttr(state.valueTextColor)
        value.setBackgroundColorFromAttr(state.valueShapeColor)
    }

    override fun bind(uiItem: ListItem) {
        this.currentItem = uiItem as BackgroundWrapperListItem<*>
        collectValueFlow()
    }

    private fun collectValueFlow() {
        // Cancelling the old job first means a rebound holder never keeps drawing the previous
        // item's flow.
        collectJob?.cancel()
        collectJob = scope.launch {
            val item = currentItem ?: return@launch
            // Null content ends the job without rendering, while content of another type throws
            // ClassCastException. A null valueFlow lets the job finish with nothing collected.
            val content = item.content as UiItemMarginLevel? ?: return@launch
            // collectLatest drops a render that is still running when a newer state arrives.
            content.valueFlow?.collectLatest { value -> renderState(value) }
        }
    }

    fun disableSubscriptions() {
        collectJob?.cancel()
    }

    fun enableSubscriptions() {
        // Only a cancelled job is restarted. For example, a detach cancels the job, so the next
        // attach relaunches it. A holder that was never bound, with a null job, or one whose flow
        // completed normally is left alone.
        if (collectJob?.isCancelled == true) {
            collectValueFlow()
        }
    }
}
