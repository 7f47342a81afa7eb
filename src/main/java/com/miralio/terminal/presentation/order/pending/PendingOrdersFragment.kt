/*
 * Shows the pending orders as a list that switches between a loading skeleton, the orders and an
 * empty state, driven by the view model's status and orders streams. The list gets its decoration
 * and delegate before any orders are observed; the delegate reports row clicks and close requests
 * back here. A click goes to the nearest enclosing OrderClickListener. A close asks the user to
 * confirm, then deletes the order in a coroutine tied to the view and shows an overlay message if
 * the deletion fails.
 */
package com.miralio.terminal.presentation.order.pending

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.core.R as CoreR
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.widget.Decorators
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentPendingOrdersBinding
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.OrderClickListener
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.OrderModel
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.PendingOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.delegates.PendingOrdersDelegate
import com.miralio.terminal.presentation.trade.message.PendingOrderDeleteFailedMessage
import com.miralio.terminal.presentation.trade.message.showDeleteConfirmation
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Displays a list of pending orders.
 */
public class PendingOrdersFragment : DaggerViewBindingFragment<FragmentPendingOrdersBinding>(pendingOrdersInflater()) {

    // region DI
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Only its symbol is read, to decide the delegate's third argument.
     */
    @Inject
    lateinit var filterContext: OrdersFilterContext

    /**
     * Passed straight to the list delegate.
     */
    @Inject
    lateinit var flagLoader: FlagLoader

    /**
     * Used only to report failed deletions over the root view.
     */
    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var router: TerminalRouter
    // endregion

    // region state
    internal val viewModel: PendingOrdersViewModel by viewModels { factory }

    /**
     * Built in onViewCreated for each new view, because binding.contentLayout exists only once
     * the view is created.
     */
    private lateinit var skeleton: SkeletonScreen
    // endregion

    // region lifecycle
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so the delegate is attached before the list is given any orders.
        setupList()

        // Observe the view status and the orders to update the UI.
        skeleton = Skeleton.bind(binding.contentLayout)
            .color(CoreR.color.white)
            .load(R.layout.skeleton_order_list)
            .build()
        // Shown at once, so the placeholder appears before the first status arrives.
        skeleton.show()
        // Statuses other than Error, Loading and Idle leave the skeleton as it is.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> showError(status)
                ViewStatus.Loading -> skeleton.show()
                is ViewStatus.Idle -> skeleton.hide()
                else -> Unit
            }
        }
        // Any emission hides the skeleton, even if the last status was Loading, because the data
        // itself ends the wait.
        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            skeleton.hide()
            // The whole list is replaced with a mutable copy, so rows are never patched one by
            // one.
            binding.listView.reset(orders.toMutableList())
            // An empty emission hides nothing in the list but shows the empty layout; any
            // non-empty one hides it.
            binding.emptyLayout.isVisible = orders.isEmpty()
        }
    }
    // endregion

    internal fun setupList() {
        // add decorations
        binding.listView.addItemDecoration(Decorators.createMaterialItemDecorator(requireContext()))

        // create delegate
        val delegate = PendingOrdersDelegate(viewLifecycleOwner, flagLoader, filterContext.symbol == null)
        // Both callbacks are method references, so the delegate calls back into this fragment
        // instance.
        delegate.onClick = ::onOrderClicked
        delegate.onClose = ::onClose

        // add delegate
        binding.listView.addDelegate(delegate)
    }

    /**
     * The nearest ancestor wins: if a parent fragment and the activity both implement
     * OrderClickListener, only the parent gets the click, and with no listener at all the click is
     * dropped.
     */
    private fun onOrderClicked(order: Order) {
        // Look for a click listener among the parent fragments, then the activity.
        var fragment: Fragment? = this
        var listener: OrderClickListener? = null
        while (fragment != null) {
            if (fragment is OrderClickListener) {
                listener = fragment
                break
            }
            fragment = fragment.parentFragment
        }
        if (listener == null) {
            listener = activity as? OrderClickListener
        }
        listener?.onOrderClick(order)
    }

    private fun onClose(orderModel: OrderModel) {
        // Nothing is deleted unless the user confirms the dialog.
        requireContext().showDeleteConfirmation {
            deleteOrderWithFeedback(orderModel)
        }
    }

    internal fun deleteOrderWithFeedback(orderModel: OrderModel) {
        // The launch runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.deleteOrder(orderModel.order)
            } catch (throwable: Throwable) {
                // The failure message is anchored to binding.root, so it is skipped once the view
                // is gone.
                if (view == null) return@launch
                messagesOverlay.show(binding.root, PendingOrderDeleteFailedMessage(requireContext(), throwable))
            }
        }
    }
}

// Returns the cached binding inflater, creating and caching a reflective one if absent.
private fun pendingOrdersInflater(): (LayoutInflater, ViewGroup?) -> FragmentPendingOrdersBinding {
    // The cache is keyed by binding class, so once an inflater is stored, later fragment instances
    // reuse it without reflection.
    val cached = Binding.inflaters[FragmentPendingOrdersBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentPendingOrdersBinding
    }
    // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) method.
    val method = FragmentPendingOrdersBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    // Passes a null receiver because inflate is static, and false so the binding's root is not
    // attached to the container here.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentPendingOrdersBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentPendingOrdersBinding
    }
    // Stored so the reflective lookup is not repeated on the next construction.
    Binding.inflaters[FragmentPendingOrdersBinding::class.java] = inflater
    return inflater
}
