/*
 * Shows OppositeOrderState rows in a RecyclerView through an adapter delegate: supports picks the
 * rows, createHolder inflates the layout, bindHolder fills it and onRecycled stops it. Each
 * ViewHolder keeps the coroutine jobs that collect the item's profit and selected flows while
 * lifecycleOwner is at least STARTED. populate cancels the previous jobs first, so a reused holder
 * stops writing an earlier item's values. Tapping the row passes the item to onSelect.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.widget.recycler.AdapterDelegate
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.terminal.impl.databinding.ListItemOppositeCloseOrderBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getCaption
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.models.OppositeOrderState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OppositeOrderDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val onSelect: (OppositeOrderState) -> Unit
) : AdapterDelegate<List<Diffable>> {

    /**
     * The casts in bindHolder depend on this check, so only rows that pass it should reach this
     * delegate.
     */
    override fun supports(data: List<Diffable>, position: Int): Boolean =
        data[position] is OppositeOrderState

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOppositeCloseOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindHolder(
        holder: RecyclerView.ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) {
        val item = (data[position] as OppositeOrderState)
        (holder as ViewHolder).populate(item)
    }

    /**
     * Recycling cancels the holder's collectors, so a view that is off screen no longer updates
     * its text or check state.
     */
    override fun onRecycled(data: List<Diffable>, holder: RecyclerView.ViewHolder) {
        super.onRecycled(data, holder)
        (holder as ViewHolder).clear()
    }

    inner class ViewHolder(
        private val binding: ListItemOppositeCloseOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The jobs run in lifecycleOwner's lifecycleScope, so they also end when that owner is
         * destroyed.
         */
        private val jobs = mutableListOf<Job>()

        fun clear() {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }

        init {
            // The check box ignores touches, so taps reach the root's click listener and go to
            // onSelect.
            with(binding.checkView) {
                isClickable = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }

        fun populate(item: OppositeOrderState) {
            // Without this, a rebound holder would keep two collectors from different items
            // writing to the same views.
            clear()

            with(binding.profitView) {
                hideContent(item.isHideBalanceEnabled)
            }

            val price = item.order.openPrice.toPriceFormat(item.priceDigits)

            jobs += lifecycleOwner.lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts when it
                // returns.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    item.profit.collect {
                        binding.profitView.text = it.toProfitFormat(
                            itemView.context,
                            item.currency,
                            !item.isHideBalanceEnabled
                        )
                    }
                }
            }

            jobs += lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    item.selected.collect {
                        binding.checkView.isChecked = it
                    }
                }
            }


            with(binding.typeView) {
                text = item.order.getCaption(itemView.context, price)
            }

            // The listener is set again on every bind, so it always holds the current item.
            binding.root.setOnClickListener {
                onSelect(item)
            }
        }
    }
}
