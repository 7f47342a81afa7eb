/*
 * Shows a watch list of instruments, with a trader banner row, in a list and reflects the view
 * model's loading, error and data states. onViewCreated builds the list (instrument row delegate,
 * banner delegate and divider) and then observes data into showData and status into handleStatus.
 * showData swaps in each new model, either resetting the list or animating it with DiffUtil
 * through ListDiffCallback. The fields swipeBinder, delegate and tabName carry state between
 * successive models.
 */
package com.miralio.watchlist.presentation.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.AssetStarred
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.widget.Decorators
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.SimpleDiffUtilCallback
import com.miralio.core.widget.adapterdelegate.ListDelegationAdapter
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.watchlist.api.listener.OnInstrumentClickListener
import com.miralio.features.watchlist.impl.databinding.FragmentWatchlistBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.watchlist.WatchListConfig
import com.miralio.watchlist.analytics.Trade
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import javax.inject.Inject

class WatchListFragment : DaggerViewBindingFragment<FragmentWatchlistBinding>(FragmentWatchlistBinding::inflate) {

    /**
     * Injected display options; swipeEnabled, true by default, is copied onto the row delegate
     * when the list is built.
     */
    data class Attrs(
        val swipeEnabled: Boolean = true,
        val traderBannerVisible: Boolean = false
    )

    @Inject
    lateinit var config: WatchListConfig

    @Inject
    lateinit var router: WatchListRouter

    @Inject
    lateinit var attrs: Attrs

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var instrumentFlagStateFactory: InstrumentFlagStateFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Lets only one row keep its swipe actions open; showData clears it before every new list.
     */
    private val swipeBinder = SwipeViewBinder().apply {
        setOpenOnlyOne(true)
    }

    /**
     * Created through the injected factory, so first access must come after injection; here that
     * is in onViewCreated.
     */
    private val viewModel by viewModels<WatchListViewModel> { factory }

    // Looks for the listener on this fragment, then its parents, then the activity
    private val clickListener by lazy {
        var parent: Fragment? = this
        while (parent != null && parent !is OnInstrumentClickListener) {
            parent = parent.parentFragment
        }
        // Resolved once on first use and then reused; if nothing implements the listener the
        // result is null and row clicks do nothing.
        parent as? OnInstrumentClickListener ?: activity as? OnInstrumentClickListener
    }

    /**
     * Built lazily on contentLayout, so it must first be touched only once the view binding
     * exists.
     */
    private val skeletonScreen by lazy {
        Skeleton.bind(binding.contentLayout)
            .color(com.miralio.commons.core.R.color.white)
            .load(com.miralio.features.watchlist.impl.R.layout.skeleton_watchlist)
            .build()
    }

    /**
     * Kept so showData can update the query and click handler on each new model; null until
     * setupList runs.
     */
    private var delegate: WatchListDelegate? = null

    /**
     * Tab of the last shown model; it is null before the first showData, so the first data always
     * goes through a full reset.
     */
    private var tabName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        viewModel.data.observe(viewLifecycleOwner) { model -> showData(model) }

        viewModel.status.observe(viewLifecycleOwner) { status -> handleStatus(status) }
    }

    private fun hideErrorLayout() {
        binding.errorLayout.setVisible(false)
    }

    private fun hideSkeleton() {
        skeletonScreen.hide()
    }

    private fun setupList() {
        val delegate = WatchListDelegate(
            lifecycleOwner = viewLifecycleOwner,
            swipeViewBinder = swipeBinder,
            formatter = instrumentFormatter,
            instrumentFlagStateFactory = instrumentFlagStateFactory,
            flagLoader = flagLoader,
        )

        delegate.swipeEnabled = attrs.swipeEnabled
        // Already a favorite means remove; otherwise an AssetStarred event with origin "list" and
        // the index-cleared instrument is sent before adding, so analytics fire only on add.
        delegate.onFavoriteClick = { alreadyFavorite, item ->
            if (alreadyFavorite) {
                viewModel.removeFromWatchList(item)
            } else {
                appAnalytics.sendEvent(AssetStarred("list", item.instrument.clearIndex()))
                viewModel.addToWatchList(item)
            }
        }

        delegate.onCloseClick = { item ->
            showCloseConfirmation(item)
        }

        binding.listView.addDelegate(delegate)
        this.delegate = delegate

        val traderBannerDelegate = TraderBannerDelegate()
        traderBannerDelegate.onClick = {
            router.toTraderAppDownload(
                requireActivity(),
                appConfig.getTraderAppDownloadUrl(DownloadTraderAppChannel.Instruments)
            )
        }

        // Tells the view model to hide the banner, then removes that row from the adapter's own
        // list and notifies the removal, so only that row animates out instead of the whole list
        // resetting.
        traderBannerDelegate.onClose = { position ->
            viewModel.hideTraderBanner()
            (binding.listView.adapter.items as MutableList<*>).removeAt(position)
            binding.listView.adapter.notifyItemRemoved(position)
        }

        binding.listView.addDelegate(traderBannerDelegate)

        // Divider between rows is 1dp thick in the default background color.
        val decorator = Decorators.createMaterialItemDecorator(
            context = requireContext(),
            dividerColor = requireView().getColorByAttr(R.attr.color_background_default),
            dividerThickness = requireView().dpToPx(1f)
        )

        binding.listView.addItemDecoration(decorator)
    }

    /**
     * With no orders nothing happens; with exactly one, its ticket is confirmed for closing; with
     * two or more, all orders for the symbol are confirmed; both use Trade as origin.
     */
    private fun showCloseConfirmation(item: WatchListItem) {
        if (item.orders.value.isNotEmpty()) {
            if (item.orders.value.size == 1) {
                val order = item.orders.value.first()
                router.showCloseConfirmation(childFragmentManager, order.ticket, origin = Trade)
            } else {
                router.showCloseAllConfirmation(childFragmentManager, item.instrument.symbol, Trade)
            }
        }
    }

    private fun showData(model: WatchListViewModel.DataModel) {
        // Drops any open swipe state so it does not stick to rows whose items have changed.
        swipeBinder.clear()

        hideErrorLayout()
        hideSkeleton()

        delegate?.apply {
            query = model.query
            // Rebuilt on every model so a click reports the current model's tab name.
            onClick = { item -> clickListener?.onInstrumentClick(item.instrument, model.tabName) }
        }

        // Items that are not a List are treated as an empty old list.
        val oldList = binding.listView.adapter.items as? List<Any> ?: emptyList()

        // Same tab with a changed item count: animate the change with DiffUtil, otherwise reset the list
        if (tabName != model.tabName || oldList.size == model.list.size) {
            // Example: tab A with 5 items then tab B with 5, or tab A with 5 then tab A with 5,
            // resets; tab A with 5 then tab A with 6 diffs.
            binding.listView.reset(model.list)
        } else {
            (binding.listView.adapter as ListDelegationAdapter<Any>).setItems(model.list)
            DiffUtil.calculateDiff(
                ListDiffCallback(
                    oldList = oldList,
                    newList = model.list
                )
            ).dispatchUpdatesTo(binding.listView.adapter)
        }

        tabName = model.tabName
    }

    private fun handleStatus(status: ViewStatus) {
        // Error shows the retry layout; Loading hides it and shows the skeleton; any other status
        // only hides the error, and the skeleton is hidden when data arrives.
        when (status) {
            is ViewStatus.Error -> showError(status.onRefresh)
            is ViewStatus.Loading -> {
                hideErrorLayout()
                showSkeletonLoading()
            }
            else -> hideErrorLayout()
        }
    }

    private fun showError(onRetry: (() -> Unit)?) {
        binding.errorLayout.setVisible(true)
        // The listener is replaced on each error, so retry always runs the latest onRefresh.
        binding.retryButton.setOnClickListener { onRetryClick(onRetry, it) }
    }

    private fun onRetryClick(onRetry: (() -> Unit)?, v: View) {
        hideErrorLayout()
        // With a null callback a retry only hides the error layout.
        onRetry?.invoke()
    }

    private fun showSkeletonLoading() {
        skeletonScreen.show()
        hideBottomError()
    }

    class ListDiffCallback(
        override val oldList: List<Any>,
        override val newList: List<Any>
    ) : SimpleDiffUtilCallback(oldList, newList) {
        /**
         * Equal items match; otherwise items match by instrument symbol. Two unequal items that
         * are not WatchListItem both give a null symbol and so also count as the same.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem != newItem) {
                val oldSymbol = (oldItem as? WatchListItem)?.instrument?.symbol
                val newSymbol = (newItem as? WatchListItem)?.instrument?.symbol

                return oldSymbol == newSymbol
            }

            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Always false, so every matched item is rebound when the diff is dispatched.
            return false
        }
    }
}
