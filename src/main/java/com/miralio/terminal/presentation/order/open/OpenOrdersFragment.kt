/*
 * Shows an account's open orders, either as a flat list when the filter context has a symbol or
 * grouped otherwise, with a skeleton placeholder while loading and a live total-profit line.
 * setupList builds the adapter before the view model is observed. Status updates show or hide the
 * skeleton and report errors as toasts. Each screen state replaces the list data and restarts
 * collection of its profit flow. Row clicks go to the nearest OrderClickListener, and close
 * actions open router confirmations only when an account exists and trading is enabled for it.
 */
package com.miralio.terminal.presentation.order.open

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.widget.Decorators
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentOpenOrdersBinding
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.features.terminal.impl.analytics.OpenOrdersTab
import com.miralio.features.terminal.impl.analytics.Portfolio
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.di.Flavor
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.OrderClickListener
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.GroupModel
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.OpenOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.OrderModel
import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.ScreenState
import com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters.OpenOrdersAdapter
import com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters.OpenOrdersFlatAdapter
import com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters.OpenOrdersGroupedAdapter
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.terminal.utils.getLocalizedMessage
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * On a cache miss, the binding's static inflate method is found by reflection and wrapped so
 * attachToParent is always false. The wrapper is then stored so later instances skip the lookup.
 */
internal class OpenOrdersFragment :
    DaggerViewBindingFragment<FragmentOpenOrdersBinding>(
        // The reflective inflate function is created once and cached in Binding.inflaters
        (Binding.inflaters[FragmentOpenOrdersBinding::class.java]
            ?: FragmentOpenOrdersBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentOpenOrdersBinding
                    }
                }
                .also { Binding.inflaters[FragmentOpenOrdersBinding::class.java] = it }
            ) as (LayoutInflater, ViewGroup?) -> FragmentOpenOrdersBinding
    ) {

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var filterContext: OrdersFilterContext

    // Read only by origin, where it picks the analytics origin passed to close confirmations.
    @Inject
    lateinit var flavor: HashSet<Flavor>

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var config: TerminalConfig

    // Assigned only in setupList, so showState and the click callbacks depend on setupList having
    // run for the current view.
    private lateinit var adapter: OpenOrdersAdapter

    private val viewModel by viewModels<OpenOrdersViewModel> { factory }

    // Backing field for skeleton. It is cleared in onDestroyView so the next view gets a skeleton
    // bound to its own contentLayout rather than the destroyed one.
    private var skeletonScreen: SkeletonScreen? = null

    // This is created on first use for each view, after the binding exists, and overlays
    // contentLayout.
    private val skeleton: SkeletonScreen
        get() = skeletonScreen ?: Skeleton.bind(binding.contentLayout)
            .color(com.miralio.commons.core.R.color.white)
            .load(R.layout.skeleton_order_list)
            .build()
            .also { skeletonScreen = it }

    // PopupTerminal in the injected flavors gives ModalTerminal, and any other set gives
    // Portfolio.
    val origin: Origin
        get() = if (flavor.contains(Flavor.PopupTerminal)) ModalTerminal else Portfolio

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the observers, because showState writes to the lateinit adapter.
        setupList()

        // The skeleton stays up until an Idle status or the first screen state hides it.
        skeleton.show()

        viewModel.status.observe(viewLifecycleOwner) { state -> handleStatus(state) }
        viewModel.screenState.observe(viewLifecycleOwner) { screenState -> showState(screenState) }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the outgoing view's list.
        binding.listView.adapter = null
        skeletonScreen = null
        super.onDestroyView()
    }

    private fun setupList() {
        binding.listView.addItemDecoration(Decorators.createMaterialItemDecorator(requireContext()))

        // A symbol filter gives a flat list without group actions. No symbol gives grouped rows
        // that can edit a whole group or close everything.
        val list = if (filterContext.symbol != null) {
            OpenOrdersFlatAdapter(viewLifecycleOwner, flagLoader, false)
        } else {
            OpenOrdersGroupedAdapter(viewLifecycleOwner, flagLoader).apply {
                onModifyGroupAction = { model ->
                    EditOrdersDialog.getInstance(model.orders.map { it.order.ticket })
                        .show(childFragmentManager, null)
                }
                onCloseAllClickAction = {
                    EvlaLorFragment.getInstance(OpenOrdersTab.id)
                        .show(childFragmentManager, null)
                }
            }
        }

        list.onClickAction = { order ->
            val target = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<OrderClickListener>()
                .firstOrNull()
                ?: (activity as? OrderClickListener)
            target?.onOrderClick(order)
        }
        list.onCloseAction = { item -> closeItem(item) }
        binding.listView.adapter = list
        adapter = list
    }

    // Holds the collection of the most recent state's total-profit flow.
    private var job: Job? = null

    private fun showState(state: ScreenState) {
        skeleton.hide()

        adapter.setData(state.orders, state.isEvlaLorEnabled, state.isHideBalanceEnabled)
        binding.emptyLayout.isVisible = state.orders.isEmpty()
        binding.profitLayout.isVisible = state.totalProfit != null

        // Cancelling first means only the newest state's flow writes profitView. If totalProfit is
        // null, the old collection still stops and the profit layout stays hidden.
        job?.cancel()
        state.totalProfit?.let { totalProfitFlow ->
            job = launchAndCollectInStarted(totalProfitFlow) { totalProfit ->
                binding.profitView.text = totalProfit.toProfitColorFormat(requireContext(), state.currency)
            }
        }
    }

    // Items other than GroupModel or OrderModel are ignored. A missing account or disabled trading
    // ends the call without any feedback.
    private fun closeItem(item: Any) {
        val account = viewModel.getAccount() ?: return
        if (!config.isTradeEnabled(account)) return

        when (item) {
            is GroupModel -> {
                val order = item.groupOrder.order
                // A group of two or more orders asks to close all orders of its symbol, while a
                // one-order group confirms just that order's ticket.
                if (item.orders.size > 1) {
                    router.showCloseAllConfirmation(childFragmentManager, order.symbol, origin)
                } else {
                    showCloseConfirmation(order)
                }
            }

            is OrderModel -> {
                val order = item.order
                showCloseConfirmation(order)
            }

            else -> Unit
        }
    }

    private fun showCloseConfirmation(order: Order) {
        router.showCloseConfirmation(childFragmentManager, order.ticket, origin = origin)
    }

    private fun showError(t: Throwable) {
        logger.error(t)
        // The error is logged first, then shown as a long toast with its localized message.
        Toast.makeText(context, t.getLocalizedMessage(requireContext()), Toast.LENGTH_LONG).show()
    }

    private fun handleStatus(status: ViewStatus) {
        // Error leaves the skeleton as it is. Only Idle hides it, and only Loading shows it again.
        when (status) {
            is ViewStatus.Error -> showError(status.e)
            is ViewStatus.Idle -> {
                skeleton.hide()
            }

            ViewStatus.Loading -> {
                skeleton.show()
            }
        }
    }
}
