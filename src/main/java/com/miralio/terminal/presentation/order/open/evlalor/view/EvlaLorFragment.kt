/*
 * Shows a bottom sheet that lists the close modes from the view model's screen state, lets the
 * user pick one, and confirms the close through the view model. renderScreen rebuilds one row per
 * mode. Each row is tied to that mode's selected and profit flows, and the previous rows' jobs are
 * cancelled first. onConfirmStateChanged reacts to the confirm flow: it toggles loading, shows an
 * error or a result message, and dismisses the sheet. The origin given to getInstance goes through
 * the arguments bundle into the confirm call.
 */
package com.miralio.terminal.presentation.order.open.evlalor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.messages.Message
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogEvlaLorBinding
import com.miralio.features.terminal.impl.databinding.ListItemEvlaLorModeBinding
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.CloseModeModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.CloseModeProfit
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ConfirmState
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.EvlaLorViewModel
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.terminal.presentation.trade.message.getCloseAllMessage
import com.miralio.terminal.utils.getLocalizedMessage
import kotlinx.coroutines.Job
import javax.inject.Inject
import com.miralio.android.uikit.R as UikitR

// The inflater is cached in Binding.inflaters; on the first use it is built from the binding's static inflate method
class EvlaLorFragment : DaggerViewBindingBottomSheetFragment<DialogEvlaLorBinding>(
        (Binding.inflaters[DialogEvlaLorBinding::class.java]
                ?: DialogEvlaLorBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .let { method ->
                            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                                method.invoke(null, layoutInflater, group, false) as DialogEvlaLorBinding
                            }
                            /**
                             * Later instances reuse this stored lambda and skip the reflective
                             * method lookup.
                             */
                            Binding.inflaters[DialogEvlaLorBinding::class.java] = inflater
                            inflater
                        }) as (LayoutInflater, ViewGroup?) -> DialogEvlaLorBinding
) {

    companion object {

        fun getInstance(origin: String): EvlaLorFragment {
            return EvlaLorFragment().apply {
                // The origin is kept in the arguments bundle so it survives fragment recreation,
                // which a plain field would not.
                arguments = bundleOf("origin" to origin)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    private val viewModel: EvlaLorViewModel by viewModels { factory }
    private val jobs = mutableListOf<Job>()
    // Falls back to an empty string when there are no arguments or the key is absent.
    private val origin: String get() = arguments?.getString("origin") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableInsets()

        // Bottom system bar inset is applied to the padding only once
        var insetsApplied = false
        // The listener may run on every insets dispatch. The flag keeps only the first bottom
        // inset, so later changes never grow the padding again. The insets are returned unconsumed
        // so they still reach the children.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            val systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!insetsApplied) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBar.bottom)
                insetsApplied = true
            }
            windowInsets
        }

        // Подписка на изменение состояния экрана
        launchAndCollectInStarted(viewModel.screenState, ::renderScreen)
        launchAndCollectInStarted(viewModel.confirmState, ::onConfirmStateChanged)

        // Confirmation starts only from the OK button; cancelling just dismisses without touching
        // the view model.
        binding.okView.setOnClickListener(::onOkClicked)
        binding.cancelView.setOnClickListener(::onCancelClicked)
    }

    private fun confirmCloseAll() {
        // The origin goes to the view model as a one-entry map, together with a listener built
        // from the slow-execution text for closing orders.
        viewModel.confirm(mapOf("origin" to origin),
                createSlowExecutionListener(requireContext(), getString(R.string.slow_execution_text_close_orders)))
    }

    private fun onOkClicked(view: View) {
        confirmCloseAll()
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseModeClicked(model: CloseModeModel, view: View) {
        viewModel.select(model.mode)
    }

    private fun onConfirmStateChanged(state: ConfirmState) {
        when (state) {
            is ConfirmState.Completed -> {
                // The message is attached to the activity's decor view because the sheet is
                // dismissed on the next line and a message on its own root would disappear with
                // it.
                messagesOverlay.show(requireActivity().window.decorView, requireContext().getCloseAllMessage(state.result))

                dismissAllowingStateLoss()
            }
            is ConfirmState.Failed -> {
                // Возвращаем в исходное состояние и показываем сообщение об ошибке
                viewModel.clearConfirmState()

                // The error is shown on the sheet itself because the sheet stays open after a
                // failure.
                messagesOverlay.show(binding.root, Message.Error(state.throwable.getLocalizedMessage(requireContext()), null))
            }
            ConfirmState.Idle      -> {
                setLoading(false)
            }
            ConfirmState.Loading   -> {
                setLoading(true)
            }
        }
    }

    // Disables both buttons and makes the dialog non-cancelable during loading, so the sheet
    // cannot be closed while a request runs.
    private fun setLoading(isLoading: Boolean) {
        binding.okView.setLoaderVisible(isLoading)
        binding.okView.isEnabled = !isLoading
        binding.cancelView.isEnabled = !isLoading
        dialog?.setCancelable(!isLoading)
    }

    private fun bindCloseModeProfit(binding: ListItemEvlaLorModeBinding, item: CloseModeProfit, currency: String) {
        // A mode with zero positions gets secondary text, a hidden badge and "--" for profit. For
        // example, count 3 shows badge "3", the formatted profit, and primary text.
        val isModeEnabled = item.count > 0

        val textColor = binding.root.getColorByAttr(if (isModeEnabled) {
            UikitR.attr.color_text_primary
        } else {
            UikitR.attr.color_text_secondary
        })

        binding.nameView.setTextColor(textColor)
        binding.profitView.setTextColor(textColor)

        binding.countView.setModel(BadgeModel.Text(item.count.toString(), BadgeModel.Text.Indicator.Hidden))
        // isInvisible keeps the badge's space, so disabled rows keep the same layout as enabled
        // ones.
        binding.countView.isInvisible = !isModeEnabled

        binding.profitView.text = if (isModeEnabled) {
            item.value.toProfitColorFormat(requireContext(), currency)
        } else {
            "--"
        }

        // A disabled root does not perform clicks, so modes with a count of zero cannot be
        // selected.
        binding.root.isEnabled = isModeEnabled
    }

    private fun bindCloseMode(item: CloseModeModel, screen: ScreenState, binding: ListItemEvlaLorModeBinding) {
        // Jobs are stored so that renderScreen can cancel them; otherwise old collectors would
        // keep writing to rows that have been removed.
        jobs += launchAndCollectInStarted(item.selected) {
            binding.checkView.setInvisibleIf(!it)
        }
        jobs += launchAndCollectInStarted(item.profit) {
            // The currency comes from the screen snapshot used for this render, not from the
            // profit item.
            bindCloseModeProfit(binding, it, screen.currency)
        }
    }

    private fun renderScreen(screen: ScreenState) {
        // Collectors are cancelled before the rows are removed, so none of them updates a
        // discarded binding.
        jobs.forEach { it.cancel() }
        jobs.clear()

        binding.closeModesLayout.removeAllViews()

        // Rows follow the order of screen.modes; an empty list leaves the container empty.
        screen.modes.forEach { model ->
            val modeBinding = ListItemEvlaLorModeBinding.inflate(layoutInflater, binding.closeModesLayout, false)
            modeBinding.nameView.text = model.name.getString(requireContext())
            bindCloseMode(model, screen, modeBinding)
            // A click only forwards the mode to select; the checkmark changes through the selected
            // flow collected in bindCloseMode.
            modeBinding.root.setOnClickListener { onCloseModeClicked(model, it) }

            binding.closeModesLayout.addView(modeBinding.root)
        }
    }
}
