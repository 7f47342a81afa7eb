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
import androidx.recyclerview.widget.ConcatAdapter
import bindinginflaters.bindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import app.cymenex.ui.CymeNexOrdersBinding
import decorators.responsiveListDecorator
import delegatemanagers.createDelegateManager
import app.wrapper.ObjectDelegate
import app.flow13.CoroutineDispatchers
import hidebalance.HideBalanceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lifecycleflow.collectLatestInScope
import lifecycleflow.collectWhenCreated
import app.ui.stoporder.CymeNexOrderAdapter
import app.database.AppHelpers
import app.database.AppServices
import uiextensions.fragmentHeightRatio
import uiextensions.makeCancellable
import app.base3.MapViewModelFactory
import app.flow18.VellaToViewModel

/**
 * Dialog listing the orders of a stop-out: a grouping list followed by the order rows, with the
 * title and dismissal driven by the view model.
 */
class CymeNexOrdersFragment :
    DaggerViewBindingDialogFragment<CymeNexOrdersBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            val cached = bindingInflaters[CymeNexOrdersBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> CymeNexOrdersBinding
            } else {
                val inflateMethod = CymeNexOrdersBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passes false so the inflated root is not attached to the parent during
                // inflation.
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as CymeNexOrdersBinding
                }
                bindingInflaters[CymeNexOrdersBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    // Created lazily on first access, which happens in onViewCreated after viewModelFactory has
    // been injected.
    private val viewModel: VellaToViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var objectDelegate: ObjectDelegate

    @Inject
    lateinit var flagLoader: ObjectDelegate

    @Inject
    lateinit var orderTypeTextFactory: AppHelpers

    @Inject
    lateinit var terminalStringsProvider: AppServices

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    init {
        fragmentHeightRatio()
        makeCancellable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIconClickListener { dismiss() }

        // Applies the bottom system bar inset to the list only once.
        var isInsetApplied = false
        // The flag is local to this view, so a recreated view gets the inset applied again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // Adds to the padding already set, e.g. 16px existing plus a 48px inset gives
                // 64px. Without the flag, each new dispatch would keep growing it.
                binding.orders.updatePadding(bottom = binding.orders.paddingBottom + bottomInset)
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        val delegateManager = createDelegateManager(responsiveListDecorator())
        val ordersAdapter = CymeNexOrderAdapter(flagLoader, orderTypeTextFactory, terminalStringsProvider) {
            viewModel.onModelClick(it)
        }
        // Group items from delegateManager come before the order rows.
        binding.orders.adapter = ConcatAdapter(delegateManager, ordersAdapter)

        collectWhenCreated(this, hideBalanceContext.isHidden.asStateFlow()) { isHide ->
            ordersAdapter.updateHideBalanceState(isHide)
        }

        collectLatestInScope(this, viewModel.dismissEvent) {
            dismiss()
        }

        val orderGroups = viewModel.orderGroups
        // Each stream gets its own coroutine because collect suspends until its flow completes.
        // Collection runs only while the view is started and stops for good when the view is
        // destroyed.
        val orderGroupsOwner = viewLifecycleOwner
        orderGroupsOwner.lifecycleScope.launch {
            orderGroupsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderGroups.collect { delegateManager.items = it }
            }
        }

        val models = viewModel.models
        val modelsOwner = viewLifecycleOwner
        modelsOwner.lifecycleScope.launch {
            modelsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                models.collect { ordersAdapter.items = it }
            }
        }

        val errorsOwner = viewLifecycleOwner
        val errors = ordersAdapter.errors
        errorsOwner.lifecycleScope.launch {
            errorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errors.collect { viewModel.onErrorOccurred(it) }
            }
        }

        val title = viewModel.title
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                title.collect { binding.toolbar.title = it }
            }
        }
    }
}
