/*
 * Shows the current account's open orders in a list with a loading skeleton, opening a detail
 * dialog when a row is tapped and a close action when a row is swiped. onViewCreated builds the
 * adapter and swipe handler first, then binds the skeleton, then observes the view model's state
 * and order list. State changes drive the skeleton and error toasts, while each order list fills
 * the adapter and toggles the empty layout. Tap and swipe both branch on the account platform: MT5
 * accounts get in-app dialogs that call the view model's close methods, and other accounts get a
 * different dialog or a prompt to open account details.
 */
package com.miralio.android.pa.presentation.order.open

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.Platform
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog
import com.miralio.android.pa.presentation.order.open.details.OpenOrderDialog
import com.miralio.android.pa.terminal.data.exception.getLocalizedMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.AlertDialogBuilder
import unnamed.AppConfig
import androidx.core.content.ContextCompat
import unnamed.FilterContext
import com.miralio.android.pa.navigation.Navigator
import unnamed.OpenOrdersViewModel
import unnamed.OrderDialogs
import unnamed.OrderGroupItem
import unnamed.OrderItem
import unnamed.OrdersAdapter
import unnamed.OrdersAdapterEmpty
import unnamed.OrdersAdapterLoading
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.SwipeCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory

class OpenOrdersFragment : DaggerBaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var filterContext: FilterContext

    @Inject
    lateinit var config: AppConfig

    private val viewModel by viewModels<OpenOrdersViewModel> { factory }
    // Built in onViewCreated for each view, so it binds to that view's content layout.
    private lateinit var skeleton: SkeletonScreen

    private lateinit var adapter: OrdersAdapter

    private fun initOrdersList() {
        // An active filter selects OrdersAdapterLoading and no filter selects OrdersAdapterEmpty.
        // Both take viewLifecycleOwner, so this must run only after the view exists, as it does
        // from onViewCreated.
        adapter = if (filterContext.activeFilter != null) {
            OrdersAdapterLoading(viewLifecycleOwner)
        } else {
            OrdersAdapterEmpty(viewLifecycleOwner)
        }

        requireView().findViewById<RecyclerView>(R.id.listView).also { listView ->
            listView.layoutManager = LinearLayoutManager(requireContext())
            adapter.setOnOrderClick { item ->
                lifecycleScope.launch {
                    val account = viewModel.getCurrentAccount()
                    // A null account falls through to Mt4OpenOrderDialog, as does any platform
                    // other than MT5.
                    if (account?.platform == Platform.MT5) {
                        OpenOrderDialog.newInstance(item).show(childFragmentManager, null)
                    } else {
                        Mt4OpenOrderDialog.newInstance(item).show(childFragmentManager, null)
                    }
                }
            }
            listView.adapter = adapter
            // The instance is not stored; the list view is passed to it through the SwipeCallback
            // constructor.
            SwipeActions(listView)
        }
    }

    private fun showOrders(items: List<OrderGroupItem>) {
        // Every emission hides the skeleton, including an empty list, which shows emptyLayout
        // instead of rows.
        skeleton.hide()
        adapter.setItems(items)
        requireView().findViewById<View>(R.id.emptyLayout).isVisible = items.isEmpty()
    }

    /**
     * Reached only from a swipe close on a non-MT5 account; the positive button opens the account
     * details screen and cancel just dismisses.
     */
    private fun showCloseDialog(account: AccountModel) {
        AlertDialogBuilder(requireContext())
            .setMessage(R.string.account_open_orders_view_text_close_mt4)
            .setPositiveButton(R.string.account_open_orders_view_button_launch) { _, _ ->
                navigator.openAccount(requireActivity(), account, AccountScreen.ACCOUNT_DETAILS)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * An error logs and shows a toast but leaves the skeleton as it is; only success hides it and
     * loading shows it.
     */
    private fun handleState(state: CalendarLoadState) {
        when (state) {
            is ErrorWithAction -> showError(state.e)
            is CalendarLoadSuccess -> skeleton.hide()
            ProfitLossResultLoading -> skeleton.show()
        }
    }

    private fun showError(error: Throwable) {
        lifecycleLog.logError(error)
        Toast.makeText(context, error.getLocalizedMessage(requireContext()), Toast.LENGTH_LONG).show()
    }

    inner class SwipeActions(view: RecyclerView) : SwipeCallback(view) {

        // Only rows inside the adapter's range can be swiped
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // For example, a holder whose position is RecyclerView.NO_POSITION (-1) gets 0,
            // meaning no swipe direction.
            return if (viewHolder.absoluteAdapterPosition < adapter.itemCount && viewHolder.absoluteAdapterPosition >= 0) {
                super.getSwipeDirs(recyclerView, viewHolder)
            } else {
                0
            }
        }

        override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {
            // Returning without adding anything leaves the row with no underlay button.
            if (viewHolder.absoluteAdapterPosition >= adapter.itemCount) return

            val item = adapter.getItem(viewHolder.absoluteAdapterPosition)
            // Anything that is not an OrderGroupItem counts as one order. A group holding 3 orders
            // gives "close all", and a group holding 1 gives "close".
            val count = (item as? OrderGroupItem)?.orders?.size ?: 1
            val buttonText = if (count > 1) {
                R.string.open_orders_view_button_close_all
            } else {
                R.string.open_orders_view_button_close
            }

            // The button's callback receives the row position and passes it to onCloseClicked.
            underlayButtons.add(
                UnderlayButton(
                    requireContext(),
                    R.drawable.tl_ic_close,
                    getString(buttonText),
                    ContextCompat.getColor(requireActivity(), R.color.c_danger),
                    { position -> onCloseClicked(position) }
                )
            )
        }

        private fun onCloseClicked(position: Int) {
            // Without a current account the tap does nothing.
            val account = viewModel.getCurrentAccount() ?: return
            if (account.platform == Platform.MT5) {
                // The item is looked up again at the clicked position when the button is pressed,
                // not taken from when the button was built.
                val target = adapter.getItem(position) ?: return
                if (target is OrderGroupItem) {
                    // A group with more than one order confirms closing every order for its
                    // symbol; a single-order group closes its summary order.
                    if (target.orders.size > 1) {
                        OrderDialogs.confirmCloseAll(requireContext(), target.summary.symbol) {
                            viewModel.closeAllBySymbol(target.summary.symbol)
                        }
                    } else {
                        OrderDialogs.confirmClose(requireContext()) {
                            viewModel.closeOrder(target.summary)
                        }
                    }
                } else if (target is OrderItem) {
                    // The profit shown is the current profitState value when present, otherwise
                    // the order's stored profit. Confirming closes this item.
                    OrderDialogs.showOrderDetails(
                        requireContext(),
                        target.order,
                        account.serverType,
                        (target.profitState.value as Double?) ?: target.order.profit,
                        config.isBoundsVisible
                    ) {
                        viewModel.closeOrder(target)
                    }
                }
            } else {
                showCloseDialog(account)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_open_orders, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initOrdersList()
        // The skeleton must exist before the state observer below runs, since handleState calls
        // show and hide on it.
        skeleton = Skeleton.bind(view.findViewById<View>(R.id.contentLayout)).apply {
            color(R.color.white)
            load(R.layout.fragment_trading_analytics_list_skeleton)
        }.build()
        // Shown at once, and it stays until a success state or the first order list hides it.
        skeleton.show()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.getOrders().observe(viewLifecycleOwner) { items ->
            showOrders(items)
        }
    }
}
