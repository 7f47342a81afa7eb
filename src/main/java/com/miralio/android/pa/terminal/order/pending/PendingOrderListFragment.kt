/*
 * Shows pending orders in a RecyclerView and acts as the view for PendingOrderListPresenter.
 * onViewCreated sets up the list. It routes order taps to the presenter, settings taps to a dialog
 * and edit taps to EditOrderActivity. Only then does it attach the presenter, which sends results
 * back through showOrders and showError. The presenter is detached in onDestroyView before the
 * view is torn down.
 */
package com.miralio.android.pa.terminal.order.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.order.edit.EditOrderActivity
import com.miralio.android.pa.terminal.order.settings.SettingsOrderFragment
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.co
import unnamed.ErrorMessageMapper
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.OrderListAdapter
import unnamed.PendingOrderItem
import unnamed.PendingOrderListPresenter
import unnamed.PendingOrderListView
import unnamed.ViewUtils

class PendingOrderListFragment : DaggerBaseFragment(), PendingOrderListView {

    @Inject
    lateinit var presenter: PendingOrderListPresenter

    /**
     * Created with the fragment rather than the view, so the same adapter is set on each new
     * RecyclerView built in onViewCreated.
     */
    private val adapter = OrderListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pending_order_list, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = requireView().findViewById<RecyclerView>(R.id.listView)
        listView.adapter = adapter
        listView.addItemDecoration(co(listView.context, 1))

        adapter.setOnOrderClick { presenter.onOrderClick(it) }
        adapter.setOnSettingsClick { showSettings(it.order) }
        adapter.setOnEditClick { EditOrderActivity.start(requireActivity(), it.order) }

        // Attached last, so orders delivered straight away find the adapter and its click handlers
        // already in place.
        presenter.attach(this)
    }

    override fun showError(throwable: Throwable) {
        val context = requireContext()
        Toast.makeText(context, ErrorMessageMapper.map(throwable, context), Toast.LENGTH_SHORT).show()
    }

    override fun showOrders(orders: List<PendingOrderItem>) {
        // Exactly one of the empty text and the header shows: an empty list shows only emptyView,
        // any other list only headerLayout.
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.emptyView), orders.isEmpty())
        ViewUtils.setVisible(requireView().findViewById<LinearLayout>(R.id.headerLayout), orders.isNotEmpty())

        adapter.setItems(orders)
    }

    private fun showSettings(order: Order) {
        // Shown on the child fragment manager, so the dialog belongs to this fragment; the order
        // travels in its arguments.
        SettingsOrderFragment.newInstance(order).show(childFragmentManager, "ORDER_SETTINGS")
    }
}
