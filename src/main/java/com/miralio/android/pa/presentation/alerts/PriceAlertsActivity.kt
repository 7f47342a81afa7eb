/*
 * Shows the price alerts for one instrument and lets the user add, swipe-delete or clear all of
 * them. The activity is opened with symbol and origin extras and builds its view from a lazily
 * inflated binding. It sets up the list and toolbar, then observes five view-model streams. Each
 * instrument update sets the title and add button and replaces priceFormatter, which renderQuote
 * uses for bid and ask. Swipes, clear-all confirmations and snackbar retries call back into the
 * view model, and each alert list drives both the adapter and the empty state.
 */
package com.miralio.android.pa.presentation.alerts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import unnamed.ActivityPriceAlertsBinding
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.utils.toPriceFormat
import unnamed.CalendarState
import unnamed.ContextColorUtils
import unnamed.ErrorReporter
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.navigation.Navigator
import unnamed.NumberPickerDialog
import unnamed.PriceAlertAdapter
import unnamed.PriceAlertItem
import unnamed.PriceAlertsViewModel
import unnamed.Quote
import unnamed.SnackbarPosition
import unnamed.SwipeDeleteCallback
import unnamed.SymbolFormatter
import unnamed.SymbolNormalizer
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import androidx.core.content.ContextCompat

internal class PriceAlertsActivity : DaggerProfileActivity() {

    companion object {
        /**
         * Sets FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity, because starting
         * an activity from another kind of context needs a new task.
         */
        fun start(context: Context, symbol: String, origin: Origin) {
            val intent = Intent(context, PriceAlertsActivity::class.java).apply {
                putExtra("symbol", symbol)
                putExtra("origin", origin)
                if (context !is Activity)
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var origin: Origin

    /**
     * Scoped to this activity's view-model store. The factory lambda is read only when viewModel
     * is first accessed, which happens in onActivityCreate.
     */
    private val viewModel: PriceAlertsViewModel by ViewModelLazy(
        PriceAlertsViewModel::class,
        { viewModelStore },
        { factory }
    )

    /**
     * renderInstrument replaces this with an instrument-aware formatter, so quotes that arrive
     * before the instrument use the generic toPriceFormat.
     */
    var priceFormatter: (Double) -> String = { it.toPriceFormat() }
    val adapter = PriceAlertAdapter()
    val binding by lazy { ActivityPriceAlertsBinding.inflate(layoutInflater) }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(binding.root)
        // The list and toolbar must be set up before observing, because updateAlerts uses both the
        // adapter and the toolbar's clear-all item.
        setupList()
        setupToolbar()

        viewModel.instrument.observe(this, ::renderInstrument)
        viewModel.alerts.observe(this, ::updateAlerts)
        viewModel.events.observe(this, ::handleAlertEvent)
        viewModel.errors.observe(this, ::showError)
        viewModel.quotes.observe(this, ::renderQuote)
    }

    private fun handleAlertEvent(event: CalendarState?) {
        if (event is CalendarState.LoadingState)
            // The snackbar action calls viewModel.retry().
            showSnackbar(event.error(), SnackbarPosition.BOTTOM) { viewModel.retry() }
    }

    /**
     * A null error is reported as a new IllegalStateException, so the reporter always receives a
     * Throwable.
     */
    private fun showError(e: Throwable?) =
        ErrorReporter.report(this, e ?: IllegalStateException(), SnackbarPosition.BOTTOM)

    private fun updateAlerts(alerts: List<PriceAlertItem>) {
        updateEmptyView(alerts.isEmpty())
        adapter.submitList(alerts)
    }

    private fun renderInstrument(instrument: Instrument) {
        binding.toolbarView.title = getString(
            R.string.price_alerts_view_title,
            SymbolFormatter.format(instrument)
        )

        // The listener is replaced on every instrument emission, so a tap opens the add screen for
        // the latest instrument.
        binding.addAlertButton.setOnClickListener {
            onAddAlertClick(instrument, it)
        }

        priceFormatter = { SymbolNormalizer.formatPrice(it, instrument) }
    }

    private fun setupList() {
        val list = binding.list
        list.layoutManager = LinearLayoutManager(this)
        list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@PriceAlertsActivity, R.drawable.divider)!!)
        })
        list.adapter = adapter

        ItemTouchHelper(object : SwipeDeleteCallback(
            this,
            ContextColorUtils.resolveColor(R.attr.dangerColor, this)
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // If there is no item at the swiped position or it has no alert, the method
                // returns without removing anything.
                val id = adapter.getItem(viewHolder.adapterPosition)?.alert()?.id ?: return
                viewModel.removeAlert(id)
            }
        }).apply { attachToRecyclerView(list) }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarView
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener { onBackClick(it) }
        toolbar.inflateMenu(R.menu.menu_alerts)
        toolbar.menu.findItem(R.id.action_clear_all)
            .setOnMenuItemClickListener { onClearAllClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onClearAllClick(item: MenuItem): Boolean {
        NumberPickerDialog.showConfirmation(
            this,
            null,
            R.string.price_alerts_view_remove_confirmation,
            R.string.price_alerts_view_remove_confirmation_button_yes,
            R.string.price_alerts_view_remove_confirmation_button_no,
            { viewModel.clearAll() }
        )
        // Returning true marks the menu click as handled.
        return true
    }

    private fun onAddAlertClick(instrument: Instrument, view: View) {
        // Passes the injected origin, not the intent extra.
        navigator.openAddAlert(this, instrument.symbol(), origin)
    }

    private fun updateEmptyView(empty: Boolean) {
        // The safe call skips the update if the menu item is not found, so an empty list disables
        // clear-all only when the item exists.
        binding.toolbarView.menu.findItem(R.id.action_clear_all)?.run {
            isEnabled = !empty
        }
        ViewUtils.setVisible(binding.emptyView, empty)
    }

    private fun renderQuote(quote: Quote) {
        binding.bidView.text = priceFormatter(quote.bid())
        binding.askView.text = priceFormatter(quote.ask())
    }
}
