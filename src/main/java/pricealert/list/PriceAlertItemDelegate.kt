/*
 * Builds and binds price alert rows. It creates a holder around a binding assembled by hand,
 * unwraps each PriceAlertItem from its BackgroundWrapperListItem, and fills text, colors and
 * visibility from it. Delete and row clicks go to the two callback fields, and swipe state is
 * bound per item id. Each row also collects its pips Flow into pipsView while the lifecycle owner
 * is at least STARTED, keeping the Job on the PriceAlertViewHolder. The flow is stored as a tag on
 * pipsView, so attach can restart a collection that detach cancelled; bind cancels any earlier job
 * before starting its own.
 */
package pricealert.list

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import app.config5.applyCardCorners
import app.pricealerts.binding.InstrumentOrderItemBinding
import app.swipe.SwipeStateController
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.recyclerview.listitem.BackgroundWrapperListItem
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import com.miralio.core.widget.swipe.SwipeLayoutButton
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.miralio.android.uikit.utils.layoutInflater

class PriceAlertItemDelegate(
    val lifecycleOwner: LifecycleOwner,
    val swipeViewBinder: SwipeStateController
) : ItemDelegate() {

    /**
     * Both callbacks default to no-ops. Click listeners read these fields at click time, so
     * assigning them after rows are bound still takes effect.
     */
    var onDeleteClick: ((PriceAlertItem) -> Unit) = { }
    var onItemClick: ((PriceAlertItem) -> Unit) = { }

    /**
     * Matches only wrapped items; a bare PriceAlertItem not inside a BackgroundWrapperListItem
     * returns false.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        (items[position] as? BackgroundWrapperListItem<*>)?.content is PriceAlertItem

    override fun onBindViewHolder(position: Int, items: List<Any>, holder: RecyclerView.ViewHolder) {
        val wrapper = items[position] as BackgroundWrapperListItem<*>
        // Holders of any other type are skipped without binding.
        val viewHolder = holder as? PriceAlertViewHolder ?: return
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter
        val item = wrapper.content as PriceAlertItem
        val context = viewHolder.itemView.context

        // A recycled holder may still be collecting its previous item's flow; cancelling first
        // keeps older values from overwriting this row's pipsView.
        if (viewHolder.pipsJob?.isActive == true) viewHolder.pipsJob?.cancel(null)

        wrapper.corners.applyCardCorners(binding.cardView)

        // swipe feature initialization
        adapter.swipeViewBinder.bind(binding.swipeLayout, item.id)

        with(binding) {

            deleteButton.setOnClickListener {
                adapter.onDeleteClick(item)
            }

            contentLayout.setOnClickListener {
                adapter.onItemClick(item)
            }

            // A note that is empty or only whitespace hides the view.
            noteView.visibility = if (item.note.isNotBlank()) View.VISIBLE else View.GONE
            noteView.text = item.note

            priceView.text = item.price.getText(context)
            statusView.text = item.status.name.getText(context)

            val splColor = item.status.color.getColor(context)
            statusIconView.imageTintList = ColorStateList.valueOf(splColor)

            statusView.setTextColor(item.status.color.getColor(context))
            statusIconView.setImageResource(item.status.icon)

            // The dot separates the repeat icon or the first description line from what precedes
            // it. For example, repeat false with descLine1 null hides it, while repeat false with
            // any descLine1 shows it.
            dotView.visibility = if (item.repeat || item.descLine1 != null) View.VISIBLE else View.GONE
            repeatIconView.visibility = if (item.repeat) View.VISIBLE else View.GONE
            descLine2View.visibility = if (item.descLine2 != null) View.VISIBLE else View.GONE

            descLine1View.text = item.descLine1?.getString(context)
            descLine2View.text = item.descLine2?.getString(context)

            val pips = item.pips
            // The tag keyed by the view's own id keeps the flow on the view, so onViewAttached can
            // find it without the item list.
            pipsView.setTag(R.id.pipsView, pips)

            // Started after the tag is set, so an attach that comes later sees the same flow and a
            // job that is already active.
            collectPips(viewHolder, pips)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching; RecyclerView adds the row itself.
        val view = parent.layoutInflater.inflate(R.layout.list_item_price_alert, parent, false)
        val contentLayout = findRequiredView<ConstraintLayout>(view, R.id.contentLayout)
        val deleteButton = findRequiredView<SwipeLayoutButton>(view, R.id.deleteButton)
        val descLine1View = findRequiredView<TextView>(view, R.id.descLine1View)
        val descLine2View = findRequiredView<TextView>(view, R.id.descLine2View)
        val dotView = findRequiredView<ImageView>(view, R.id.dotView)
        val noteView = findRequiredView<TextView>(view, R.id.noteView)
        val pipsView = findRequiredView<TextView>(view, R.id.pipsView)
        val priceView = findRequiredView<TextView>(view, R.id.priceView)
        val repeatIconView = findRequiredView<ImageView>(view, R.id.repeatIconView)
        val statusIconView = findRequiredView<ImageView>(view, R.id.statusIconView)
        val statusView = findRequiredView<TextView>(view, R.id.statusView)
        val swipeLayout = findRequiredView<SwipeLayout>(view, R.id.swipeLayout)
        // The binding is assembled from views found by id. The root must be a MaterialCardView or
        // the cast throws.
        val binding = InstrumentOrderItemBinding(
            view as MaterialCardView,
            contentLayout,
            deleteButton,
            descLine1View,
            descLine2View,
            dotView,
            noteView,
            pipsView,
            priceView,
            repeatIconView,
            statusIconView,
            statusView,
            swipeLayout
        )

        // The holder keeps this delegate, so bind reaches the callbacks and swipe controller
        // through it.
        return PriceAlertViewHolder(
            adapter = this,
            binding = binding
        )
    }

    /**
     * A row attached again without a new bind restarts the pips collection its detach stopped.
     */
    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        val h = holder as? PriceAlertViewHolder ?: return
        // Rows never bound have no tag and are skipped.
        val pips = h.binding.pipsView.getTag(R.id.pipsView) as? Flow<*> ?: return

        // Skips rows whose job is still running, such as one that bind has just started, so two
        // collectors never write to the same view.
        if (h.pipsJob?.isActive == true) return
        collectPips(h, pips)
    }

    private fun collectPips(holder: PriceAlertViewHolder, pips: Flow<*>) {
        // The job is stored before collection begins. repeatOnLifecycle suspends until the job is
        // cancelled: it collects while the owner is STARTED and stops when the owner drops below,
        // then starts collecting again on the next return to STARTED.
        holder.pipsJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted value is shown through toString, so a null value shows as "null".
                pips.collect { value ->
                    holder.binding.pipsView.text = value.toString()
                }
            }
        }
    }

    /**
     * This stops pips updates for a row leaving the window. Collection starts again when the
     * row is attached again.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        // A holder of another type, or one with no running job, leaves nothing to cancel.
        val h = holder as? PriceAlertViewHolder

        if (h?.pipsJob?.isActive == true) h?.pipsJob?.cancel(null)
    }
}

// Looks up a required child view, failing the same way generated view bindings do.
internal fun <T : View> findRequiredView(view: View, id: Int): T =
    ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
