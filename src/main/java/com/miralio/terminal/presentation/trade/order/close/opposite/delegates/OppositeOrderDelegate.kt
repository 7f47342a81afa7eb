/*
 * Binds OppositeOrderState items to rows of a RecyclerView list through an adapter delegate. Each
 * bound row fills its caption once and launches two coroutines on the owner's lifecycleScope that
 * keep the profit text and check state in step with the item's flows while the owner is at least
 * STARTED. Those coroutines are cancelled when the holder is rebound or recycled. A tap anywhere
 * on the row passes the bound item to onSelect.
 */
package com.miralio.terminal.presentation.trade.order.close.opposite.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.widget.recycler.AdapterDelegate
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.terminal.impl.databinding.ListItemOppositeCloseOrderBinding
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.models.OppositeOrderState
import com.miralio.terminal.utils.getCaption
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OppositeOrderDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val onSelect: (OppositeOrderState) -> Unit
) : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        binding = ListItemOppositeCloseOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bindHolder(holder: RecyclerView.ViewHolder, data: List<Diffable>, position: Int, payloads: List<Any>) {
        (holder as ViewHolder).populate(data[position] as OppositeOrderState)
    }

    override fun onRecycled(data: List<Diffable>, holder: RecyclerView.ViewHolder) {
        super.onRecycled(data, holder)
        (holder as ViewHolder).clear()
    }

    override fun supports(data: List<Diffable>, position: Int) = data[position] is OppositeOrderState

    inner class ViewHolder(private val binding: ListItemOppositeCloseOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the collector jobs of the item currently bound; populate adds two per bind.
         */
        private val jobs = arrayListOf<Job>()

        init {
            // The whole row handles clicks, not the check view
            binding.checkView.isClickable = false
            binding.checkView.isFocusable = false
            binding.checkView.isFocusableInTouchMode = false
        }

        fun clear() {
            jobs.forEach(Job::cancel)
            jobs.clear()
        }

        fun populate(item: OppositeOrderState) {
            // Cancels the previous item's collectors first, otherwise its flows would keep
            // overwriting this row after rebinding.
            clear()
            jobs += lifecycleOwner.lifecycleScope.launch {
                // Collection pauses when the owner drops below STARTED and restarts from a fresh
                // collect when it returns; the outer job ends only on clear or when lifecycleScope
                // is cancelled at DESTROYED.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    item.profit.collect { binding.profitView.text = it.toProfitColorFormat(itemView.context, item.currency) }
                }
            }
            jobs += lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    item.selected.collect { binding.checkView.isChecked = it }
                }
            }

            val order = item.order
            binding.typeView.text = order.getCaption(itemView.context, order.openPrice.toPriceFormat(item.priceDigits))
            // Replaced on every bind, so a tap always reports the item bound at that moment.
            itemView.setOnClickListener { onSelect(item) }
        }
    }
}
