/*
 * Shows a bottom-sheet dialog that asks the user to confirm closing positions, either all of them
 * or only those for one symbol, and then tracks the request until it finishes. The view model's
 * state stream drives the screen: each non-null state rebinds the buttons and title and starts new
 * collectors for profit, quote and result, cancelling the ones from the previous state first.
 * Pressing OK calls the view model's close with a slow-execution listener. A Closed result shows a
 * summary message and dismisses the dialog; a Failed result shows an error and leaves it open.
 */
package com.miralio.terminal.presentation.order.confirmation.all

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R as CommonsCoreR
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.messages.Message
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogCloseAllConfirmationBinding
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationState
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllResultState
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.viewmodels.CloseAllConfirmationViewModel
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.terminal.presentation.trade.message.getCloseAllMessage
import com.miralio.terminal.utils.getLocalizedMessage
import javax.inject.Inject
import kotlinx.coroutines.Job

// The inflater is cached per binding class; on a miss it is built from the binding's static inflate method.
@Suppress("UNCHECKED_CAST")
class CloseAllConfirmationDialog : DaggerViewBindingBottomSheetFragment<DialogCloseAllConfirmationBinding>(
    (Binding.inflaters[DialogCloseAllConfirmationBinding::class.java]
        ?: run {
            /**
             * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
             * reflection; getMethod throws NoSuchMethodException if no such method exists.
             */
            val method = DialogCloseAllConfirmationBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * Invokes the static method with a null receiver and always passes false for
             * attachToParent, so the fragment attaches the root view itself.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> DialogCloseAllConfirmationBinding =
                { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as DialogCloseAllConfirmationBinding
                }
            /**
             * Caches the lambda under the binding class, so later instances of this dialog skip
             * the reflective lookup.
             */
            Binding.inflaters[DialogCloseAllConfirmationBinding::class.java] = inflate
            inflate
        }) as (LayoutInflater, ViewGroup?) -> DialogCloseAllConfirmationBinding
) {

    // Read lazily by the viewModels delegate, so it must be injected before viewModel is first
    // used in onViewCreated.
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var formatter: InstrumentFormatter

    // Shows both the success summary and the failure error on the activity's root view rather than
    // inside the sheet.
    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    private val viewModel: CloseAllConfirmationViewModel by viewModels { factory }
    // Collectors started for the current state only; bindState cancels and clears them so a
    // superseded state cannot keep writing to the views.
    private val jobs = mutableListOf<Job>()

    // Reads the serializable stored under "attrs" by getInstance, using the typed overload on API
    // 33 and above; throws IllegalStateException when arguments are missing or hold another type.
    val attrs: CloseAllConfirmationAttrs
        get() {
            val args = arguments
            val value = if (args != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("attrs", CloseAllConfirmationAttrs::class.java)
                } else {
                    args.getSerializable("attrs") as? CloseAllConfirmationAttrs
                }
            } else {
                null
            }
            return value ?: error("attrs not set")
        }

    private fun cancelJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the bottom by the system bar inset, only on the first insets dispatch.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetsView, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!insetsApplied) {
                insetsView.setPadding(
                    insetsView.paddingLeft,
                    insetsView.paddingTop,
                    insetsView.paddingRight,
                    insets.bottom
                )
                // Later inset dispatches leave padding untouched, so the bottom padding stays at
                // the first value seen.
                insetsApplied = true
            }
            // Returns the insets unconsumed so child views still receive them.
            windowInsets
        }

        binding.okView.setText(getString(R.string.close_confirm_dialog_view_button_confirm))
        binding.cancelView.setText(getString(CommonsCoreR.string.button_cancel))

        // A null state closes the dialog; every other emission rebinds the whole screen.
        launchAndCollectInStarted(viewModel.state) { stateOrNull ->
            val state = stateOrNull
            if (state == null) {
                dismissAllowingStateLoss()
            } else {
                bindState(state)
            }
        }
    }

    // Rebinding on every state means the click listeners always capture the latest symbolName.
    private fun bindState(state: CloseAllConfirmationState) = with(binding) {
        cancelJobs()

        okView.setOnClickListener { submitClose(state.symbolName) }
        cancelView.setOnClickListener { dismissAllowingStateLoss() }

        // A null symbolName means closing everything, so the generic title is used; otherwise the
        // symbol is inserted into the title.
        titleView.text = if (state.symbolName == null) {
            getString(R.string.close_all_confirm_view_title_all)
        } else {
            getString(R.string.close_all_by_instrument_confirm_dialog_title, state.symbolName)
        }

        // Only a swap of exactly 0.0 hides both the label and the value; any nonzero amount,
        // negative included, is shown.
        if (state.swap != 0.0) {
            swapLabelView.visible()
            swapView.visible()
            swapView.text = state.swap.toMoneyFormatWithCurrency(state.currency)
        } else {
            swapLabelView.gone()
            swapView.gone()
        }

        // Only a strictly positive profit gets the profit label; for example 0.0 or -3.5 both show
        // the loss label.
        jobs += launchAndCollectInStarted(state.profit) { profit ->
            profitLabelView.setText(
                if (profit > 0) R.string.order_confirm_dialog_label_profit else R.string.order_confirm_dialog_label_loss
            )
            profitView.text = profit.toProfitColorFormat(requireContext(), state.currency)
        }

        // With no quote stream, no price collector is started and priceView keeps whatever text it
        // had.
        state.quote?.let { quote ->
            jobs += launchAndCollectInStarted(quote) { priceView.text = it }
        }

        jobs += launchAndCollectInStarted(state.resultState) { resultState ->
            applyResultState(state.symbolName, resultState)
        }
    }

    private fun applyResultState(symbolName: String?, resultState: CloseAllResultState) {
        with(binding) {
            // While Closing, both buttons are disabled and the sheet cannot be cancelled, so it
            // cannot be dismissed mid-request; any other state re-enables them.
            val progress = resultState is CloseAllResultState.Closing
            okView.setLoaderVisible(progress)
            okView.isEnabled = !progress
            cancelView.isEnabled = !progress
            isCancelable = !progress

            when (resultState) {
                is CloseAllResultState.Closed -> {
                    // The message is shown on the activity's root view before dismiss, so it stays
                    // visible after the sheet closes.
                    showResultMessage(resultState.model, symbolName)
                    dismiss()
                }

                is CloseAllResultState.Failed -> {
                    // If the activity has no window the error is silently skipped; in either case
                    // the dialog remains open with buttons enabled for another attempt.
                    val rootView = requireActivity().window?.decorView?.rootView ?: return
                    messagesOverlay.show(
                        rootView,
                        Message.Error(
                            resultState.throwable.getLocalizedMessage(requireContext()),
                            null
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    private fun submitClose(symbolName: String?) {
        // The slow-execution text names the symbol when one is set and falls back to the close-all
        // wording otherwise.
        val slowExecutionText = if (symbolName != null) {
            getString(R.string.slow_execution_text_close_all_by_instrument, symbolName)
        } else {
            getString(R.string.slow_execution_text_close_all)
        }
        viewModel.close(createSlowExecutionListener(requireContext(), slowExecutionText))
    }

    private fun showResultMessage(result: CloseAllResult, symbolName: String?) {
        // Returns without a message when the activity has no window, though applyResultState still
        // dismisses afterwards.
        val rootView = requireActivity().window?.decorView?.rootView ?: return
        messagesOverlay.show(rootView, requireContext().getCloseAllMessage(result, symbolName))
    }

    companion object {
        /**
         * Leaving symbol at its default of null builds the close-all variant; only origin.id, not
         * the Origin itself, is stored in the arguments.
         */
        fun getInstance(symbol: String? = null, origin: Origin): CloseAllConfirmationDialog =
            CloseAllConfirmationDialog().apply {
                arguments = bundleOf("attrs" to CloseAllConfirmationAttrs(symbol, origin.id))
            }
    }
}
