/*
 * Shows the pending-order list. onViewCreated builds an adapter whose delete and item clicks go to
 * analytics plus the navigator and to openOrder, attaches it to the list view and shows a skeleton
 * placeholder. It then collects three flows from a view model owned by the grandparent fragment:
 * effects are applied to this fragment, item lists hide the skeleton and fill the list, and the
 * boolean flow toggles the "more instruments" button. openOrder forwards the tapped order to the
 * view model and then notifies the nearest OrdersDialogHost.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.views

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import clicks.setOnSingleClickListener
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.datepicker.o_2
import app.ui.divider.DividerFactory
import filters.OrdersFilterContext
import flags.LoaderBundle
import javax.inject.Inject
import lifecycleflows.collect
import ordernavigation.PendingOrdersNavigator
import app.orders2.PendingOrdersAdapter
import app.flow.continuation2.OrdersViewModel
import portfolioviews.OrdersDialogHost
import skeleton.PerformanceDetailsSkeleton
import app.ui.binding5.PendingOrdersBinding
import tracking.AnalyticsTracker
import tracking.ModifyType
import com.miralio.terminal.connection.model.Order
import viewbindings.ViewBindingInflaters

/**
 * ViewBindingInflaters.cache is keyed by binding class, so the reflective lookup and lambda are
 * built only when that class has no entry yet and are reused afterwards; the unchecked cast of the
 * cached value back to the typed lambda is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal class PendingOrdersFragment : DaggerViewBindingFragment<PendingOrdersBinding>(
    ViewBindingInflaters.cache.getOrPut(PendingOrdersBinding::class.java) {
        // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up by its name "a"
        val method = PendingOrdersBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> PendingOrdersBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as PendingOrdersBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> PendingOrdersBinding
) {

    // The owner is the grandparent fragment, so this fragment shares one OrdersViewModel with
    // anything else scoped to that grandparent; requireParentFragment throws if this fragment is
    // not nested two levels deep.
    private val viewModel by viewModels<OrdersViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )
    private var skeletonLoader: PerformanceDetailsSkeleton? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var navigator: PendingOrdersNavigator

    @Inject
    lateinit var flagLoader: LoaderBundle

    @Inject
    lateinit var filterContext: OrdersFilterContext

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view's skeleton; the uiState
        // collector uses ?. and so tolerates the null.
        skeletonLoader = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().pendingOrdersListView.i(
            DividerFactory.createTintedDivider(requireContext())
        )
        // The third argument is true only when the filter context has no symbol set, for example
        // when the list is not narrowed to one instrument.
        val adapter = PendingOrdersAdapter(
            viewLifecycleOwner,
            flagLoader,
            filterContext.symbol == null
        ).apply {
            // The modify event, with the order's symbol name, type and ticket, is sent before the
            // navigator call that shows the delete confirmation.
            onDeleteClick = { order ->
                analytics.modifyOrder(
                    ModifyType.PendingDelete,
                    order.symbol.name,
                    order.type,
                    order.ticket
                )
                navigator.showDeletePendingOrderConfirm(this@PendingOrdersFragment, order)
            }
            onItemClick = { order ->
                openOrder(order)
            }
        }
        requireBinding().pendingOrdersListView.addDelegate(adapter)
        // The skeleton is built over contentLayout with the skeleton_order_list layout and shown
        // at once; it stays until the first uiState emission.
        val skeletonBuilder = o_2(requireBinding().contentLayout)
        skeletonBuilder.a()
        skeletonBuilder.e = R.layout.skeleton_order_list
        skeletonLoader = PerformanceDetailsSkeleton(skeletonBuilder).also { it.show() }
        requireBinding().moreInstruments.setOnSingleClickListener(viewModel::onExploreMoreInstrumentClicked)
        collect(viewModel.effectHandler) { effect ->
            effect.apply(this@PendingOrdersFragment)
        }
        // Every emission calls hide and then sets the items, so the first list replaces the
        // placeholder and later lists only refresh the rows.
        collect(viewModel.uiState) { items ->
            skeletonLoader?.hide()
            requireBinding().pendingOrdersListView.setItems(items)
        }
        // The button is visible exactly while this flow emits true.
        collect(viewModel.sharedFlow) { isEmpty ->
            requireBinding().moreInstruments.isVisible = isEmpty
        }
    }

    private fun openOrder(order: Order) {
        // Bundle.getBoolean yields false when ORDER_NAVIGATION was never put in the arguments.
        val isOrderNavigation = requireArguments().getBoolean(ORDER_NAVIGATION)
        val arguments = requireArguments()
        // The typed getSerializable is used on API 33 and above, and a safe cast below that;
        // either way !! throws if "origin" is missing or is not an Origin.
        val origin = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }
        )!!
        // The view model is told first, then the host; OrdersDialog, for example, dismisses itself
        // in onOrderOpened.
        viewModel.openOrder(order, isOrderNavigation, origin)
        // Nearest parent fragment acting as the host, falling back to the activity
        var host: Fragment? = this
        // If no fragment in the chain implements OrdersDialogHost, the activity is tried; if that
        // does not implement it either, nothing is notified.
        while (host != null && host !is OrdersDialogHost) {
            host = host.parentFragment
        }
        ((host ?: activity) as? OrdersDialogHost)?.onOrderOpened()
    }

    companion object {
        const val ORDER_NAVIGATION = "ORDER_NAVIGATION"
    }
}
