/*
 * Renders price alert rows in a RecyclerView for list entries that wrap a PriceAlertItem in a
 * BackgroundWrapperListItem. The delegate picks out matching positions, inflates the row binding
 * and passes the wrapper to ItemViewHolder. The holder draws corners, binds swipe state, fills
 * text and status styling, and wires the click callbacks. Each bind also starts a coroutine that
 * collects the item's pips flow while the lifecycle owner is at least STARTED. clear cancels that
 * coroutine on rebind and on recycling, so a reused view never shows another item's pips.
 */
package com.miralio.features.pricealert.impl.presentation.list.views.delegates

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.tintByColor
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.pricealert.impl.databinding.ListItemPriceAlertBinding
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PriceAlertsDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val swipeViewBinder: SwipeViewBinder,
) : AbsAdapterDelegate<List<@JvmSuppressWildcards Any?>>() {

    /**
     * Callbacks are read only when a click fires, so they can be set after the delegate is
     * attached; the defaults do nothing.
     */
    var onDeleteClick: (PriceAlertItem) -> Unit = {}
    var onClick: (PriceAlertItem) -> Unit = {}

    /**
     * A bare PriceAlertItem or a null entry at this position does not match.
     */
    override fun isForViewType(items: List<@JvmSuppressWildcards Any?>, position: Int): Boolean =
        (items[position] as? BackgroundWrapperListItem<*>)?.content is PriceAlertItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(
            binding = ListItemPriceAlertBinding.inflate(parent.layoutInflater, parent, false)
        )

    override fun onBindViewHolder(
        items: List<@JvmSuppressWildcards Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        // The unchecked cast relies on isForViewType having accepted this position.
        val item = items[position] as BackgroundWrapperListItem<*>
        (holder as? ItemViewHolder)?.populate(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ItemViewHolder)?.clear()
    }

    inner class ItemViewHolder(
        private val binding: ListItemPriceAlertBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The current item's pips collector; it stays null until the first bind.
         */
        private var job: Job? = null

        fun populate(backgroundListItem: BackgroundWrapperListItem<*>) {
            val content = backgroundListItem.content as PriceAlertItem
            // Holders are reused, so the previous item's collector must stop before the new one
            // starts.
            clear()
            backgroundListItem.corners.renderCorners(binding.root)
            // The swipe open or closed state is keyed by the item id.
            swipeViewBinder.bind(binding.swipeLayout, content.id)
            binding.deleteButton.setOnClickListener {
                // Closes the row without animation before the delete callback runs.
                binding.swipeLayout.close(false)
                onDeleteClick(content)
            }
            binding.contentLayout.setOnClickListener {
                onClick(content)
            }
            binding.noteView.isVisible = content.note.isNotBlank()
            binding.noteView.text = content.note
            binding.priceView.text = content.price.getString(binding.root.context)
            binding.statusIconView.setImageResource(content.status.icon)
            binding.statusView.text = content.status.name.getString(binding.root.context)
            binding.statusIconView.tintByColor(content.status.color.getColor(binding.root.context))
            binding.statusView.setTextColor(content.status.color.getColor(binding.root.context))
            // For example, when repeat is false and untilAt is set, the dot shows but the repeat
            // icon stays hidden.
            binding.dotView.isVisible = content.repeat || content.untilAt != null
            binding.repeatIconView.isVisible = content.repeat
            // A null untilAt clears any text left from a previous item.
            binding.untilView.text = content.untilAt?.getString(binding.root.context)
            job = lifecycleOwner.lifecycleScope.launch {
                // Collection pauses below STARTED and resumes on restart. collectLatest drops an
                // unfinished update when a newer value arrives.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    content.pips.collectLatest {
                        binding.pipsView.text = it.getString(binding.root.context)
                    }
                }
            }
        }

        fun clear() {
            if (job?.isActive == true) job?.cancel()
        }
    }
}
