/*
 * Shows the watch list's instruments, lets the user reorder them by dragging and remove them, and
 * saves the whole list through the view model after every change. After injection the activity
 * inflates its layout, applies system bar insets, wires the toolbar and the list, and then
 * observes the data, status and minor-error streams. The list is refreshed on every resume, so
 * instruments added in the picker (opened from the plus action) appear on return. The view model,
 * adapter and binding are created lazily because they depend on injected fields or on the
 * activity's inflater, which are not ready at construction.
 */
package com.miralio.watchlist.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.FlagLoader
import com.miralio.features.watchlist.impl.databinding.ActivityWatchlistSettingsBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import javax.inject.Inject

class WatchListSettingsActivity : DaggerProfileActivity() {

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var flagStateFactory: InstrumentFlagStateFactory

    /**
     * The factory producer reads the lateinit factory only when viewModel is first accessed, so
     * viewModel must not be used before injection completes.
     */
    private val lazyViewModel = ViewModelLazy(
        viewModelClass = WatchListSettingsViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { factory },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    private val viewModel: WatchListSettingsViewModel by lazyViewModel
    /**
     * Built on first use because its three dependencies are lateinit fields that are set only by
     * injection.
     */
    private val lazyAdapter = lazy {
        WatchListSettingsAdapter(
            instrumentFormatter = instrumentFormatter,
            instrumentFlagStateFactory = flagStateFactory,
            flagLoader = flagLoader
        )
    }
    private val adapter by lazyAdapter
    private val lazyBinding = lazy { ActivityWatchlistSettingsBinding.inflate(layoutInflater) }
    private val binding by lazyBinding

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WatchListSettingsActivity::class.java))
        }
    }

    /**
     * The observers are registered last, so any value delivered right away finds the list already
     * wired to the adapter.
     */
    public override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()
        setUpRecyclerView()
        viewModel.data.observe(this, ::populate)
        viewModel.status.observe(this, ::handleStatus)
        viewModel.minorError.observe(this) { showMinorError() }
    }

    /**
     * Also covers the first display, since onResume follows creation, and covers returning from
     * the picker screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Replaces the adapter's contents with the latest list from the view model.
     */
    fun populate(instruments: List<Instrument>) {
        adapter.setItems(instruments)
    }

    private fun setUpToolbar() {
        with(binding.toolbarView) {
            setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
            addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_plus)
                .setOnClickListener(::onAddClicked)
        }
    }

    /**
     * Only errors are acted on: they get a fullscreen error view whose retry reloads the list, and
     * every other status is ignored here.
     */
    private fun handleStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Error -> {
                showError(status.e, ErrorShowType.FULLSCREEN) {
                    viewModel.refresh()
                }
            }

            else -> Unit
        }
    }

    private fun setUpRecyclerView() {
        with(binding.list) {
            adapter = this@WatchListSettingsActivity.adapter
            layoutManager = LinearLayoutManager(this@WatchListSettingsActivity)
            // Only vertical drags are allowed, and the swipe directions are 0, so onSwiped is
            // never triggered.
            val callback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0,
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // onMove fires for each row crossed, so dragging an item across three rows
                    // saves the full list three times.
                    this@WatchListSettingsActivity.adapter.move(
                        fromPos = viewHolder.absoluteAdapterPosition,
                        toPos = target.absoluteAdapterPosition,
                    )
                    viewModel.saveInstruments(this@WatchListSettingsActivity.adapter.items)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
                // With long-press dragging off, drags start only when the adapter calls
                // onDragListener.
                override fun isLongPressDragEnabled(): Boolean = false
            }
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(this)
            // Lets the adapter begin a drag for a given view holder through this helper.
            this@WatchListSettingsActivity.adapter.onDragListener = itemTouchHelper::startDrag
            // Removes the row first and then saves the remaining items, so the saved list never
            // includes the removed instrument.
            this@WatchListSettingsActivity.adapter.onRemoveListener = { position ->
                this@WatchListSettingsActivity.adapter.removeAt(position)
                viewModel.saveInstruments(this@WatchListSettingsActivity.adapter.items)
            }
        }
    }

    private fun onAddClicked(view: View) {
        WatchListInstrumentsActivity.start(this)
    }

    // System bar insets are applied only once per view
    private fun setUpInsets() {
        with(binding.toolbarView) {
            // Each view keeps its own flag in its listener closure. The top padding is replaced
            // rather than added, so later dispatches are ignored.
            var initialApplied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!initialApplied) {
                    v.setPaddingRelative(
                        v.paddingStart,
                        bars.top,
                        v.paddingEnd,
                        v.paddingBottom
                    )
                    initialApplied = true
                }
                // The insets are returned unconsumed, so other views in the hierarchy still
                // receive them.
                insets
            }
        }
        with(binding.list) {
            // The flag matters here because the bottom inset is added to the current padding. With
            // padding 8 and a 48 bar the result is 56, and a second dispatch without the flag
            // would make it 104.
            var initialApplied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!initialApplied) {
                    v.setPaddingRelative(
                        v.paddingStart,
                        v.paddingTop,
                        v.paddingEnd,
                        v.paddingBottom + bars.bottom
                    )
                    initialApplied = true
                }
                insets
            }
        }
    }

    private fun showMinorError() {
        // Minor errors carry no exception of their own, so a new IllegalStateException is shown at
        // the bottom with no retry action.
        showError(IllegalStateException(), ErrorShowType.BOTTOM, null)
    }
}
