/*
 * Shows the user's price alerts in a list with sticky group headers, swipe-to-delete rows, a
 * remove-all confirmation and an instrument picker for adding a new alert. After injection,
 * onInjected builds the layout, insets, list and toolbar, then observes the view model: alert data
 * fills the adapter and toggles the empty state, status and minor errors surface as bottom errors,
 * and instrument data rebinds the add button. A picked instrument returns through
 * onListDialogResult under request code 107 and opens new-alert creation, while group and row taps
 * open that symbol's alerts.
 */
package com.miralio.features.pricealert.impl.list

import android.app.Activity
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
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.dialog.list.ListDialog
import com.miralio.core.presentation.dialog.list.ListItem
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.widget.SwipeToDeleteCallback
import com.miralio.features.pricealert.api.PriceAlertNavigator
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.analytics.PriceAlertList
import com.miralio.features.pricealert.impl.databinding.ActivityPriceAlertListBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

class PriceAlertListActivity : DaggerProfileActivity(), ListDialog.OnListDialogResultListener {

    companion object {
        const val EXTRA_ORIGIN = "origin"

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, because Android requires
         * a new task to start an activity from a non-activity context.
         */
        fun start(context: Context, origin: Origin) {
            Intent(context, PriceAlertListActivity::class.java).apply {
                putExtra(EXTRA_ORIGIN, origin)
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }.let { context.startActivity(it) }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: PriceAlertNavigator

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    /**
     * Passed along only when creating a new alert; group and row taps report PriceAlertList
     * instead.
     */
    @Inject
    lateinit var origin: Origin

    /**
     * Created on first access in onInjected, after injection has set factory.
     */
    private val viewModel: PriceAlertListViewModel by viewModels { factory }

    private val adapter: PriceAlertListAdapter by lazy { PriceAlertListAdapter(instrumentFormatter) }
    /**
     * Reads headers from the same adapter, so it must be invalidated whenever the adapter's items
     * change.
     */
    private val decoration: StickyRecyclerHeadersDecoration by lazy { StickyRecyclerHeadersDecoration(adapter) }

    private val binding: ActivityPriceAlertListBinding by lazy { ActivityPriceAlertListBinding.inflate(layoutInflater) }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        setContentView(binding.root)

        setUpInsets()
        setUpRecyclerView()
        initToolbar()

        viewModel.alertsData.observe(this, this::populate)

        viewModel.status.observe(this, this::handleStatus)
        viewModel.minorError.observe(this, this::showMinorError)

        // Each emission replaces the click listener, so the picker always shows the latest
        // instrument list; before the first emission this code sets no listener.
        viewModel.instrumentData.observe(this) { instruments ->
            binding.addButton.setOnClickListener { showInstrumentPicker(instruments) }
        }

        adapter.setOnGroupClick {
            navigator.toPriceAlerts(this, it.symbol, PriceAlertList)
        }
        adapter.setOnItemClick {
            navigator.toPriceAlerts(this, it.instrument.symbol, PriceAlertList)
        }
    }

    /**
     * 107 matches the code passed in showInstrumentPicker; the result is cast to String and handed
     * to the navigator, and other request codes are ignored.
     */
    override fun onListDialogResult(requestCode: Int, value: Any) {
        if (requestCode == 107) {
            navigator.toNewPriceAlert(this, value as String, origin)
        }
    }

    /**
     * The empty state is set before the items, and headers are invalidated afterwards so sticky
     * headers are recomputed for the new list.
     */
    fun populate(data: List<PriceAlertModel>) {
        setEmptyState(data.isEmpty())

        adapter.setItems(data)
        decoration.invalidateHeaders()
    }

    private fun setUpRecyclerView() {
        binding.listView.apply {
            adapter = this@PriceAlertListActivity.adapter
            addItemDecoration(decoration)
            addItemDecoration(DividerItemDecoration(this@PriceAlertListActivity, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(this@PriceAlertListActivity, R.drawable.divider)!!)
            })
        }

        // Resolves the theme's danger colour attribute for the swipe-to-delete icon.
        val deleteIconColor = com.miralio.commons.core.R.attr.dangerColor.resolveColorAttribute(this@PriceAlertListActivity)

        object : SwipeToDeleteCallback(this@PriceAlertListActivity, deleteIconColor) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // If the holder has no valid position, getItem yields null and the swipe removes
                // nothing; otherwise removal goes through the view model and the list refreshes
                // via alertsData.
                val item = adapter.getItem(viewHolder.adapterPosition) ?: return
                viewModel.remove(item)
            }
        }.let { ItemTouchHelper(it).attachToRecyclerView(binding.listView) }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // Index 0 is the trash action added in initToolbar, which runs before any alert data is
        // observed, so it exists when populate first runs.
        binding.toolbarView.getActionView(0).isEnabled = !isEmpty
        binding.emptyView.setVisible(isEmpty)
    }

    /**
     * Only errors are handled; the retry action reloads data, and every other status is ignored.
     */
    private fun handleStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Error -> showError(status.e, ErrorShowType.BOTTOM) { viewModel.loadData() }
        }
    }

    // System bar insets are applied only once per view: top padding for the toolbar, bottom margin for the add button.
    private fun setUpInsets() {
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, insets.top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            // Returned unconsumed so sibling and child views still receive the same insets.
            windowInsets
        }

        var addButtonInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.addButton) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!addButtonInsetsApplied) {
                // The inset is added to the existing margin, e.g. 16 + 48 = 64; without the flag a
                // second dispatch would add it again and give 112.
                val bottom = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + insets.bottom
                val top = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val start = (view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                val end = (view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = start
                params.topMargin = top
                params.marginEnd = end
                params.bottomMargin = bottom
                // Reassigning the params makes the view lay itself out again with the new margins.
                view.layoutParams = params
                addButtonInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun showMinorError(e: Throwable?) {
        // A null error is replaced with IllegalStateException so showError always gets a
        // throwable; no retry action is offered.
        showError(e ?: IllegalStateException(), ErrorShowType.BOTTOM, null)
    }

    private fun showInstrumentPicker(items: List<Instrument>) {
        // Each instrument becomes one row built from its symbol plus the formatter's name and
        // description.
        val dialogItems = items.map { ListItem(it.symbol, instrumentFormatter.getName(it), instrumentFormatter.getDescription(it)) }
        val title = getString(R.string.price_alert_label_instrument)

        // Request code 107 routes the selection back to onListDialogResult.
        ListDialog.getInstance(title, dialogItems, 107)
            .show(supportFragmentManager, ListDialog::class.java.simpleName)
    }

    fun initToolbar() {
        binding.toolbarView.run {
            setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
            // Added as the first action view, which setEmptyState reaches by index 0 to disable it
            // when the list is empty.
            addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_trash).setOnClickListener { onRemoveAllClick(it) }
        }
    }

    /**
     * Confirming dismisses the dialog and then clears every alert through the view model;
     * declining only dismisses it.
     */
    private fun onRemoveAllClick(view: View) {
        val window = DialogWindow(this)
        val dialog = window.show()
        window.view.run {
            setTitle(getString(R.string.price_alerts_view_remove_confirmation))
            setSideBySideTwoButtonLayout(
                topButtonText = getString(R.string.price_alerts_view_remove_confirmation_button_yes),
                topButtonClickListener = {
                    dialog.dismiss()
                    viewModel.clearAll()
                },
                bottomButtonText = getString(R.string.price_alerts_view_remove_confirmation_button_no),
                bottomButtonClickListener = {
                    dialog.dismiss()
                },
            )
        }
    }
}
