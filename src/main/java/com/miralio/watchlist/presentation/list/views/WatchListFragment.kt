/*
 * Displays the watchlist in a RecyclerView whose view model is shared with the parent fragment.
 * onViewCreated builds a WatchListDelegate and an adapter that also holds a download-update row.
 * It then collects three view-model flows while the view is at least started: shared quotes go to
 * the delegate, list models go to refreshList, and alert events go to the messages overlay.
 * refreshList resets swipe state, reloads the list, rebinds the delegate's search query and click
 * handler, and passes the adapter the new list with or without the previous one. lastTabName
 * carries the tab across refreshes, so a tab switch never reuses the old list.
 */
package com.miralio.watchlist.presentation.list.views

import app.adapter2.DelegatesAdapter
import app.ui.order.AppUtils
import com.miralio.core.presentation.messages.MessagesOverlay
import analytics4.EventSink
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bindings.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.FragmentWatchlistBinding
import app.feature2.DownloadApkAdapterDelegate
import app.feature2.WatchListDelegate
import app.flow13.CoroutineDispatchers
import dividers.createTintedDivider
import app.wrapper.ObjectDelegate
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.core.utils.launchAndCollectLatestIn
import androidx.lifecycle.Lifecycle
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.navigation11.NavigationFactories
import reload.ListReloader
import swipe.SwipeStateController
import themes.resolveViewThemeColor
import units.dpFloatToPxInt
import app.base3.MapViewModelFactory
import views.setVisibleOrGone
import app.attrs.Attrs
import app.watchlist.DataModel
import watchlistmodel.WatchlistEvent
import app.watchlist.WatchlistViewModel

class WatchListFragment :
    DaggerViewBindingFragment<FragmentWatchlistBinding>(
        // one reflective inflater per binding class, created on first use and cached
        BindingInflaters.cache.getOrPut(FragmentWatchlistBinding::class.java) {
            val inflate = FragmentWatchlistBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val bindingInflater = { inflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, inflater, parent, false) as FragmentWatchlistBinding
            }
            bindingInflater
        } as (LayoutInflater, ViewGroup?) -> FragmentWatchlistBinding
    ) {
    @Inject
    lateinit var mapViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var navigationFactories: NavigationFactories

    @Inject
    lateinit var attrs: Attrs

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var instrumentFlagStateFactory: InstrumentFlagStateFactory

    @Inject
    lateinit var flagLoader: ObjectDelegate

    @Inject
    lateinit var eventSink: EventSink

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    // Both are created in onViewCreated and are null before that, so every use goes through a safe
    // call.
    private var adapter: DelegatesAdapter? = null
    private var watchListDelegate: WatchListDelegate? = null

    private val swipeStateController = SwipeStateController().apply { allowed = true }
    // Null until the first refresh, so the first list is never treated as coming from the same
    // tab.
    private var lastTabName: String? = null

    private val viewModel: WatchlistViewModel by viewModels(
            ownerProducer = { requireParentFragment() },
            factoryProducer = { mapViewModelFactory }
    )

    // Created on first use inside refreshList and bound to this fragment.
    private val listReloader: Lazy<ListReloader> = lazy { ListReloader(this) }

    private fun hideError() {
        requireBinding().errorLayout.setVisibleOrGone(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().recyclerView.apply {
            val delegate = WatchListDelegate(
                viewLifecycleOwner, swipeStateController, instrumentFlagStateFactory, flagLoader
            ).apply {
                dragEnabled = attrs.swipeEnabled
                onSwipeAction = { position ->
                    viewModel.onInstrumentSwipe(position)
                }
                // The first time the delegate's position map is a different object from the view
                // model's, its entries are merged into the view model's map. The delegate's map is
                // then emptied and the delegate switches to the view model's map. Later calls see
                // the same reference and do nothing.
                onDataChanged = {
                    watchListDelegate?.takeIf { it.instrumentsMap !== viewModel.instrumentsPositionMap }?.run {
                        viewModel.instrumentsPositionMap.merge(instrumentsMap)
                        instrumentsMap.clear()
                        instrumentsMap = viewModel.instrumentsPositionMap
                    }
                }
            }
            watchListDelegate = delegate
            // The fragment keeps its own reference for refreshList; the next assignment installs
            // the same adapter on the RecyclerView.
            this@WatchListFragment.adapter = AppUtils.createDelegateManager(
                    delegate,
                    DownloadApkAdapterDelegate {
                        viewModel.onDownloadUpdateClick()
                    })
            this.adapter = this@WatchListFragment.adapter
            // Rows are separated by a divider 1dp high, converted to pixels, tinted with the
            // theme's default background color.
            addItemDecoration(
                    requireContext().createTintedDivider(
                            requireView().resolveViewThemeColor(
                                    R.attr.color_background_default,
                                    Color.MAGENTA
                            ),
                            1f.dpFloatToPxInt(requireView().context)
                    )
            )
        }

        viewModel.sharedQuotes.filterNotNull().launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { sharedQuote ->
            watchListDelegate?.onInstrumentSharedQuote(sharedQuote)
        }

        // With collectLatest, a new data model cancels any refreshList still suspended for the
        // previous one.
        viewModel.listFlow.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { dataModel ->
            refreshList(dataModel)
        }
        viewModel.eventFlow.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is WatchlistEvent.ShowAlert -> {
                    messagesOverlay.postMessage(
                            id = event.id,
                            title = event.title,
                            message = event.description,
                            drawableRes = null
                    )
                }
            }
        }
    }

    private suspend fun refreshList(dataModel: DataModel) {
        // Swipe tracking from the old rows is dropped so that no row stays marked as open in the
        // new list.
        swipeStateController.trackedIds.clear()
        swipeStateController.openedIds.clear()
        hideError()
        listReloader.value.reload()
        watchListDelegate?.let { delegate ->
            delegate.searchQuery = dataModel.query
            // Reassigned on every refresh because the handler captures this model's tab name.
            delegate.onItemClick = { instrument, _ ->
                viewModel.onInstrumentFromSearchResultClicked(dataModel.tabName, instrument)
            }
        }
        adapter?.let { adapter ->
            val newList = dataModel.list
            var oldList = adapter.selectedItem as List<Instrument>?
            val isSameTab = lastTabName == dataModel.tabName
            // the previous list is only handed over on the same tab when the item count changed
            if (oldList != null && isSameTab) {
                // Example: on the same tab with 10 rows shown, 10 new rows drop the old list,
                // while 12 new rows pass the old list of 10; on a different tab the old list is
                // always dropped.
                if (this.adapter?.itemCount == dataModel.list.size)
                    oldList = null
            } else {
                oldList = null
            }
            // The IO dispatcher from the injected CoroutineDispatchers is passed along with both
            // lists.
            adapter.selectItem(
                    newList = newList,
                    oldList = oldList,
                    dispatcher = coroutineDispatchers.ioDispatcher()
            )
        }
        // Recorded last so the next refresh compares against this model's tab.
        lastTabName = dataModel.tabName
    }
}
