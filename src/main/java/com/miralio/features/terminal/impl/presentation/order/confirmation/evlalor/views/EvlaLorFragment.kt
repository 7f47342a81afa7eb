/*
 * Shows a bottom sheet whose swipeable list and loading state come from
 * CloseModeViewModel.uiState, and whose two buttons ask the view model to select small orders or
 * all orders. While isClosingAll is true, setLoading disables both buttons and stops the dialog
 * from being cancelled. Messages from resultFlow appear over the activity's root view through
 * MessagesOverlay, and any closeEvents emission dismisses the sheet. attachBottomView must assign
 * bottomLayoutBinding before the parent-behavior layout, the state collector and the click
 * listeners read it.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bottomsheet.attachBottomView
import app.codec.fragmentDpToPxInt
import app.config.CloudConfig
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.flow.collectLatestWithLifecycle
import app.pricealerts.binding.ButtonsBinding
import trading.closemode.CloseModeViewModel
import com.miralio.core.presentation.messages.MessagesOverlay
import app.ui.binding5.EvlaLorDialogBinding
import app.ui.dialogs.DialogBehavior
import app.viewbinding.bindingInflaters
import com.miralio.android.uikit.utils.gone
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import javax.inject.Inject

// The binding inflater is created reflectively once and cached per binding class
class EvlaLorFragment : DaggerViewBindingBottomSheetFragment<EvlaLorDialogBinding>(
    (bindingInflaters[EvlaLorDialogBinding::class.java] as ((LayoutInflater, ViewGroup?) -> EvlaLorDialogBinding)?)
        ?: EvlaLorDialogBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as EvlaLorDialogBinding
                }
            }
            .also { bindingInflaters[EvlaLorDialogBinding::class.java] = it }
) {

    @Inject
    lateinit var cloudConfig: CloudConfig

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    internal lateinit var bottomLayoutBinding: ButtonsBinding

    // The factory lambda returns cloudConfig, so the injected CloudConfig acts as the
    // ViewModelProvider.Factory and must be injected before viewModel is first read.
    private val viewModel: CloseModeViewModel by viewModels { cloudConfig }

    val items = ArrayList<Any>()

    // Only the secondary button shows a loader. The dialog is null-checked, so with no dialog only
    // the buttons change.
    private fun setLoading(isLoading: Boolean) = with(bottomLayoutBinding) {
        secondaryButton.apply {
            setLoaderVisible(isLoading)
            setEnabled(!isLoading)
        }
        primaryButton.setEnabled(!isLoading)
        dialog?.setCancelable(!isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        // Throws NullPointerException if the dialog's layout has no view with id container.
        val edgeToEdgeContainer = requireDialog().findViewById<View>(R.id.container)!!
        if (isAndroidQOrHigher()) {
            // On Q and above, this listener hands the container's insets back unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(edgeToEdgeContainer) { _, insets -> insets }
        }

        attachBottomView(requireBinding().root) { bottomLayoutBinding = it }

        // Nearest DialogBehavior among the parent fragments, else the activity
        var parent: Fragment? = this
        // Stops at the first ancestor fragment that implements DialogBehavior, or leaves parent
        // null after passing the topmost fragment.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        // The behavior is used only when applyToFragment(this) returns true. Otherwise the bar
        // keeps its default layout and the handle stays visible.
        val behavior = (parent as? DialogBehavior ?: activity as? DialogBehavior)?.takeIf { it.applyToFragment(this) }
        if (behavior != null) {
            with(bottomLayoutBinding) {
                root.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = fragmentDpToPxInt(behavior.sheetWidth())
                    // OR-ing keeps the behavior's horizontal gravity and pins the bar to the
                    // bottom. For example, END becomes END or BOTTOM.
                    gravity = behavior.gravity or Gravity.BOTTOM
                }
            }
            requireBinding().handleView.gone()
        }

        var isPaddingApplied = false
        // The flag limits the padding change to the first inset dispatch. Without it, every later
        // dispatch would add the bar height again: a 16 px padding with a 48 px bar would become
        // 64, then 112 on the next call.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetsView, insets ->
            if (!isPaddingApplied) {
                isPaddingApplied = true
                insetsView.updatePadding(
                    bottom = insetsView.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
            insets
        }

        collectLatestWithLifecycle(viewModel.uiState) { state ->
            requireBinding().swipeableView.setSwipeableList(state.items)

            setLoading(state.isClosingAll)
        }

        collectLatestWithLifecycle(viewModel.resultFlow) { message ->
            messagesOverlay.show(requireActivity().window.decorView.rootView, message)
        }

        collectLatestWithLifecycle(viewModel.closeEvents) {
            dismiss()
        }

        bottomLayoutBinding.secondaryButton.setOnClickListener { viewModel.setSmallOrdersAsSelected() }
        bottomLayoutBinding.primaryButton.setOnClickListener { viewModel.setAllOrdersAsSelected() }
    }
}
