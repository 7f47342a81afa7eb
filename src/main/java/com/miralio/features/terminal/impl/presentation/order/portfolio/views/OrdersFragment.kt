/*
 * Orders screen with a header of three tagged tabs (open, pending, closed) and a sort button. The
 * header and divider show only when the view model has a filter, the open and pending tab titles
 * carry emptiness flows, and the selected tab follows the tag emitted by tradeButtonState. The
 * sort button opens a popup kept in popupWindow, so onDestroyView can dismiss it before the view
 * goes away.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import lifecycleflows.collect
import app.flow24.OrdersFilterViewModel
import ordersui.TabTitle
import ordersui.content
import ordersui.showSortPopup
import portfolioviews.OrdersNavigator
import app.ui.binding5.OrdersBinding
import tracking.AnalyticsTracker
import viewbindings.ViewBindingInflaters

@Suppress("UNCHECKED_CAST")
internal class OrdersFragment : DaggerViewBindingFragment<OrdersBinding>(
    ViewBindingInflaters.cache.getOrPut(OrdersBinding::class.java) {
        // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up by its name "a"
        val method = OrdersBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> OrdersBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as OrdersBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> OrdersBinding
) {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var navigator: OrdersNavigator

    // A getter rather than a lazy value, so the arguments are read again on every access; it is
    // read only when the sort button is tapped, and !! throws there if "origin" is missing.
    private val origin: Origin
        get() {
            val arguments = requireArguments()
            return (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("origin", Origin::class.java)
                } else {
                    arguments.getSerializable("origin") as? Origin
                }
            )!!
        }
    // Holds the latest sort popup so onDestroyView can close it.
    var popupWindow: PopupWindow? = null
    private val viewModel by viewModels<OrdersFilterViewModel> { ownerByParent() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasFilter is read once here, so the header and divider are not updated if it changes
        // later.
        val showHeader = viewModel.hasFilter
        requireBinding().headerLayout.isVisible = showHeader
        requireBinding().dividerView.isVisible = showHeader
        val tabLayout = requireBinding().tabLayout
        // The open tab's empty flag comes from instrumentsFlow and the pending tab's from
        // positionsFlow, each mapped to true when its list is empty.
        val openEmpty = viewModel.instrumentsFlow.map { it.isEmpty() }
        val openTab = tabLayout.content {
            TabTitle(title = getString(R.string.button_open), isEmpty = openEmpty)
        }.setTag("open")
        val pendingEmpty = viewModel.positionsFlow.map { it.isEmpty() }
        val pendingTab = tabLayout.content {
            TabTitle(title = getString(R.string.orders_view_label_pending), isEmpty = pendingEmpty)
        }.setTag("pending")
        val closedTab = tabLayout.content {
            TabTitle(title = getString(R.string.orders_view_label_closed))
        }.setTag("closed")
        val tabs = listOf(openTab, pendingTab, closedTab)
        tabs.forEach { tab ->
            requireBinding().tabLayout.addTab(tab)
        }
        // The emitted tag is matched against "open", "pending" and "closed"; any other value
        // matches nothing, and null is passed to selectTab.
        collect(viewModel.tradeButtonState) { selectedTag ->
            requireBinding().tabLayout.selectTab(tabs.firstOrNull { it.tag == selectedTag })
        }

        requireBinding().sortButton.clipToOutline = true
        requireBinding().sortButton.setOnClickListener {
            popupWindow = showSortPopup(
                anchor = requireBinding().sortButton,
                navigator = navigator,
                analytics = analyticsTracker,
                strategySettings = requireParentFragment(),
                currentSort = viewModel.sortParamsFlow,
                origin = origin,
            )
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the popup does not outlive the sort button it is anchored to.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }
}
