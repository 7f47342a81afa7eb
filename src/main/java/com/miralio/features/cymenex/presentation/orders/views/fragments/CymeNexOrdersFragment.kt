/*
 * Shows a dialog with a list made of a header section and a paged list of orders, both in one
 * RecyclerView. The header comes from the view model's model flow, and the pages come from its
 * orders flow. Tapping an order does not navigate directly: it goes to the view model, which emits
 * the order back through openOrder, and only then does the router open its details. The
 * balance-hiding flag is passed to the orders adapter. The paging refresh state shows or hides the
 * progress and error views.
 */
package com.miralio.features.cymenex.presentation.orders.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding.inflaters as bindingInflaters
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.features.cymenex.impl.databinding.FragmentCymeNexOrdersBinding as CymeNexOrdersBinding
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.cymenex.presentation.orders.viewmodels.CymeNexOrdersViewModel as VellaToViewModel
import com.miralio.features.cymenex.presentation.orders.views.adapters.CymeNexOrdersAdapter as CymeNexOrderAdapter
import com.miralio.features.cymenex.presentation.orders.views.adapters.CymeNexOrdersInfoAdapter
import com.miralio.features.terminal.api.presentation.utils.OrderTypeTextFactory as AppHelpers
import com.miralio.features.terminal.api.presentation.utils.TerminalStringsProvider as AppServices
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CymeNexOrdersFragment :
    DaggerViewBindingDialogFragment<CymeNexOrdersBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            /**
             * The stored entry is cast without a check. It is whatever was put under this binding
             * class key, which here is the lambda built below.
             */
            val cached = bindingInflaters[CymeNexOrdersBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> CymeNexOrdersBinding
            } else {
                // getMethod throws NoSuchMethodException if the binding has no static
                // inflate(LayoutInflater, ViewGroup, boolean). Boolean::class.javaPrimitiveType is
                // needed so the lookup matches the primitive boolean parameter rather than
                // java.lang.Boolean.
                val inflateMethod = CymeNexOrdersBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static. attachToParent is false, so the
                // caller decides when the view is attached.
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as CymeNexOrdersBinding
                }
                // This run block runs each time a fragment is constructed, so storing the lambda
                // lets later instances skip the reflective lookup.
                bindingInflaters[CymeNexOrdersBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    // Created lazily on first access, which happens in onViewCreated after factory has been
    // injected.
    private val viewModel: VellaToViewModel by viewModels { factory }

    // These are lateinit and field-injected, so reading any of them before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var router: CymeNexRouter

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var orderTypeTextFactory: AppHelpers

    @Inject
    lateinit var terminalStringsProvider: AppServices

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIconClickListener { dismiss() }

        // Applies the bottom system bar inset to the list only once.
        var isInsetApplied = false
        // The flag is local to this call, so a recreated view applies the inset again. Without the
        // flag, each new insets dispatch would add to the padding already added, for example 16
        // plus a 48 inset gives 64, then 112.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                binding.orders.updatePadding(bottom = binding.orders.paddingBottom + bottomInset)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // The header adapter comes first in the ConcatAdapter, so its info row sits above the
        // orders.
        val delegateManager = ListDelegationAdapter(CymeNexOrdersInfoAdapter())
        val ordersAdapter = CymeNexOrderAdapter(flagLoader, orderTypeTextFactory, terminalStringsProvider) {
            viewModel.openOrder(it.eventOrder)
        }
        binding.orders.adapter = ConcatAdapter(delegateManager, ordersAdapter)

        launchAndCollectInCreated(hideBalanceContext.listener()) { isHide ->
            ordersAdapter.hideBalance = isHide
        }

        // A picked order opens its closed order details once; the view model then clears it.
        launchAndCollectInStarted(viewModel.openOrder) { order ->
            if (order != null) {
                viewModel.onOpenOrder()
                router.openClosedOrder(order)
            }
        }

        // A failed lookup, such as an order of an MT4 account, is shown once and then cleared.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status is ViewStatus.Error) {
                showError(status)
                viewModel.clearStatus()
            }
        }

        // Each emitted header model replaces the whole header list with a list of exactly one
        // item.
        val orderGroups = viewModel.model
        val orderGroupsOwner = viewLifecycleOwner
        orderGroupsOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on start.
            // The view lifecycle scope ends everything when the view is destroyed.
            orderGroupsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderGroups.collect { delegateManager.setItems(listOf(it)) }
            }
        }

        val models = viewModel.orders
        val modelsOwner = viewLifecycleOwner
        modelsOwner.lifecycleScope.launch {
            modelsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends while a PagingData is in use. collectLatest cancels that
                // call when a newer PagingData arrives, where a plain collect would wait.
                models.collectLatest { ordersAdapter.submitData(it) }
            }
        }

        // Only the refresh state drives the progress and error views; the retry reloads the pages.
        binding.errorButton.setOnClickListener { viewModel.refresh() }
        val errorsOwner = viewLifecycleOwner
        val errors = ordersAdapter.loadStateFlow
        errorsOwner.lifecycleScope.launch {
            errorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errors.collect { states ->
                    val refresh = states.refresh
                    // Loading and Error cannot both be true, so at most one view shows. NotLoading
                    // hides both.
                    binding.progress.isVisible = refresh is LoadState.Loading
                    binding.errorLayout.isVisible = refresh is LoadState.Error
                }
            }
        }
    }
}
