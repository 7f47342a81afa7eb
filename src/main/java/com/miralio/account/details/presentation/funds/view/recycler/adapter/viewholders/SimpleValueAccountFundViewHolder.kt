/*
 * Binds a list item that wraps a UiSimpleValueItem. It sets the title, applies the wrapper's
 * corners, and collects the item's value flow on the main thread to switch between a shimmer
 * placeholder and the value text. Collection follows the view's attach state: detaching cancels
 * the job, and reattaching relaunches only a job that was cancelled. Every launch cancels the
 * previous job first, so a recycled holder keeps a single collector. bind must run before any
 * relaunch does anything, because the relaunch reads currentItem.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import android.view.View
import com.miralio.account.details.presentation.funds.models.item.UiSimpleValueItem
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.hideContent
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.account.details.impl.databinding.ItemSimpleValueFundBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SimpleValueAccountFundViewHolder(
    val binding: ItemSimpleValueFundBinding,
) : AccountFundViewHolder(binding.root) {

    /**
     * Jobs launched here run on the main thread, where showState is allowed to change views.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Kept so a reattach can resubscribe to the same item's flow without calling bind again.
     */
    private var currentItem: BackgroundWrapperListItem<*>? = null

    /**
     * Stays null until the first bind; detaching cancels it, and enableSubscriptions checks for
     * that.
     */
    private var collectionJob: Job? = null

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

    override fun bind(uiItem: ListItem) {
        // Both casts throw if the item is not a BackgroundWrapperListItem<*> holding a
        // UiSimpleValueItem.
        val wrapperItem = uiItem as BackgroundWrapperListItem<*>
        currentItem = wrapperItem
        binding.title.text = (wrapperItem.content as UiSimpleValueItem).title.getString(itemView.context)
        // Cancels any collector still running for the item this holder showed before, so old
        // values can't overwrite the new row.
        launchSubscription()
        wrapperItem.corners.renderCorners(binding.root)
    }

    private fun launchSubscription() {
        collectionJob?.cancel()
        // If there is no current item or its flow is null, the coroutine finishes at once without
        // collecting anything.
        collectionJob = scope.launch {
            (currentItem?.content as UiSimpleValueItem?)?.valueFlow
                ?.collectLatest { state ->
                    showState(state)
                }
        }
    }

    private fun showState(state: UiSimpleValueItem.State) {
        when (state) {
            is UiSimpleValueItem.State.Loading -> {
                // Loading shows the shimmer instead of the value text.
                binding.shimmer.visible()
                binding.value.gone()
                binding.shimmer.startShimmerAnimation()
            }
            is UiSimpleValueItem.State.Shown -> {
                // Shown stops the animation before hiding the shimmer, then reveals the text and
                // applies the hidden flag from the state.
                binding.shimmer.stopShimmerAnimation()
                binding.shimmer.gone()
                binding.value.visible()
                binding.value.text = state.text.getString(itemView.context)
                binding.value.hideContent(state.isValueHidden)
            }
        }
    }

    fun disableSubscriptions() {
        collectionJob?.cancel()
    }

    // Restarts the value subscription only if it was cancelled before
    fun enableSubscriptions() {
        // A null job (never bound) is not relaunched, and neither is one that finished normally;
        // only a job cancelled on detach is.
        if (collectionJob?.isCancelled == true) {
            launchSubscription()
        }
    }
}
