/*
 * Shows the user's price alerts in a list fed by PriceAlertListViewModel, whose LiveData streams
 * drive the items, the empty state, errors and the instrument picker. The user can swipe one alert
 * away, clear all alerts after confirming, or tap an item to open its instrument. The instruments
 * button opens a ListDialog, and its pick comes back through onResult to open the create-alert
 * screen. The list and toolbar are set up before any observer is registered, so the first emission
 * already finds the adapter attached and the menu inflated.
 */
package com.miralio.android.pa.presentation.alerts.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.dialog.list.ListDialog
import javax.inject.Inject
import unnamed.ActivityPriceAlertListBinding
import unnamed.AlertListDecoration
import com.miralio.commons.analytics.api.Origin
import unnamed.AnimationType
import unnamed.CalendarState
import unnamed.ContextCompat
import unnamed.DividerItemDecoration
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.ItemTouchHelper
import unnamed.ListDialogItem
import unnamed.MessagePosition
import com.miralio.android.pa.navigation.Navigator
import unnamed.PriceAlertItem
import unnamed.PriceAlertListAdapter
import unnamed.PriceAlertListViewModel
import unnamed.SwipeToDeleteCallback
import unnamed.SymbolFormatter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewModelLazy
import unnamed.ViewUtils
import unnamed.resolveColor
import unnamed.showConfirmationDialog

class PriceAlertListActivity : DaggerProfileActivity(), ListDialog.ResultListener {
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var origin: Origin

    /**
     * Built on first access through the injected factory, so it must not be touched before
     * injection. Its first use is in onProfileCreate.
     */
    private val viewModel: PriceAlertListViewModel by ViewModelLazy(
        PriceAlertListViewModel::class, { viewModelStore }, { factory }
    )
    private val adapter = PriceAlertListAdapter()
    private val decoration = AlertListDecoration(adapter)
    private val binding by lazy { ActivityPriceAlertListBinding.inflate(layoutInflater) }

    /**
     * Only the instrument picker's request code is handled, and its value is cast to String, so
     * any other type throws. Other codes are ignored.
     */
    override fun onResult(requestCode: Int, value: Any) = when (requestCode) {
        REQUEST_CODE_INSTRUMENT -> navigator.openCreatePriceAlert(this, value as String, origin)
        else -> {
        }
    }

    /**
     * The decoration is invalidated after the adapter gets the new list, so it works from the
     * current items.
     */
    private fun applyItems(list: List<PriceAlertItem>) {
        updateEmptyState(list.isEmpty())
        adapter.setItems(list)
        decoration.invalidate()
    }

    private fun setupList() {
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(decoration)

        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@PriceAlertListActivity, R.drawable.divider)!!)
            binding.listView.addItemDecoration(this)
        }

        val color = R.attr.dangerColor.resolveColor(this)
        // Swiping an alert away removes it
        ItemTouchHelper(object : SwipeToDeleteCallback(this, color) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Returns early when the adapter has no item at the swiped position, so nothing is
                // removed.
                val item = adapter.getItemOrNull(viewHolder.adapterPosition) ?: return
                viewModel.removeAlert(item)
            }
        }).attachToRecyclerView(binding.listView)
    }

    private fun setupToolbar() {
        with(binding.toolbarView) {
            title = getString(R.string.price_alert_list_view_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { onBackPressed() }

            inflateMenu(R.menu.menu_alerts)
            // The menu must be inflated before this lookup. Returning true consumes the click, and
            // removal runs only if the user confirms the dialog.
            menu.findItem(R.id.action_clear_all).setOnMenuItemClickListener {
                this@PriceAlertListActivity.showConfirmationDialog(null,
                    R.string.price_alerts_view_remove_confirmation,
                    R.string.price_alerts_view_remove_confirmation_button_yes,
                    R.string.price_alerts_view_remove_confirmation_button_no,
                    { viewModel.removeAllAlerts() })
                true
            }
        }
    }

    private fun updateEmptyState(empty: Boolean) {
        // The safe call skips the enable toggle when the menu item is not found.
        binding.toolbarView.menu.findItem(R.id.action_clear_all)?.isEnabled = !empty
        ViewUtils.setVisible(binding.emptyView, empty)
    }

    private fun showState(state: CalendarState) {
        // Only LoadingState shows an error, with retry wired to the view model. Every other state
        // is ignored.
        when (state) {
            is CalendarState.LoadingState -> showError(state.error, MessagePosition.BOTTOM) { viewModel.retry() }
            else -> {}
        }
    }

    private fun showInstrumentDialog(instruments: List<Instrument>) {
        val items = instruments.map {
            ListDialogItem(it.symbol, SymbolFormatter.title(it), SymbolFormatter.description(it))
        }
        ListDialog.newInstance(getString(R.string.calculator_view_label_instrument),
            items, REQUEST_CODE_INSTRUMENT).show(supportFragmentManager, ListDialog::class.java.simpleName)
    }

    /**
     * A null error becomes an IllegalStateException so showError always gets a throwable. It is
     * shown without a retry action.
     */
    private fun showFailure(e: Throwable?) = showError(e ?: IllegalStateException(), MessagePosition.BOTTOM, null)

    override fun onProfileCreate(savedInstanceState: Bundle?) {
        super.onProfileCreate(savedInstanceState)
        setContentView(binding.root)
        setupList()
        setupToolbar()

        viewModel.alerts.observe(this, this::applyItems)
        viewModel.state.observe(this, this::showState)
        viewModel.errors.observe(this, this::showFailure)
        viewModel.instruments.observe(this) {
            // Each emission replaces the click listener, so the dialog lists the latest
            // instruments. Until the first emission, no listener is set here.
            binding.instrumentsButton.setOnClickListener { _ -> showInstrumentDialog(it) }
        }

        adapter.setOnInstrumentClickListener {
            navigator.openInstrument(this, it.symbol, AnimationType.FROM_PRICE_ALERTS)
        }
        // An alert opens its own instrument, using the same animation as an instrument tap.
        adapter.setOnAlertClickListener { navigator.openInstrument(this, it.instrument.symbol, AnimationType.FROM_PRICE_ALERTS) }
    }

    companion object Launcher {
        /**
         * Ties the instrument dialog to the matching branch in onResult.
         */
        private const val REQUEST_CODE_INSTRUMENT = 107

        fun launch(context: Context, origin: Origin) {
            val intent = Intent(context, PriceAlertListActivity::class.java)
            intent.putExtra("origin", origin)

            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as an application or service context.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }
}
