/*
 * Binds one report row: description text, icon and a click callback that receives the bound item,
 * plus a date badge driven by the item's dateStateFlow. The badge is fed by a coroutine on the
 * main dispatcher, held in job. bind stores the item and restarts collection, disableSubscriptions
 * cancels it, and enableSubscriptions restarts it for the stored item. Each restart cancels the
 * previous job first, so one holder runs one collection at a time.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.Binding
import com.miralio.core.utils.context
import com.miralio.features.premier.impl.R
import com.miralio.features.premier.impl.databinding.ItemEvreNorBinding
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem.DateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ReportViewHolder(
    val binding: ItemEvreNorBinding,
    private val onButtonClicked: (ReportListUiItem) -> Unit
) : PremierViewHolder<ReportListUiItem>(binding.root) {

    // Inflates the binding through its static inflate method, cached in Binding.inflaters
    constructor(parent: ViewGroup, onButtonClicked: (ReportListUiItem) -> Unit) : this(
        Binding.inflaters.getOrPut(ItemEvreNorBinding::class.java) {
            // The lambda runs only when no inflater is cached yet for this binding class, so the
            // reflective lookup of the static inflate(LayoutInflater, ViewGroup, boolean) happens
            // once per class, not once per row.
            val method = ItemEvreNorBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as ItemEvreNorBinding
            }
            inflate
        }
            .invoke(LayoutInflater.from(parent.context), parent) as ItemEvreNorBinding,
        onButtonClicked
    )

    /**
     * Starts as a standalone Job that is never launched, so the first cancel in
     * startDateCollection has nothing to stop.
     */
    private var job: Job = Job()
    /**
     * Read inside the coroutine, not captured, so enableSubscriptions resumes the last bound item;
     * before the first bind it is null and the launched coroutine ends at once.
     */
    private var currentItem: ReportListUiItem? = null
    /**
     * Main dispatcher, so updateDateState touches views on the main thread; only job is cancelled,
     * never the scope, so new launches keep working.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val context: Context
        get() = binding.context

    private val newDateView: BadgeView
        get() = binding.newDateView
    private val seenDateView: TextView
        get() = binding.seenDateView

    override fun bind(item: ReportListUiItem) {
        currentItem = item
        startDateCollection()
        binding.descriptionView.text = item.description.getString(context)
        // The listener captures this bind's item and replaces the one set by an earlier bind.
        binding.root.setOnClickListener { onButtonClicked.invoke(item) }
        binding.premierIcon.setImageResource(item.icon)
    }

    override fun disableSubscriptions() {
        // Stops the date updates only; the text, icon and click listener set by bind stay as they
        // are.
        job.cancel()
    }

    override fun enableSubscriptions() {
        startDateCollection()
    }

    private fun updateDateState(state: DateState) {
        // Exactly one of the two date views is shown: New shows the badge with the state text
        // formatted into the resource string, and Seen shows the plain text.
        when (state) {
            is DateState.New -> {
                newDateView.visible()
                seenDateView.invisible()
                newDateView.setModel(
                    BadgeModel.Text(
                        context.getString(R.string.premier_reports_new_date, state.text.getString(context)),
                        BadgeModel.Text.Indicator.Hidden
                    )
                )
            }
            is DateState.Seen -> {
                newDateView.invisible()
                seenDateView.visible()
                seenDateView.text = state.text.getString(context)
            }
        }
    }

    private fun startDateCollection() {
        // Cancelling first matters on a rebind, since a still-running collection of the old item's
        // flow would otherwise keep writing to the same views.
        job.cancel()
        job = scope.launch {
            // collectLatest abandons an unfinished update when a newer state arrives, so the views
            // end on the latest one.
            currentItem?.dateStateFlow?.collectLatest { updateDateState(it) }
        }
    }
}
