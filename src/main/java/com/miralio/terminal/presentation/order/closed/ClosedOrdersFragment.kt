/*
 * Shows a paged list of closed orders. onViewCreated wires the list, puts a loading skeleton over
 * the content, then follows the view model's status to hide or re-show that skeleton while paging
 * data streams into the adapter. Tapping an order opens a details dialog, and the adapter's
 * show-more action asks the view model for more. The injected fields must be set before the view
 * model or adapter is first read, since both are created lazily from them.
 */
package com.miralio.terminal.presentation.order.closed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentClosedOrdersBinding
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ClosedOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.closed.list.views.adapters.ClosedOrdersAdapter
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClosedOrdersFragment : DaggerViewBindingFragment<FragmentClosedOrdersBinding>(
    // Reuses the cached inflater for this binding, or creates one that calls the binding's static inflate reflectively
    (Binding.inflaters[FragmentClosedOrdersBinding::class.java]
        ?: FragmentClosedOrdersBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentClosedOrdersBinding
                }.also { Binding.inflaters[FragmentClosedOrdersBinding::class.java] = it }
            }) as (LayoutInflater, ViewGroup?) -> FragmentClosedOrdersBinding
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var filterContext: OrdersFilterContext

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var flagLoader: FlagLoader

    // Scoped to this fragment, so it outlives view recreation; the factory is read only on first
    // access, after injection.
    private val viewModel by viewModels<ClosedOrdersViewModel> { factory }

    // Created once per fragment instance and reused across view recreations; building it forces
    // the view model into existence to read its flag.
    private val adapter by lazy {
        ClosedOrdersAdapter(
            viewModel.showButtonsInOrderDetails,
            flagLoader,
            instrumentFormatter
        )
    }

    // Built in onViewCreated for each view, because the binding exists only once the view is
    // created.
    private lateinit var skeletonScreen: SkeletonScreen

    // Lays the skeleton_order_list placeholder in white over contentLayout; it needs the current
    // binding, so it is built per view.
    private fun buildSkeletonScreen(): SkeletonScreen =
        Skeleton.bind(binding.contentLayout)
            .color(com.miralio.commons.core.R.color.white)
            .load(R.layout.skeleton_order_list)
            .build()

    private fun setupList() {
        with(binding) {
            listView.layoutManager = LinearLayoutManager(requireContext())
            // Click callbacks are reassigned on every setup, so they always refer to this
            // fragment's current methods.
            listView.adapter = adapter.also {
                it.onOrderClickAction = { order -> showOrderDetails(order) }
                it.onShowMoreClickAction = { viewModel.loadMore() }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list gets its layout manager and adapter before any data or status arrives.
        setupList()

        skeletonScreen = buildSkeletonScreen()
        // Shown right away so the content stays covered until the first Idle status.
        skeletonScreen.show()

        // Bound to the view lifecycle, so updates stop once the view and its skeleton are
        // destroyed.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Idle -> skeletonScreen.hide()
                is ViewStatus.Error -> {
                    // The skeleton is left in its current state here; only Idle hides it.
                    showError(status)
                }
                ViewStatus.Loading -> {
                    skeletonScreen.show()
                }
            }
        }

        // Collection runs in the view's lifecycle scope, so it is cancelled with the view and
        // restarted with the next one.
        viewModel
            .dataFlow
            .onEach { data ->
                adapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // The dialog goes to the child fragment manager with no tag.
    private fun showOrderDetails(order: Order) {
        ClosedOrderDialog.getInstance(
            order,
            viewModel.showButtonsInOrderDetails,
            viewModel.showButtonsInOrderDetails
        )
            .show(childFragmentManager, null)
    }
}
