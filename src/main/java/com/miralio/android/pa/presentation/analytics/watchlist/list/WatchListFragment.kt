/*
 * Shows the user's watchlist in a delegate-based recycler list and routes taps and swipes to
 * navigation, trading and favorites. The view model's watchList LiveData feeds updateList, which
 * builds the rows, adds optional extra rows and diffs them into the adapter. Its state LiveData
 * drives handleState, which switches the loading skeleton and the error layout. A tap either opens
 * instrument details or starts a trade. When no terminal account is set, the trade waits for
 * AccountsDialog to call back into onAccountSelected. The swipe helper must be created in
 * onViewCreated before the observers, because every list update resets it.
 */
package com.miralio.android.pa.presentation.analytics.watchlist.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AssetStarred
import com.miralio.android.pa.analytics.AssetUnstarred
import com.miralio.android.pa.analytics.InstrumentDetailsTradeClicked
import com.miralio.android.pa.presentation.account.list.AccountsDialog
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.widget.DelegateRecyclerView
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_watchlist.*
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import unnamed.AddSymbolDelegate
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AssetDelegate
import unnamed.ChartRequest
import androidx.core.content.ContextCompat
import unnamed.DiffCalculator
import unnamed.DividerDecoration
import unnamed.ItemsDiffCallback
import unnamed.ListState
import unnamed.ListViewTracking
import unnamed.LoadingSkeleton
import com.miralio.android.pa.navigation.Navigator
import unnamed.Preferences
import unnamed.RecentSymbolsDelegate
import unnamed.ScreenLauncher
import unnamed.Section
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.State
import unnamed.StateMachine
import unnamed.SwipeCallback
import unnamed.SymbolFormatter
import unnamed.Terminal
import unnamed.TrailingItem
import unnamed.UserConfig
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.WatchItem
import unnamed.WatchListViewModel
import com.miralio.android.uikit.utils.setVisible

class WatchListFragment : DaggerBaseFragment(R.layout.fragment_watchlist), AccountsDialog.OnAccountSelectedListener  {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var terminal: Terminal
    /**
     * Remembered at tap time so that onAccountSelected, which the dialog calls later, knows which
     * symbol to trade; if it is still null, the trade is opened with a null symbol.
     */
    private var selectedItem: WatchItem? = null
    /**
     * Assigned in onViewCreated before the LiveData observers are registered; updateList and every
     * underlay click call resetSwipe on it.
     */
    private lateinit var swipeHelper: SwipeCallback

    private val viewModel: WatchListViewModel by viewModels { factory }

    /**
     * Lazy, so it is first built by showSkeleton or hideSkeleton, when listView and its adapter
     * already exist.
     */
    private val skeletonScreen: LoadingSkeleton by lazy {
        Skeleton.bind(listView)
            .adapter(listView.adapter)
            .color(R.color.white)
            .load(R.layout.fragment_trading_analytics_list_skeleton)
            .build()
    }

    /**
     * Copies the input, so the view model's list is never changed. For example, three watch items
     * in the Complete state give four entries, the last one being Unit.
     */
    private fun buildItems(watchList: List<Any>, state: ListState) =
        watchList.toMutableList().apply {
            if (state is ListState.Complete) {
                add(Unit)
            }
        }

    /**
     * Returns the same list so it can be chained in updateList. If closed at time T, then at T
     * plus one day the gap is 86,400,000 ms, so nothing is added; from T plus two days it is
     * added, and only in limited mode.
     */
    private fun MutableList<Any>.appendTrailingItem(): MutableList<Any> {
        // shown again two days after it was last closed
        if (AppConfig.isLimitedMode() && Date().time - config.trailingItemClosedAt >= 172800000L) {
            add(TrailingItem)
        }
        return this
    }

    /**
     * Each call sets a new retry listener, which replaces the one before.
     */
    private fun showErrorLayout() {
        errorLayout.setVisible(true)
        retryButton.setOnClickListener {
            hideErrorLayout()
        }
    }

    private fun hideErrorLayout() {
        errorLayout.setVisible(false)
    }

    /**
     * Stored before branching because only the dialog path reads it afterwards.
     */
    private fun handleItemSelected(item: WatchItem) {
        selectedItem = item

        if (userConfig.showInstrumentDetails()) {
            navigator.openInstrument(requireActivity(), item.instrument.symbol)
        } else {
            // openTrade returns Unit, so the elvis branch runs only when terminal.account is null.
            terminal.account?.let { account ->
                openTrade(account, item.instrument.symbol)
            } ?: showAccountsDialog()
        }
    }

    /**
     * The old list is captured before the items are replaced, so DiffCalculator can send change
     * notifications per row instead of refreshing the whole list. The open swipe is then reset
     * because row positions may have shifted.
     */
    private fun updateList(list: List<Any>, listState: ListState) {
        val oldList = listView.adapter.items ?: emptyList<Any>()
        val newList = buildItems(list, listState).appendTrailingItem()
        listView.adapter.items = newList
        DiffCalculator.calculateDiff(ItemsDiffCallback(oldList, newList)).dispatchUpdatesTo(listView.adapter)
        swipeHelper.resetSwipe()
    }

    private fun handleState(state: State) {
        when (state) {
            is State.EmptyState -> {
                showErrorLayout()
            }

            // Loading shows the skeleton and Content hides it. EmptyState only shows the error
            // layout.
            State.Loading -> showSkeleton()
            is State.Content -> hideSkeleton()
        }
    }

    private fun showAccountsDialog() {
        AccountsDialog.newInstance().show(
            childFragmentManager,
            AccountsDialog::class.java.simpleName
        )
    }

    /**
     * Wraps the account and the possibly null symbol in a ChartRequest and hands it to the state
     * machine as an OpenTrade transition.
     */
    private fun openTrade(account: AccountModel, symbol: String?) {
        stateMachine.handle(
            requireActivity(),
            StateMachine.MachineState.OpenTrade(
                ChartRequest(
                    account = account,
                    symbol = symbol,
                )
            )
        )
    }

    /**
     * Called by the AccountsDialog shown on childFragmentManager. It logs the trade click and then
     * trades the item stored by handleItemSelected.
     */
    override fun onAccountSelected(account: AccountModel) {
        Analytics.track(InstrumentDetailsTradeClicked(account))
        val symbol = selectedItem?.instrument?.symbol
        openTrade(account, symbol)
    }

    /**
     * Also calls dismissSnackbar from the base fragment, so a snackbar is not left over the
     * skeleton.
     */
    fun showSkeleton() {
        skeletonScreen.show()
        dismissSnackbar()
    }

    fun hideSkeleton() {
        skeletonScreen.hide()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeHelper = SwipeActionsHelper(listView)

        listView.addItemDecoration(DividerDecoration(
            context,
            LinearLayout.VERTICAL
        ).also { it.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!) })

        // Gets the view model's favorites so rows can show their starred state; row taps go to
        // handleItemSelected.
        listView.addDelegate(AssetDelegate().apply {
            favorites = viewModel.favorites
            onItemClick = {
                handleItemSelected(it)
            }
        })
        listView.addDelegate(AddSymbolDelegate().apply {
            onAddClick = {
                navigator.openSymbolSearch(requireActivity())
            }
        })
        listView.addDelegate(RecentSymbolsDelegate().apply {
            onOpenClick = {
                ScreenLauncher.openUrl(requireContext(), config.linkFor(Section.Instruments))
            }
            // Records the close time so that appendTrailingItem leaves the row out for two days.
            // The row is removed directly from the adapter at position it, without a diff, and the
            // next updateList rebuilds the list without it.
            onCloseClick = {
                config.trailingItemClosedAt = Date().time
                listView.adapter.items.removeAt(it)
                listView.adapter.notifyItemRemoved(it)
            }
        })
        listView.addDelegate(ListViewTracking("watchlist"))

        // The pair holds the ListState first and the list second, so they are swapped for
        // updateList.
        viewModel.watchList.observe(viewLifecycleOwner, {
            updateList(it.second, it.first)
        })

        viewModel.state.observe(viewLifecycleOwner, {
            handleState(it)
        })
    }

    inner class SwipeActionsHelper(view: DelegateRecyclerView) :
        SwipeCallback(view) {

        /**
         * Returning 0 disables swiping for that row. Only WatchItem rows can be swiped; the
         * position is checked at both ends because a holder being removed reports -1.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (AppConfig.isLimitedMode()) return 0
            return if (viewHolder.adapterPosition < listView.adapter.items.size &&
                viewHolder.adapterPosition >= 0 &&
                listView.adapter.items[viewHolder.adapterPosition] is WatchItem
            ) {
                super.getMovementFlags(recyclerView, viewHolder)
            } else 0
        }

        /**
         * Adds buttons only for WatchItem rows and casts the holder to AssetDelegate.ViewHolder,
         * so those rows must be bound by AssetDelegate. A holder with no item gets no buttons.
         */
        override fun setUnderlayButtons(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<SwipeCallback.UnderlayButton>) {
            if (AppConfig.isLimitedMode()) return
            if (viewHolder.adapterPosition < listView.adapter.items.size &&
                listView.adapter.items[viewHolder.adapterPosition] is WatchItem
            ) {
                val holder = viewHolder as AssetDelegate.ViewHolder
                val symbol = holder.item ?: return

                // The first button toggles the star: a starred row offers removal, any other row
                // offers adding. Each click is tracked, updates favorites through the view model
                // and closes the swipe.
                if (holder.isStarred) {
                    underlayButtons.add(SwipeCallback.UnderlayButton(
                        requireContext(),
                        R.drawable.ic_star_delete,
                        null,
                        ContextCompat.getColor(requireActivity(), R.color.c_corporate),
                        SwipeCallback.UnderlayClick {
                            Analytics.track(AssetUnstarred("list", SymbolFormatter.format(symbol.instrument)))
                            viewModel.removeFromFavorites(symbol)
                            swipeHelper.resetSwipe()
                        }
                    ))
                } else {
                    underlayButtons.add(SwipeCallback.UnderlayButton(
                        requireContext(),
                        R.drawable.ic_star_border,
                        null,
                        ContextCompat.getColor(requireActivity(), R.color.c_corporate),
                        SwipeCallback.UnderlayClick {
                            Analytics.track(AssetStarred("list", SymbolFormatter.format(symbol.instrument)))
                            viewModel.addToFavorites(symbol)
                            swipeHelper.resetSwipe()
                        }
                    ))
                }

                // Added for every WatchItem row whatever its star state. It opens the price alert
                // screen for the symbol with the WATCHLIST origin.
                underlayButtons.add(SwipeCallback.UnderlayButton(
                    requireContext(),
                    R.drawable.ic_watchlist_price_alert,
                    null,
                    ContextCompat.getColor(requireActivity(), R.color.c_success),
                    SwipeCallback.UnderlayClick {
                        navigator.openPriceAlert(requireActivity(), symbol.instrument.symbol, AccountScreen.WATCHLIST)
                    }
                ))
            }
        }
    }
}
