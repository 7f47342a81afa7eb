/*
 * Shows a closed order's details in a bottom sheet. Its binding comes from a reflective inflater
 * whose lambda is kept in the shared ViewBindingInflaters map, so the reflective lookup of inflate
 * runs only when that map has no entry for this binding class. In onViewCreated it sets up window
 * insets and the sheet behavior, and hides the drag handle when a back-press target accepts this
 * dialog. It then starts collecting three view-model flows tied to the view lifecycle and assigns
 * two callbacks that ClosedOrderView fires from its buttons.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import backpress.BackPressTarget
import bindingcache.ViewBindingInflaters
import app.closedorder.ui.BottomSheetHolder
import closedorderdialog.ClosedOrderCollectLambda
import app.closedorder.ui.ClosedOrderDialogLambda
import app.closedorder.ui.ClosedOrderLifecycleObserver
import app.closedorder.ui.ClosedOrderStateCollector
import closedorderdialog.InsetsListener
import closedorderdialog.StartedCollectLambda
import provider.FlowTransformer
import provider.CymeNexViewModel
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.feature.flags.EdgeToEdgeUtils
import flowcollect.collectLatestInScope
import terminal.account.view.FlowKindWrapper
import app.crypto.InformationDialogs
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.wrapper.ObjectDelegate
import sharedlambdas.ViewLambda
import terminalbinding.ClosedOrderDialogBinding
import uiext.gone
import app.base3.MapViewModelFactory

class ClosedOrderDialog : DaggerViewBindingBottomSheetFragment<ClosedOrderDialogBinding>(closedOrderDialogInflater()) {

    /**
     * Resolved lazily on first access, which happens in onViewCreated; viewModels scopes the
     * instance to this fragment.
     */
    private val viewModel: CymeNexViewModel by viewModels(factoryProducer = ClosedOrderDialogLambda(this, 0))

    /**
     * Computed once, on first read, and reused afterwards.
     */
    private val args by lazy(ClosedOrderDialogLambda(this, 1))

    private val viewScope: BottomSheetHolder by ClosedOrderLifecycleObserver(ViewLambda(22, this), this)

    /**
     * lateinit: reading any of these injected fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var router: ObjectDelegate
    
    @Inject
    lateinit var navigator: InformationDialogs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.setHandleViewReady(this)

        // Handed to the listener as a mutable flag holder, so a value it records survives from one
        // inset dispatch to the next.
        val insetsApplied = Ref.BooleanRef()
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), InsetsListener(insetsApplied))

        val behavior = viewScope.bottomSheetBehavior
        behavior.J = true
        behavior.L(3)

        // Nearest parent fragment implementing BackPressTarget, else the activity if it does
        fun findBackPressTarget(): BackPressTarget? {
            // The walk starts at this fragment itself and then climbs parentFragment, and the
            // first match wins; the activity is tried only when no fragment in the chain matches.
            var backPressTarget: BackPressTarget? = null
            var targetFragment: Fragment? = this
            while (targetFragment != null) {
                if (targetFragment is BackPressTarget) {
                    backPressTarget = targetFragment
                    break
                }
                targetFragment = targetFragment.parentFragment
            }
            if (backPressTarget == null) {
                backPressTarget = activity as? BackPressTarget
            }
            return backPressTarget
        }

        // When no target is found, nothing happens here and the handle stays as inflated.
        findBackPressTarget()?.let { backPressTarget ->
            if (backPressTarget.onBackPressed(this)) {
                // Only the handle view is hidden; the rest of the sheet is untouched.
                binding.closedOrderView.binding.handleView.gone()
            }
        }

        // Observe order data
        collectLatestInScope(viewModel.order, ClosedOrderCollectLambda(this, null, 0))

        // Observe closedOrderState data
        ClosedOrderStateCollector(
            viewLifecycleOwner,
            FlowKindWrapper(viewModel.closedOrderState, 7),
            ClosedOrderCollectLambda(this, null, 1)
        )

        val cymeNexFlow = FlowTransformer(viewModel.cymeNexState, 0)
        // Captured once so that the scope launching the job and the owner passed to the block are
        // the same; lifecycleScope cancels the job when this view lifecycle is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch(
            block = StartedCollectLambda(lifecycleOwner, Lifecycle.State.STARTED, cymeNexFlow, null, this)
        )

        // ClosedOrderView reads these properties at click time, so assigning them after its
        // constructor has installed the listeners is enough.
        binding.closedOrderView.onExdCompensationClick = ClosedOrderDialogLambda(this, 2)
        binding.closedOrderView.onExploreCymeNexEventClick = ClosedOrderDialogLambda(this, 3)
    }

    companion object
}

// Reflective inflater for the dialog binding, cached per binding class
@Suppress("UNCHECKED_CAST")
private fun closedOrderDialogInflater(): (LayoutInflater, ViewGroup?) -> ClosedOrderDialogBinding {
    // Shared cache keyed by binding class.
    val inflaters = ViewBindingInflaters.inflaters
    val cached = inflaters[ClosedOrderDialogBinding::class.java]
    val inflater: (LayoutInflater, ViewGroup?) -> ClosedOrderDialogBinding
    if (cached != null) {
        inflater = cached as (LayoutInflater, ViewGroup?) -> ClosedOrderDialogBinding
    } else {
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean). invoke gets a
        // null receiver because the method is static, and passing false leaves attaching to the
        // caller.
        val inflateMethod = ClosedOrderDialogBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        inflater = { layoutInflater, parent ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as ClosedOrderDialogBinding
        }
        // Stored so that the next call for this class skips the reflective lookup.
        inflaters[ClosedOrderDialogBinding::class.java] = inflater
    }
    return inflater
}
