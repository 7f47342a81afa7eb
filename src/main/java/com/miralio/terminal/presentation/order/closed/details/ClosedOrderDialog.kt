/*
 * Shows a closed order's details in a bottom sheet that opens fully expanded. Content stays hidden
 * behind a loading view until the view model reports idle, and the dialog dismisses itself on
 * error. getInstance packs the order and a params parcel into the arguments bundle, and params is
 * read lazily from that bundle to decide whether the chart button shows. Each order the view model
 * emits fills the order view and links its chart button to the router. A flow of the event state,
 * collected only while started, toggles the explore event row.
 */
package com.miralio.terminal.presentation.order.closed.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.LiveDataHost
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.utils.boundToView
import com.miralio.core.utils.observe
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.databinding.DialogClosedOrderDetailsBinding
import com.miralio.features.terminal.impl.analytics.ClosedOrderDetails
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.ClosedOrderViewModel
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ClosedOrderDialog : DaggerViewBindingBottomSheetFragment<DialogClosedOrderDetailsBinding>(
    // Reflective inflater for the binding class, cached in Binding.inflaters
    (Binding.inflaters[DialogClosedOrderDetailsBinding::class.java] ?: run {
        /**
         * getMethod throws NoSuchMethodException unless the binding class has a public inflate
         * taking exactly these parameter types; the primitive boolean class is required because
         * the binding's inflate takes a primitive, not a boxed Boolean.
         */
        val method = DialogClosedOrderDetailsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is always false, so
         * the parent is used only for layout params.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as DialogClosedOrderDetailsBinding
        }
        /**
         * Later instances find this entry and skip the reflective lookup; the unchecked cast below
         * narrows the stored ViewBinding-returning function to this binding type.
         */
        Binding.inflaters[DialogClosedOrderDetailsBinding::class.java] = inflate
        inflate
    }) as (LayoutInflater, ViewGroup?) -> DialogClosedOrderDetailsBinding
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var flagLoader: FlagLoader

    // The factory lambda reads the lateinit factory, so viewModel must not be touched before
    // injection has set it, or the read throws.
    private val viewModel: ClosedOrderViewModel by viewModels { factory }

    // Evaluated once, on first use; a missing params entry makes the non-null assertion throw a
    // NullPointerException.
    private val params: ClosedOrderParams by lazy {
        val bundle = requireArguments()
        // From API 33 the typed BundleCompat lookup is used, and older versions fall back to the
        // untyped deprecated getParcelable.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, EXTRA_PARAMS, ClosedOrderParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_PARAMS)
        }
        parcelable!! as ClosedOrderParams
    }

    // BottomSheetHost calls requireDialog() in its init, so bottomSheet must first be read only
    // once the dialog exists, as expandBottomSheet does from onViewCreated.
    private val bottomSheet by boundToView {
        BottomSheetHost()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        // Apply the system bar bottom inset as padding only once
        var bottomInsetApplied = false
        // The insets are returned unconsumed, so child views still receive them; a 48 px bottom
        // system bar on the first dispatch gives 48 px bottom padding, and later values are
        // ignored.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetView, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!bottomInsetApplied) {
                insetView.setPadding(
                    insetView.paddingLeft,
                    insetView.paddingTop,
                    insetView.paddingRight,
                    insets.bottom
                )
                bottomInsetApplied = true
            }
            windowInsets
        }
        expandBottomSheet()
        // An Error dismisses with state loss allowed, so closing still works after the fragment's
        // state has been saved.
        viewModel.closedOrderState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewStatus.Loading -> {
                    binding.contentView.isVisible = false
                    binding.loadingView.isVisible = true
                }

                is ViewStatus.Error -> {
                    dismissAllowingStateLoss()
                }

                is ViewStatus.Idle -> {
                    binding.contentView.isVisible = true
                    binding.loadingView.isVisible = false
                }
            }
        }
        // Runs for each emitted order and replaces the chart click handler, so the handler always
        // uses the latest order's account and symbol.
        ObserverImpl(viewLifecycleOwner, viewModel.order) { closedOrder ->
            binding.closedOrderView.setModel(flagLoader, closedOrder)
            val showViewChartButton = params.showViewChartButton
            binding.closedOrderView.setViewChartButtonVisible(showViewChartButton)
            binding.closedOrderView.onViewChartButtonClick = {
                router.goTrade(
                    requireActivity(),
                    closedOrder.account,
                    closedOrder.symbol,
                    ClosedOrderDetails,
                )
                dismissAllowingStateLoss()
            }
        }
        // The explore event row is visible whenever the view model's event state is non-null.
        val exploreCymeNexVisibleFlow = viewModel.cymeNexState.map { it != null }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                exploreCymeNexVisibleFlow.collect { isVisible ->
                    binding.closedOrderView.setExploreCymeNexEventVisible(isVisible)
                }
            }
        }
        binding.closedOrderView.onExdCompensationClick = {
            showExdCompensationInfo()
        }
        binding.closedOrderView.onExploreCymeNexEventClick = {
            viewModel.openCymeNexEvent()
        }
    }

    private fun expandBottomSheet() = with(bottomSheet.behavior) {
        // With skipCollapsed set, dragging the expanded sheet down hides it instead of stopping at
        // a collapsed height.
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showExdCompensationInfo() {
        // Shown in childFragmentManager, so the information sheet belongs to this dialog and is
        // destroyed with it.
        InformationBottomSheetDialogFragment.newInstance(
            title = com.miralio.features.terminal.impl.R.string.closed_order_view_label_exd_compensation,
            description = com.miralio.features.terminal.impl.R.string.closed_order_view_label_exd_compensation_description,
        ).show(childFragmentManager, null)
    }

    // Delegates LiveDataHost to one built for this dialog, and only captures the dialog's
    // behavior; the cast throws ClassCastException if the dialog is not a BottomSheetDialog.
    private inner class BottomSheetHost : LiveDataHost by LiveDataHost(this@ClosedOrderDialog) {

        val behavior: BottomSheetBehavior<FrameLayout>

        init {
            behavior = (requireDialog() as BottomSheetDialog).behavior
        }
    }

    companion object {

        const val EXTRA_ORDER: String = "order"
        const val EXTRA_PARAMS: String = "params"

        fun getInstance(
            order: Order,
            showViewChartButton: Boolean = true,
            showExploreCymeNexButton: Boolean = false,
        ): ClosedOrderDialog {
            val dialog = ClosedOrderDialog()
            // bundleOf throws IllegalArgumentException for a value type it cannot store, so the
            // order must be parcelable or serializable.
            dialog.arguments = bundleOf(
                EXTRA_ORDER to order,
                EXTRA_PARAMS to ClosedOrderParams(
                    showViewChartButton = showViewChartButton,
                    showCymeNexExploreButton = showExploreCymeNexButton,
                )
            )
            return dialog
        }
    }
}
