/*
 * Shows a list of closed orders from ClosedOrdersViewModel that grows through loadMore, with a
 * skeleton placeholder over the content while data loads. onViewCreated first registers the list's
 * three delegates, then binds and shows the skeleton, then handles the view model's state and
 * orders streams. Tapping an order row opens a ClosedOrderDialog, and the load-more row asks the
 * view model for the next page.
 */
package com.miralio.android.pa.presentation.order.closed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.android.pa.widget.DelegateRecyclerView
import javax.inject.Inject
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.ClosedOrderItemDelegate
import unnamed.ClosedOrdersSectionDelegate
import unnamed.ClosedOrdersViewModel
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.LoadMoreDelegate
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.presentation.mvvm.ViewModelFactory

class ClosedOrdersFragment : DaggerBaseFragment(R.layout.fragment_closed_orders) {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var userConfig: Navigator

    private val viewModel by viewModels<ClosedOrdersViewModel>(
        factoryProducer = { factory }
    )

    /**
     * Built in onViewCreated for each view, so it binds to that view's content layout.
     */
    private lateinit var skeleton: SkeletonScreen

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here: setupList reads the fragment's view, and each of its !! would throw
        // before onCreateView has returned a view.
        setupList()

        skeleton = Skeleton.bind(view.findViewById<View>(R.id.contentLayout))
            .color(R.color.white)
            .load(R.layout.fragment_trading_analytics_list_skeleton)
            .build()
        skeleton.show()

        viewModel.state
            .i(viewLifecycleOwner) {
                // Error states are checked first and show the empty state. Of the rest, a success
                // hides the skeleton and the loading state shows it again, while any other state
                // leaves it as it is.
                if (it is ErrorWithAction) {
                    showEmptyState(it)
                } else when (it) {
                    is CalendarLoadSuccess -> skeleton.hide()
                    ProfitLossResultLoading -> skeleton.show()
                }
            }

        viewModel.orders
            .i(viewLifecycleOwner) { newEntries ->
                skeleton.hide()

                // Each new list replaces the adapter data and also hides the skeleton, so the
                // skeleton goes away even if no success state arrives.
                this.view?.findViewById<DelegateRecyclerView>(R.id.listView)!!.setData(newEntries)

                // An empty list, for example when the first load finds no orders, shows
                // emptyLayout, and any entries hide it.
                this.view?.findViewById<View>(R.id.emptyLayout)!!.visibility = if (newEntries.isEmpty()) View.VISIBLE else View.GONE
            }
    }

    private fun setupList() {
        view?.findViewById<DelegateRecyclerView>(R.id.listView)!!.layoutManager = LinearLayoutManager(requireContext())

        view?.findViewById<DelegateRecyclerView>(R.id.listView)!!.addDelegate(
            ClosedOrderItemDelegate().apply {
                // The dialog is shown through the child fragment manager, so this fragment becomes
                // its parentFragment, which the dialog checks for DismissListener when it closes.
                setOnOrderClickListener {
                    ClosedOrderDialog.create(it.order)
                        .show(childFragmentManager, null)
                }
            }
        )

        view?.findViewById<DelegateRecyclerView>(R.id.listView)!!.addDelegate(ClosedOrdersSectionDelegate())

        view?.findViewById<DelegateRecyclerView>(R.id.listView)!!.addDelegate(
            LoadMoreDelegate().apply {
                setOnLoadMoreListener {
                    viewModel.loadMore()
                }
            }
        )
    }
}
