/*
 * Shows the price alerts saved for one instrument, with its live bid and ask prices,
 * swipe-to-delete on rows, a toolbar trash button that clears all alerts after a confirmation, and
 * an add button that opens the new-alert screen. All data comes from PriceAlertsViewModel as
 * LiveData. onInjected builds the views first and then subscribes, so every observer callback
 * finds the list, toolbar and price views ready. Instrument emissions also replace the price
 * formatter and rebind the add button, so later quotes and clicks use that instrument. The static
 * start method builds the launch intent, putting the symbol and origin in extras.
 */
package com.miralio.features.pricealert.impl

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.widget.SwipeToDeleteCallback
import com.miralio.features.pricealert.api.PriceAlertNavigator
import com.miralio.features.pricealert.impl.databinding.ActivityPriceAlertsBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat as toInstrumentPriceFormat
import javax.inject.Inject

class PriceAlertsActivity : DaggerProfileActivity() {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter
    @Inject
    lateinit var origin: Origin
    @Inject
    lateinit var navigator: PriceAlertNavigator

    /**
     * Created on first access using the injected factory, so it must not be read before injection
     * has finished; the first read is in onInjected.
     */
    private val viewModel: PriceAlertsViewModel by viewModels { factory }
    /**
     * Inflated lazily on first use, which is the setContentView call in onInjected.
     */
    private val binding: ActivityPriceAlertsBinding by lazy {
        ActivityPriceAlertsBinding.inflate(layoutInflater)
    }
    private val adapter: PriceAlertsAdapter = PriceAlertsAdapter()

    /**
     * Generic formatting is used until setInstrument swaps in instrument-specific formatting, so a
     * quote that arrives before the instrument still gets a readable price.
     */
    private var priceFormatter: (Double) -> String = { price -> price.toPriceFormat() }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setUpInsets()
        setUpList()
        initToolbar()

        // Observers are registered after setUpList has attached the adapter, so the first populate
        // call already has a list to fill.
        viewModel.instrumentData.observe(this) { instrument ->
            setInstrument(instrument!!)
        }
        viewModel.alertsData.observe(this) { alerts ->
            populate(alerts!!)
        }
        viewModel.status.observe(this) { status ->
            handleStatus(status)
        }
        viewModel.minorErrorData.observe(this) { error ->
            showMinorError(error)
        }
        viewModel.quoteData.observe(this) { quote ->
            updateQuote(quote!!)
        }
    }

    // System bar insets are applied only once per view
    private fun setUpInsets() = with(binding) {
        // The flag is captured by the listener closure because insets can be dispatched more than
        // once for the same view.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, v.paddingBottom)
                toolbarInsetsApplied = true
            }
            // The insets are returned without being consumed, so other views in the hierarchy
            // still receive them.
            windowInsets
        }

        // The flag matters most here because the bottom inset is added to the existing margin.
        // With a 16px margin and a 48px inset the margin becomes 64px, and a second dispatch
        // without the flag would make it 112px.
        var addButtonInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(addButton) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!addButtonInsetsApplied) {
                // If the params are not margin params, every base margin falls back to 0.
                val currentParams = v.layoutParams as? ViewGroup.MarginLayoutParams
                val bottom = (currentParams?.bottomMargin ?: 0) + insets.bottom
                val top = currentParams?.topMargin ?: 0
                val start = currentParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                val end = currentParams?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = start
                layoutParams.topMargin = top
                layoutParams.marginEnd = end
                layoutParams.bottomMargin = bottom
                v.layoutParams = layoutParams
                addButtonInsetsApplied = true
            }
            windowInsets
        }
    }

    fun initToolbar() {
        binding.toolbarView.apply {
            setNavigationIconClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // updateEmptyState reaches this button through getActionView(0), so it is expected to
            // be the first action view added.
            addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_trash).setOnClickListener {
                showRemoveConfirmation(it)
            }
        }
    }

    private fun showRemoveConfirmation(view: View) {
        val dialog = DialogWindow(this)
        // The dialog is shown before its content is configured, and the returned Dialog is
        // captured so each button can dismiss it.
        val dialogInstance: Dialog = dialog.show()
        dialog.view.apply {
            setTitle(getString(R.string.price_alerts_view_remove_confirmation))
            val yesText = getString(R.string.price_alerts_view_remove_confirmation_button_yes)
            val noText = getString(R.string.price_alerts_view_remove_confirmation_button_no)
            setSideBySideTwoButtonLayout(yesText, {
                dialogInstance.dismiss()
                // The emptied list arrives later through alertsData, which repopulates the screen
                // and disables this button.
                viewModel.clearAll()
            }, noText, {
                dialogInstance.dismiss()
            })
        }
    }

    private fun showMinorError(error: Throwable?) {
        // A null error is replaced with an IllegalStateException, so showError always receives a
        // Throwable.
        showError(error ?: IllegalStateException(), ErrorShowType.BOTTOM)
    }

    private fun handleStatus(status: ViewStatus?) {
        // Only error statuses produce UI here, and the retry action reloads everything through
        // loadData.
        if (status is ViewStatus.Error) {
            showError(status.e, ErrorShowType.BOTTOM) {
                viewModel.loadData()
            }
        }
    }

    private fun setUpList() = with(binding) {
        list.apply {
            layoutManager = LinearLayoutManager(this@PriceAlertsActivity)
            addItemDecoration(
                DividerItemDecoration(this@PriceAlertsActivity, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(this@PriceAlertsActivity, R.drawable.divider)!!,
                    )
                },
            )
            adapter = this@PriceAlertsActivity.adapter
        }

        val swipeHandler = object : SwipeToDeleteCallback(
            this@PriceAlertsActivity,
            resolveColorAttribute(com.miralio.commons.core.R.attr.dangerColor, this@PriceAlertsActivity),
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Rows the adapter cannot resolve are skipped.
                val viewItem =
                    adapter.getItem(viewHolder.adapterPosition) ?: return

                // Rows without an alert id are not removed. A removal shows up on screen only when
                // the view model emits the updated list.
                viewItem.alert?.id?.let {
                    viewModel.remove(it)
                }
            }
        }
        val touchHelper = ItemTouchHelper(swipeHandler)
        touchHelper.attachToRecyclerView(list)
    }

    fun populate(items: List<PriceAlertModel>) {
        // An empty list disables the trash action and shows the empty view. A non-empty list
        // reverses both.
        updateEmptyState(items.isEmpty())
        adapter.setItems(items)
    }

    private fun updateEmptyState(isEmpty: Boolean) = with(binding) {
        toolbarView.getActionView(0).isEnabled = !isEmpty
        emptyView.setVisible(isEmpty)
    }

    fun setInstrument(instrument: Instrument) = with(binding) {
        toolbarView.title = getString(
            R.string.price_alerts_view_title,
            instrumentFormatter.getName(instrument),
        )
        // The listener is rebound on every instrument emission, so a click always opens the editor
        // for the latest instrument.
        addButton.setOnClickListener { view ->
            openNewPriceAlert(instrument, view)
        }
        // After this assignment, updateQuote formats prices with the instrument's own rules
        // instead of the default.
        priceFormatter = { price ->
            price.toInstrumentPriceFormat(instrument)
        }
    }

    private fun updateQuote(quote: Quote) = with(binding) {
        // Uses whichever formatter is current at the moment the quote arrives.
        bidView.text = priceFormatter(quote.bid)
        askView.text = priceFormatter(quote.ask)
    }

    private fun openNewPriceAlert(instrument: Instrument, view: View) {
        // Only the symbol and origin are passed on; the clicked view is not used.
        navigator.toNewPriceAlert(this, instrument.symbol, origin)
    }

    companion object {

        /**
         * Keys under which start stores the launch arguments in the intent.
         */
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_ORIGIN = "origin"

        fun start(context: Context, symbol: String, origin: Origin) {
            val intent = Intent(context, PriceAlertsActivity::class.java).apply {
                putExtra(EXTRA_SYMBOL, symbol)
                putExtra(EXTRA_ORIGIN, origin)

                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any flags set earlier on this
                // intent.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }
}
