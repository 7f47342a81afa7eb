/*
 * Lists open orders in an expandable list of groups and turns taps into actions: close all for a
 * symbol, partial close, edit, or opening the terminal on an order's symbol. The presenter pushes
 * grouped orders through showOrders and errors through showError, and confirmed actions go back to
 * it through closeAll and closeOrder. The adapter, listeners and labels are set up before the
 * presenter is attached, and the presenter is detached before the view is destroyed.
 */
package com.miralio.android.pa.terminal.order.opened

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.order.edit.EditOrderActivity
import com.miralio.android.pa.terminal.terminal.TerminalActivity
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.OrderListAdapter
import unnamed.OrderListItem
import unnamed.OrderListPresenter
import unnamed.OrderListView
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.getMessage
import com.miralio.android.uikit.utils.setVisible
import unnamed.showCloseAllDialog
import unnamed.showPartialCloseDialog

class OrderListFragment : DaggerBaseFragment(R.layout.fragment_order_list), OrderListView {

    @Inject
    lateinit var presenter: OrderListPresenter

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var config: AppConfig

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reused if
     * the view is recreated.
     */
    private val adapter = OrderListAdapter()

    override fun showOrders(orders: List<List<OrderListItem>>) {
        // Only the outer list is checked, so a single empty group still hides the empty view and
        // shows the header.
        requireView().findViewById<TextView>(R.id.emptyView).setVisible(orders.isEmpty())
        requireView().findViewById<LinearLayout>(R.id.headerLayout).setVisible(orders.isNotEmpty())
        adapter.setOrders(orders)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(context, error.getMessage(requireContext()), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first item's symbol is used, for both the dialog and closeAll. An empty list,
        // or a fragment with no context, shows nothing.
        adapter.setOnCloseAllClick { list ->
            if (list.isNotEmpty()) {
                context?.showCloseAllDialog(list.first().symbol) { presenter.closeAll(list.first().symbol) }
            }
        }
        adapter.setOnSymbolClick {
            TerminalActivity.start(requireActivity(), it.order.symbol, it.order.id)
        }
        adapter.setOnPartialCloseClick { item, volume ->
            context?.showPartialCloseDialog(
                order = item.order,
                leverage = account.leverage,
                minVolume = volume,
                step = config.lotStep,
                onOkClick = { presenter.closeOrder(item) }
            )
        }

        adapter.setOnEditClick {
            EditOrderActivity.start(requireActivity(), it.order)
        }

        requireView().findViewById<ExpandableListView>(R.id.listView).setAdapter(adapter)
        requireView().findViewById<ExpandableListView>(R.id.listView).setGroupIndicator(null)
        // Joins the profit label string and the account currency with a comma and a space.
        requireView().findViewById<TextView>(R.id.profitLabelView).text = (getString(R.string.order_list_view_label_pl) + ", " + account.currency)
        requireView().findViewById<ExpandableListView>(R.id.listView).setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val order = adapter.getChildOrder(groupPosition, childPosition)
            EditOrderActivity.start(requireActivity(), order)
            true
        }
        // A group with an order opens the editor and returns true, which consumes the click so the
        // group does not expand or collapse. A null order returns false and leaves the default
        // toggle to the list.
        requireView().findViewById<ExpandableListView>(R.id.listView).setOnGroupClickListener { _, _, groupPosition, _ ->
            val order = adapter.getGroupOrder(groupPosition)
            if (order != null) {
                EditOrderActivity.start(requireActivity(), order)
                true
            } else {
                false
            }
        }
        // Attaching last means the adapter, listeners and labels are already in place whenever the
        // presenter calls back.
        presenter.attach(this)
    }
}
