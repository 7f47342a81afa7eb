/*
 * Hosts a popup trading screen: a three-tab pager (terminal, instrument info, contract spec) sits
 * under a header that switches between a normal and a fullscreen variant whenever the view model's
 * fullscreen flow emits. Child fragments report bottom heights by tag. The fragment keeps the
 * latest height for each tag, pads the pager by the largest one and passes each report on to
 * registered callbacks. It also replays the stored heights to callbacks that register late. The
 * symbol and order travel in the fragment arguments, while the injected args decide whether an
 * order dialog opens as the view is created.
 */
package com.miralio.terminal.presentation.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.messages.MessageOverlayContainer
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.findRootFragment
import com.miralio.core.utils.isPortraitOrientation
import com.miralio.core.utils.replaceFragment
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.FragmentPagerAdapter2
import com.miralio.core.widget.Page
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentPopupTerminalBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.trade.header.HeaderFragment
import com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment
import com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment
import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.PopupTerminalViewModel
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.terminal.presentation.trade.tradingview.TradingViewTerminalFragment
import com.miralio.features.terminal.impl.presentation.commons.utils.setFullscreenOrientation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class PopupTerminalFragment :
    DaggerViewBindingFragment<FragmentPopupTerminalBinding>(
        FragmentPopupTerminalBinding::inflate
    ),
    SharedElementProvider,
    OnHeightChangeListener,
    TouchRouter by TouchRouter(),
    MessageOverlayContainer {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var flagLoader: FlagLoader
    @Inject
    lateinit var args: PopupTerminalViewModel.Args
    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var tutorialOverlay: JalnoLioOverlay
    @Inject
    lateinit var account: AccountModel
    @Inject
    lateinit var config: TerminalConfig
    @Inject
    lateinit var router: TerminalRouter

    private val viewModel: PopupTerminalViewModel by viewModels { factory }

    /**
     * Read from the arguments on every access, so it is null when no arguments were set or no
     * symbol was stored.
     */
    val symbol: String?
        get() = arguments?.getString(EXTRA_SYMBOL)

    /**
     * Null unless the arguments hold an Order; when one is present it is wrapped as an
     * order-details route.
     */
    val route: TerminalRoute?
        get() = (arguments?.getSerializable(EXTRA_ORDER) as? Order)?.let { TerminalRoute.OrderDetails(it) }

    /**
     * Holds the latest height per tag; a tag that reports again overwrites its earlier value.
     */
    private val heightByTag = mutableMapOf<String, Int>()
    /**
     * Iteration works on a snapshot, so a callback may register or unregister while
     * onBottomHeightChanged is looping without causing a ConcurrentModificationException.
     */
    private val heightCallbacks = CopyOnWriteArrayList<(Int, String) -> Unit>()

    override val sharedElements: List<Pair<View, String>>
        get() = childFragmentManager.findSharedElements()

    private fun setTabTitle(adapter: FragmentPagerAdapter2, tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.getTitle(position)
    }

    /**
     * Hides the tabs and swaps the header container's fragment to match the flag, while the
     * control container's visibility follows the screen orientation and not the flag.
     */
    private fun applyFullscreen(fullscreen: Boolean) {
        requireActivity().setFullscreenOrientation(fullscreen)
        binding.tabLayout.isVisible = !fullscreen
        replaceFragment(
            R.id.headerFragment,
            if (fullscreen) FullScreenHeaderFragment() else HeaderFragment(),
            null
        )
        binding.controlFragment.isVisible = isPortraitOrientation()
    }

    override fun onBottomHeightChanged(height: Int, tag: String) {
        heightByTag[tag] = height
        // Pads by the largest stored height, not the one just reported: with tag a at 120 and tag
        // b at 80 the padding is 120, and if a later drops to 0 it becomes 80.
        binding.fragmentPager.setPadding(0, 0, 0, heightByTag.values.maxOrNull() ?: 0)
        // Callbacks receive the height and tag that were just reported, not the padding value.
        heightCallbacks.forEach { it.invoke(height, tag) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        with(tutorialOverlay) {
            instrumentsScreen.onInstrumentClicked()
        }
        viewModel.status.observe(viewLifecycleOwner) { }
        val infoTitle = getString(R.string.trade_dialog_label_info)
        val specTitle = getString(R.string.trade_dialog_label_contract)
        val terminalTitle = getString(R.string.trade_dialog_label_terminal)

        // List order fixes the tab positions: 0 is the terminal, 1 is info and 2 is spec.
        val pages = mutableListOf<Page>(
            Page(
                title = terminalTitle,
                creator = {
                    if (config.isTradingViewEnabled) {
                        // Which terminal implementation is used is decided each time the page is
                        // created, from the config flag at that moment.
                        TradingViewTerminalFragment()
                    } else TerminalFragment()
                }
            ),
            Page(
                title = infoTitle,
                creator = { InstrumentInfoFragment() }
            ),
            Page(
                title = specTitle,
                creator = { InstrumentSpecFragment() }
            )
        )

        val adapter = FragmentPagerAdapter2(this, pages)
        binding.fragmentPager.adapter = adapter
        // Swiping is turned off, so pages change only through the tab layout.
        binding.fragmentPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabLayout,
            binding.fragmentPager
        ) { tab, position -> setTabTitle(adapter, tab, position) }.attach()
        (args.route as? TerminalRoute.OrderDetails)?.order?.let { order ->
            // Without a root fragment the rest of the setup is skipped
            val rootFragmentManager = findRootFragment()?.childFragmentManager ?: return
            // The dialog is shown through the root fragment's child manager rather than this
            // fragment's own manager.
            router.showOrderDialog(rootFragmentManager, order, null, true)
        }
        // The header and visibility changes are reapplied on every emission of the fullscreen
        // state.
        launchAndCollectInStarted(viewModel.fullscreenState) { applyFullscreen(it) }
        launchAndCollectInStarted(viewModel.hidePositionsOnChartPromptFlow) { instrument ->
            viewModel.setHidePositionsOnChartPromptShown()
            router.showHidePositionsOnChartPrompt(childFragmentManager, instrument.symbol)
        }
    }

    private fun setupInsets() {
        requireView()
            .setRootViewDeferringInsetsCallback()
    }

    override fun registerHeightChangeCallback(callback: (Int, String) -> Unit) {
        // Right after registering, the callback is invoked once for each known tag with its stored
        // height, so it starts in sync without waiting for the next change.
        heightCallbacks.add(callback)
        heightByTag.forEach { (tag, height) ->
            callback.invoke(height, tag)
        }
    }

    override fun unregisterHeightChangeCallback(callback: (Int, String) -> Unit) {
        heightCallbacks.remove(callback)
    }

    companion object {
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_ORDER = "order"
        /**
         * Either value may be null, and both are stored under their keys as given.
         */
        fun getInstance(symbol: String? = null, order: Order? = null): PopupTerminalFragment =
            PopupTerminalFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SYMBOL, symbol)
                    putSerializable(EXTRA_ORDER, order)
                }
            }

        /**
         * Only an order-details route contributes its order; any other route, or null, produces a
         * null order.
         */
        fun getInstance(symbol: String?, route: TerminalRoute?): PopupTerminalFragment =
            getInstance(symbol, (route as? TerminalRoute.OrderDetails)?.order)
    }

    /**
     * Messages are overlaid on this fragment's root view, and requireView throws if this is read
     * while no view exists.
     */
    override val messageOverlayContainer: View
        get() = requireView()
}
