/*
 * Shows the open-orders list with a loading skeleton and sends a chosen order to its details
 * screen. onViewCreated picks one of two adapters, depending on whether the injected filter has a
 * symbol. It wires click handlers that call back into this fragment, shows the skeleton, and then
 * collects the view model's events and screen state from STARTED. onOrderSelected closes an
 * enclosing OrdersDialog, if there is one, before passing the order, the navigation flag and the
 * origin from the arguments to OrderNavigation.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.views

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics4.Origin
import clicks.setOnSingleClickListener
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.google.android.material.datepicker.o_2
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import app.ui.binding5.OpenOrdersBinding
import app.ui.divider.DividerFactory
import app.feed.flow.ScreenEffectCoroutine
import app.codes.OrderFilter
import app.wrapper.ObjectDelegate
import host.OrdersHost
import navigation.CloseAdapter
import app.openorders.OpenOrdersAdapter
import app.openorders.OpenOrdersAdapter2
import app.flow7.TradeScreenViewModel
import app.terminal.orders.OpenOrdersAction
import app.terminal.orders.OpenOrdersItemHandler
import com.miralio.core.presentation.messages.MessagesOverlay
import app.popup2.Tooltip
import routing.OrderNavigation
import skeleton.PerformanceDetailsSkeleton
import com.miralio.terminal.connection.model.Order
import viewbinding.BindingRegistry
import app.base3.MapViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class OpenOrdersFragment : DaggerViewBindingFragment<OpenOrdersBinding>(
    OpenOrdersBinding::class.java.resolveBindingInflater()
) {
    @Inject
    internal lateinit var analytics: MapViewModelFactory
    @Inject
    internal lateinit var filterContext: OrderFilter
    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay
    @Inject
    internal lateinit var flagLoader: ObjectDelegate

    private lateinit var adapter: RecyclerView.Adapter<*>
    private var skeletonLoader: PerformanceDetailsSkeleton? = null
    private var parentCallback: Tooltip? = null

    @Inject
    internal lateinit var navigator: CloseAdapter

    /**
     * The view model factory comes from OpenOrdersAction built with 0 as its second argument; the
     * same type built with 1 is used as onCloseAll below.
     */
    private val viewModel: TradeScreenViewModel by viewModels(factoryProducer = OpenOrdersAction(this, 0))

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView so the list lets go of it as the view
        // is torn down. The adapter field itself is not cleared, and onViewCreated builds a fresh
        // adapter each time.
        requireBinding().openOrdersList.adapter = null
        super.onDestroyView()
        skeletonLoader = null
        parentCallback = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireBinding().openOrdersList.addItemDecoration(
            DividerFactory.createTintedDivider(requireContext())
        )

        val instrument = filterContext.symbol
        // With a symbol in the filter, a plain OpenOrdersAdapter is used with no tap or close-all
        // handlers; without one, OpenOrdersAdapter2 also gets onItemTap and onCloseAll. In both
        // cases the two listeners below are set, each built with a different second argument to
        // OpenOrdersItemHandler.
        val adapter = if (instrument != null) {
            OpenOrdersAdapter(viewLifecycleOwner, flagLoader)
        } else {
            OpenOrdersAdapter2(viewLifecycleOwner, flagLoader).apply {
                onItemTap = OpenOrdersItemHandler(this@OpenOrdersFragment, 0)
                onCloseAll = OpenOrdersAction(this@OpenOrdersFragment, 1)
            }
        }

        adapter.setOnItemClickListener(OpenOrdersItemHandler(this@OpenOrdersFragment, 1))
        adapter.setOnActionClickListener(OpenOrdersItemHandler(this@OpenOrdersFragment, 2))

        requireBinding().openOrdersList.adapter = adapter
        // Typed as RecyclerView.Adapter<*> so that either adapter type fits.
        this.adapter = adapter
        val skeletonBuilder = o_2(requireBinding().contentLayout)
        skeletonBuilder.a()
        skeletonBuilder.e = R.layout.skeleton_order_list
        // The skeleton uses skeleton_order_list and is shown over contentLayout at once, before
        // any screen state has been collected.
        skeletonLoader = PerformanceDetailsSkeleton(skeletonBuilder).also { it.show() }

        requireBinding().moreInstruments.setOnSingleClickListener(viewModel::onExploreMoreInstrumentClicked)

        // Both flows are collected with Lifecycle.State.STARTED; events go to
        // ScreenEffectCoroutine and each screen state goes to setScreenState.
        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED, ScreenEffectCoroutine(this, null, 16))
        viewModel.screenState.launchAndCollectIn(this, Lifecycle.State.STARTED) { setScreenState(it) }
    }

    companion object {
        /**
         * Closes the enclosing host before opening the order details. The arguments must hold an
         * Origin under "origin", or the !! throws. A missing "ORDER_NAVIGATION" reads as
         * false.
         */
        @JvmStatic
        internal fun onOrderSelected(fragment: OpenOrdersFragment, order: Order) {
            // looks for the host among the fragment itself, its parents and finally the activity
            val ownerDialog = run {
                // Walks up parentFragment starting from the fragment itself, so the nearest
                // OrdersHost wins; the activity is checked only when no fragment in the chain is
                // one.
                var current: Fragment? = fragment
                var result: OrdersHost? = null
                while (current != null) {
                    if (current is OrdersHost) {
                        result = current
                        break
                    }
                    current = current.parentFragment
                }
                result ?: (fragment.activity as? OrdersHost)
            }
            // Only a host that is an OrdersDialog is closed here.
            if (ownerDialog != null) {
                (ownerDialog as? OrdersDialog)?.closeDialog()
            }

            // Reading the viewModels delegate here creates the view model if it has not been built
            // yet.
            val viewModel = fragment.viewModel
            val isNavigationEnabled = fragment.requireArguments().getBoolean("ORDER_NAVIGATION")
            val origin = fragment.requireArguments().getSerializableCompat<Origin>("origin")!!

            // On this path the third argument is always null.
            OrderNavigation.openOrderDetails(viewModel.router, order, null, isNavigationEnabled, origin)
        }

        private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
            return if (SDK_INT >= TIRAMISU) {
                getSerializable(key, T::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(key) as? T
            }
        }

        private fun <T> Class<T>.resolveBindingInflater(): (LayoutInflater, ViewGroup?) -> T {
            val inflaters = BindingRegistry.inflaters
            // Inflaters are cached in BindingRegistry.inflaters, keyed by binding class, so the
            // reflective lookup runs once per class even though this runs in the constructor call
            // for every fragment instance.
            val cached = inflaters[this]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> T
            }
            // static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
            val method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // The inflater always passes false for attachToParent, so the returned root is not
            // added to parent. getMethod throws if the binding class has no matching inflate.
            val inflater: (LayoutInflater, ViewGroup?) -> T = { layoutInflater, parent ->
                @Suppress("UNCHECKED_CAST")
                method.invoke(null, layoutInflater, parent, false) as T
            }
            inflaters[this] = inflater
            return inflater
        }
    }
}
