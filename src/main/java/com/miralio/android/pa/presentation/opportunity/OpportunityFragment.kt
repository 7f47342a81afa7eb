/*
 * Shows one titled, horizontally scrolling row of opportunity items. The arguments carry a filter,
 * a title and a top-padding flag, and only the title and padding are read here. onViewCreated
 * shows a skeleton placeholder over the list, and every emission of the view model's items hides
 * the skeleton and fills the list. Item clicks open instrument details or the trade screen,
 * depending on ScreenRouter.isInstrumentScreenEnabled. An empty item list hides the whole fragment
 * view.
 */
package com.miralio.android.pa.presentation.opportunity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.widget.DelegateRecyclerView
import javax.inject.Inject
import unnamed.AccountScreen
import unnamed.InstrumentFilters
import com.miralio.android.pa.navigation.Navigator
import unnamed.OpportunityDelegate
import unnamed.OpportunityItem
import unnamed.OpportunityViewModel
import unnamed.ScreenRouter
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.Terminal
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setVisible

class OpportunityFragment : DaggerBaseFragment(R.layout.fragment_opportunity) {
    companion object {
        private const val FILTER = "filter"
        private const val TITLE = "title"
        private const val TOP_PADDING = "top_padding"

        /**
         * topPadding defaults to false, so a row built without it gets no extra top gap.
         */
        fun newInstance(filter: InstrumentFilters.Filter, title: String, topPadding: Boolean = false): OpportunityFragment {
            val args = Bundle().apply {
                putSerializable(FILTER, filter)
                putSerializable(TITLE, title)
                putBoolean(TOP_PADDING, topPadding)
            }

            val fragment = OpportunityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var terminal: Terminal
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var userConfig: ScreenRouter
    @Inject lateinit var filterFactory: InstrumentFilters.Filter

    /**
     * The view model is created on first access through the injected factory and is scoped to this
     * fragment.
     */
    private val viewModel: OpportunityViewModel by viewModels { factory }

    /**
     * This is lazy because requireView works only once the view exists. Its first use, in
     * onViewCreated, comes after the delegate is added, so the list's adapter is read at that
     * point.
     */
    private val skeletonScreen: SkeletonScreen by lazy {
        Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.listView)).apply {
            adapter(requireView().findViewById<DelegateRecyclerView>(R.id.listView).adapter)
            color(R.color.white)
            load(R.layout.fragment_opportunity_skeleton)
        }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DelegateRecyclerView>(R.id.listView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        requireView().findViewById<DelegateRecyclerView>(R.id.listView).addDelegate(
            OpportunityDelegate().apply {
                // The click handler gets the clicked item and routes by its instrument's symbol.
                onItemClick = {
                    val symbol = it.instrument().symbol
                    if (userConfig.isInstrumentScreenEnabled()) {
                        navigateToInstrument(symbol)
                    } else {
                        openTradeScreen(symbol)
                    }
                }
            }
        )

        val titleView = requireView().findViewById<TextView>(R.id.titleView)
        titleView.text = arguments?.getString(TITLE)
        // A missing title argument gives the TextView empty text, so the title is hidden in that
        // case as well as for an empty string.
        titleView.setVisible(titleView.text.isNotEmpty())

        // getBoolean returns false when the key is absent. The let is skipped only when arguments
        // are null.
        arguments?.getBoolean(TOP_PADDING)?.let { topPadding ->
            if (topPadding) {
                val layout = requireView().findViewById<LinearLayout>(R.id.containerLayout)
                // Adds a 20dp top gap so the stacked rows after the first are spaced apart.
                layout.setPaddingRelative(0, requireContext().dpToPx(20), 0, 0)
            }
        }

        skeletonScreen.show()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // showItems never runs without a view.
        viewModel.items.observe(viewLifecycleOwner) {
            showItems(it)
        }
    }

    private fun navigateToInstrument(symbol: String) {
        navigator.openInstrumentDetails(requireActivity(), symbol)
    }

    private fun openTradeScreen(symbol: String) {
        // If no account is available, the click does nothing.
        terminal.account()?.let {
           navigator.openTrade(requireActivity(), TradeRequest(it, AccountScreen.TRENDING, symbol))
        }
    }

    private fun showItems(items: List<OpportunityItem>) {
        skeletonScreen.hide()

        // Hiding the root view, not just the list, also hides the title, so an empty group shows
        // nothing at all.
        view?.setVisible(items.isNotEmpty())
        requireView().findViewById<DelegateRecyclerView>(R.id.listView).setData(items)
    }
}
