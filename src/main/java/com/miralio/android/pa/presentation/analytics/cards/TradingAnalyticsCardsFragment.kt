/*
 * Shows a horizontal list of trading analytics cards, with a skeleton placeholder until the view
 * model delivers items, and opens a details screen when a card is clicked. onViewCreated builds
 * the list first and then subscribes to items and view state for the lifetime of the view. Items
 * hide the skeleton and fill the list, while an ErrorWithAction state swaps the list for the empty
 * view. The skeleton reference is shared by setupList, showItems and onDestroyView.
 */
package com.miralio.android.pa.presentation.analytics.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.widget.DelegateRecyclerView
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.TradingAnalyticsCardDelegate
import unnamed.TradingAnalyticsCardsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

class TradingAnalyticsCardsFragment :
    DaggerBaseFragment(R.layout.fragment_trading_analytics_cards) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    val viewModel by viewModels<TradingAnalyticsCardsViewModel> { factory }

    private var skeleton: SkeletonScreen? = null

    fun setupList() {
        // The view!! call throws if there is no view yet or it has been destroyed, so this may
        // only run between onViewCreated and onDestroyView.
        view!!.findViewById<DelegateRecyclerView>(R.id.listView).apply {
            addDelegate(
                TradingAnalyticsCardDelegate().apply {
                    onItemClick {
                        // The clicked card's id is what selects the details screen.
                        navigator.toTradingAnalyticsDetails(requireActivity(), it.id)
                    }
                }
            )
            // Cards scroll sideways in natural order, not reversed.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Placeholder skeleton shown over the list while cards load
            skeleton = Skeleton.bind(this).apply {
                adapter(adapter)
                color(R.color.white)
                load(R.layout.fragment_advice_list_skeleton)
            }.build().apply { show() }
        }
    }

    fun showItems(list: List<*>) {
        // The safe call skips hiding when no skeleton is held, such as after onDestroyView cleared
        // it.
        skeleton?.hide()
        view!!.findViewById<DelegateRecyclerView>(R.id.listView).setData(list)
    }

    private fun onItemsChanged(list: List<*>) {
        showItems(list)
    }

    private fun onEmptyStateChanged(state: CalendarLoadState?) {
        // Only ErrorWithAction changes visibility; any other state, null included, leaves both
        // views as they are, so a hidden list is never shown again here.
        if (state is ErrorWithAction) {
            view!!.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.listView).visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // Observers are bound to viewLifecycleOwner so they stop with this view and attach afresh
        // to a recreated one, after setupList has prepared the list.
        viewModel.items().observe(viewLifecycleOwner) { onItemsChanged(it) }
        viewModel.viewState().observe(viewLifecycleOwner) { onEmptyStateChanged(it) }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps a skeleton tied to the destroyed view from being used
        // later.
        skeleton = null
        super.onDestroyView()
    }

}
