/*
 * Shows a bottom-sheet menu of chart indicators for the symbol passed in its arguments, with
 * buttons to clear all indicators and to switch their visibility. The view model's state flow
 * drives the buttons and the list, and a non-null value on its close flow dismisses the sheet.
 * Tapping an indicator opens its settings dialog and asks the view model to close. The show-more
 * item logs an analytics event and offers to open terminal settings, finishing the current
 * activity. The top-level inflater is built once by reflection and cached in Binding for later
 * instances.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.core.R as CommonsR
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.features.terminal.impl.R as TerminalR
import com.miralio.features.terminal.impl.databinding.DialogIndicatorsMenuBinding
import com.miralio.features.terminal.impl.analytics.MoreIndicatorsClickedEvent
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.delegates.IndicatorDelegate
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.delegates.ShowMoreDelegate
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.IndicatorsState
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.viewmodels.IndicatorsMenuViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

// Reuses the inflater cached in Binding, or builds a reflective one over the binding's static inflate and caches it
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogIndicatorsMenuBinding {
    // The cache is keyed by the binding class, so the stored lambda is cast back to this binding's
    // type without a check.
    val cached = Binding.inflaters[DialogIndicatorsMenuBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> DialogIndicatorsMenuBinding
    }
    // Boolean::class.javaPrimitiveType resolves to the primitive boolean, which a static
    // inflate(LayoutInflater, ViewGroup, boolean) takes; the boxed Boolean class would not match
    // that signature and getMethod would throw NoSuchMethodException.
    val method = DialogIndicatorsMenuBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static, and false keeps inflate from attaching the
    // new view to the group.
    val inflate: (LayoutInflater, ViewGroup?) -> DialogIndicatorsMenuBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as DialogIndicatorsMenuBinding
    }
    Binding.inflaters[DialogIndicatorsMenuBinding::class.java] = inflate
    return inflate
}

/**
 * bindingInflater() runs for each new instance, but only the first call does the reflective
 * lookup; later calls return the cached lambda.
 */
class IndicatorsMenuDialogFragment : DaggerViewBindingBottomSheetFragment<DialogIndicatorsMenuBinding>(
    bindingInflater(),
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * The factory lambda runs only on first access to viewModel, so factory must already be
     * injected by then.
     */
    private val viewModel by viewModels<IndicatorsMenuViewModel> { factory }

    /**
     * requireArguments() throws if no arguments were set, while a bundle that lacks the key gives
     * null.
     */
    val symbol: String? by lazy { requireArguments().getString(ARG_SYMBOL) }

    companion object {
        private const val ARG_SYMBOL = "symbol"
        /**
         * The symbol travels in the arguments bundle, which Android restores when the fragment is
         * recreated.
         */
        fun getInstance(symbol: String): IndicatorsMenuDialogFragment {
            val instance = IndicatorsMenuDialogFragment()
            instance.arguments = bundleOf(ARG_SYMBOL to symbol)
            return instance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDelegates()
        launchAndCollectInStarted(viewModel.stateFlow, ::renderState)
        // Null values are dropped, so any non-null emission dismisses; dismissAllowingStateLoss
        // does not throw if the state has already been saved.
        launchAndCollectInStarted(viewModel.closeFlow.filterNotNull()) {
            dismissAllowingStateLoss()
        }

        binding.showIndicatorsButton.setOnClickListener {
            viewModel.onSwitchVisibilityClicked()
        }
    }

    private fun initDelegates() {
        // The cast lets these typed delegates fit a list that takes AdapterDelegate<List<*>>; it
        // is not checked at runtime.
        binding.listView.addDelegate(IndicatorDelegate { item -> openCreateIndicatorDialog(item) } as AdapterDelegate<List<*>>)
        binding.listView.addDelegate(ShowMoreDelegate { onMoreIndicatorsClick() } as AdapterDelegate<List<*>>)
    }

    /**
     * The state passed in is the one captured when the listener was last set, and it goes
     * unchanged to onClearAllClicked.
     */
    private fun showClearAllConfirmation(state: IndicatorsState) {
        val context = requireContext()
        val dialogWindow = DialogWindow(context)
        val dialog = dialogWindow.show()
        dialogWindow.view.run {
            setTitle(getString(TerminalR.string.trade_dialog_confirmation_clear_all_indicators))

            setSideBySideTwoButtonLayout(
                primaryLabel = getString(CommonsR.string.button_ok),
                primaryAction = {
                    viewModel.onClearAllClicked(state)
                    dialog.dismiss()
                },
                secondaryLabel = getString(CommonsR.string.button_cancel),
                secondaryAction = {
                    dialog.dismiss()
                }
            )
        }
    }

    private fun onMoreIndicatorsClick() {
        appAnalytics.sendEvent(MoreIndicatorsClickedEvent)
        val context = requireContext()
        val dialogWindow = DialogWindow(context)
        val dialog = dialogWindow.show()
        dialogWindow.view.run {
            setMessage(getString(TerminalR.string.trade_dialog_confirmation_switch_to_tv))
            setSideBySideTwoButtonLayout(
                primaryLabel = getString(TerminalR.string.trade_dialog_button_switch_now),
                primaryAction = {
                    dialog.dismiss()
                    router.showTerminalSettings(requireActivity())
                    requireActivity().finish()
                },
                secondaryLabel = getString(CommonsR.string.button_cancel),
                secondaryAction = {
                    dialog.dismiss()
                }
            )
        }
    }

    private fun openCreateIndicatorDialog(indicator: MenuListItem.IndicatorItem) {
        IndicatorSettingsDialog.create(parentFragmentManager, indicator.indicator, indicator.symbol)
        viewModel.close()
    }

    /**
     * The clear-all listener is set again on every render so that it holds the newest state. For
     * example, addedIndicatorsCount 0 gives isHasIndicators false, which disables both buttons,
     * and 3 enables them.
     */
    private fun renderState(state: IndicatorsState) {
        val isHasIndicators = state.addedIndicatorsCount > 0
        binding.clearAllIndicatorsButton.isEnabled = isHasIndicators
        binding.showIndicatorsButton.isEnabled = isHasIndicators
        binding.clearAllIndicatorsButton.setOnClickListener {
            showClearAllConfirmation(state)
        }

        // While indicators are visible, the button offers to hide them with the eye-off icon;
        // otherwise it offers to show them with the eye icon.
        if (state.isIndicatorsVisible) {
            binding.showIndicatorsButton.setText(getString(TerminalR.string.terminal_indicators_menu_button_hide_all))
            binding.showIndicatorsButton.setStartIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.uikit_icon_eye_off)
            )
        } else {
            binding.showIndicatorsButton.setText(getString(TerminalR.string.terminal_indicators_menu_button_show_all))
            binding.showIndicatorsButton.setStartIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.uikit_icon_eye)
            )
        }

        // The list is rebuilt from state.menuItems on every emission.
        binding.listView.reset(state.menuItems)
    }
}
