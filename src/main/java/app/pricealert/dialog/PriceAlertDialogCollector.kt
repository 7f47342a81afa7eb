/*
 * Writes values emitted to a new price-alert dialog onto its views, and the caseIndex fixed at
 * construction picks the behaviour. Each emission goes through invoke, which makes a copy holding
 * the value and runs invokeSuspend on that copy, so the shared instance never keeps a value. Case
 * 0 sets up the price, note, repeat switch and expiration rows from an initial state. Cases 1 to 3
 * put a Labeled text into one view, and case 4 drives the secondary button. Any other index shows
 * an Outcome as a message banner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pricealert.dialog

import androidx.lifecycle.viewModelScope

import app.async.FlowCollector2
import kotlinx.coroutines.flow.launchIn
import app.coroutine.CoroutineLauncher
import app.crypto2.FragmentUtils
import app.background.ScreenActionCoroutine
import app.dispatch.RequestFactory
import app.instrument.InstrumentUtils
import app.intents.ActivityIntents
import app.pricealert.model2.ErrorResult
import app.pricealert.model2.InitPriceAlertState
import app.pricealert.model2.MessageResult
import app.pricealert.model2.Outcome
import app.pricealert.model2.PriceAlertLoadingState
import app.pricealert.model2.PriceAlertMessageReset
import app.pricealerts.binding.DialogNewPriceAlertBinding
import app.theme5.Labeled
import app.ui.alerts.MessageBannerManager
import app.ui.text.IndexedTextWatcher
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog

class PriceAlertDialogCollector(
    private val dialog: NewPriceAlertDialog,
    private val caseIndex: Int
) {
    /**
     * Null on the instance built by the constructor and set only on copies from create. Each case
     * casts it to the type it expects, so pairing an index with the wrong value type ends in a
     * ClassCastException.
     */
    private var value: Any? = null

    // A fresh collector of the same kind bound to one emitted value
    fun create(value: Any?): PriceAlertDialogCollector {
        val collector = PriceAlertDialogCollector(dialog, caseIndex)
        collector.value = value
        return collector
    }

    operator fun invoke(value: Any?) {
        create(value).invokeSuspend(Unit)
    }

    @Suppress("NAME_SHADOWING")
    fun invokeSuspend(result: Any?) {
        when (caseIndex) {
            0 -> {
            val value = value as InitPriceAlertState
            // With the Unit passed by invoke this does nothing, but a failure value passed in
            // would be rethrown before any view is touched.
            result.throwOnFailure()
            val binding = dialog.requireBinding as DialogNewPriceAlertBinding
            with(binding) {
                val priceAlertState = value
                priceView.apply {
                    setDecimalSize(priceAlertState.instrument.digits)
                    // Both the step and the minimum come from the instrument's minimum price step.
                    // For example, a step of 0.01 makes 0.01 the lowest value the price view
                    // accepts.
                    setStep(InstrumentUtils.minimumPriceStep(priceAlertState.instrument), false)
                    setMinimumValue(InstrumentUtils.minimumPriceStep(priceAlertState.instrument))
                    setValue(priceAlertState.price, false)
                    setTypeClickListener(PriceAlertClickListener(dialog, priceAlertState, 0))
                    setOnValueChangeListener(PriceAlertCallbacks(dialog, 1))
                }

                // Any job kept from an earlier initial state goes to e(null) before the field is
                // replaced. Without this, a second run of case 0 would leave the older collection
                // running next to the new one.
                val helper = dialog.keyboardHelper
                if (helper != null) {
                    helper.e(null)
                }
                val flow = priceAlertState.priceExternalInputFlow
                val collector = RequestFactory(dialog, priceView, null, 10)
                // Collects priceExternalInputFlow into priceView in the scope from
                // FragmentUtils.getViewLifecycleScope, and the returned job is stored for the next
                // run.
                dialog.keyboardHelper = FlowCollector2(
                        flow,
                        collector,
                        0
                    ).launchIn(FragmentUtils.getViewLifecycleScope(dialog))

                noteView.setText(priceAlertState.note)

                recurringSwitchView.setChecked(priceAlertState.repeat)

                expirationLayout.setOnClickListener(PriceAlertClickListener(dialog, priceAlertState, 1))
                recurringSwitchView.setOnCheckedChangeListener(PriceAlertCheckedListener(dialog, 0))
                val noteLayout = noteView
                val editText = noteLayout.getEditText()
                val watcher = IndexedTextWatcher(8, dialog)
                // The watcher is attached to the note's inner EditText, not to the note layout
                // itself.
                editText.addTextChangedListener(watcher)
            }
                return
            }
            1 -> {
            val value = value as Labeled
            result.throwOnFailure()
            val pipsView = (dialog.requireBinding as DialogNewPriceAlertBinding).pipsView
            // The label depends on a Context, so cases 1 to 3 need the dialog to be attached when
            // they run.
            val context = dialog.requireContext()
            pipsView.setText(value.getLabel(context))
                return
            }
            2 -> {
            val value = value as Labeled
            result.throwOnFailure()
            val expirationView = (dialog.requireBinding as DialogNewPriceAlertBinding).expirationView
            val context = dialog.requireContext()
            expirationView.setText(value.getLabel(context))
                return
            }
            3 -> {
            val value = value as Labeled
            result.throwOnFailure()
            val priceView = (dialog.requireBinding as DialogNewPriceAlertBinding).priceView
            val context = dialog.requireContext()
            priceView.setTypeCaption(value.getLabel(context))
                return
            }
            4 -> {
            val value = value as PriceAlertLoadingState
            result.throwOnFailure()
            // Unlike the other cases, this one uses buttonsBinding and not requireBinding. Loading
            // and enabled are set separately, so the button can show its loader while still
            // enabled.
            val buttonsBinding = dialog.buttonsBinding
            with(buttonsBinding) {
                secondaryButton.setLoaderVisible(value.loading)
                secondaryButton.setEnabled(value.enabled)
            }
                return
            }
            else -> {
            val value = value as Outcome
            result.throwOnFailure()
            // Only ErrorResult and MessageResult are handled, and any other Outcome passes through
            // with no effect.
            if (value is ErrorResult) {
                val messagesOverlay = dialog.messagesOverlay
                val view = dialog.requireView()
                val alert = value.message
                (messagesOverlay as MessageBannerManager).layoutMessageView(view, alert)
                val viewModel = dialog.viewModel
                // After the banner is shown, PriceAlertMessageReset is handed to status through m.
                viewModel.status.m(null, PriceAlertMessageReset)
            } else if (value is MessageResult) {
                val messagesOverlay = dialog.messagesOverlay
                // Unlike the error branch, this banner is placed on the view returned by
                // ActivityIntents.n and not on the dialog's own view.
                val view = ActivityIntents.n(dialog)
                val message = value.message
                (messagesOverlay as MessageBannerManager).layoutMessageView(view, message)
                val viewModel = dialog.viewModel
                // ScreenActionCoroutine is launched in viewModelScope, so it is tied to the
                // ViewModel's life and not to the dialog's view.
                CoroutineLauncher.C(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ScreenActionCoroutine(viewModel, null, 25),
                    3
                )
            }
                return
            }
        }
    }
}
