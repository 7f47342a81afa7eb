/*
 * Shows a volume input for partially closing an order, driven by the view model's screen state.
 * onViewCreated collects screenStateFlow, and each state sets the volume view's bounds and step,
 * attaches a keyboard values bar found up the fragment hierarchy, and sends non-null edits back to
 * the view model. Each state also carries a validation flow that sets the info label's text and
 * color. The previous validation collection is cancelled before a new one starts, so only the
 * latest state's flow updates the label.
 */
package com.miralio.terminal.presentation.trade.order.close.particial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentPartialCloseBinding
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.SteppedValueProcessor
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.negative
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.viewmodels.OrderPartialCloseViewModel
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeValidationState
import com.miralio.core.widget.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.getFractionalPart
import kotlinx.coroutines.Job
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

class OrderPartialCloseFragment :
    DaggerViewBindingFragment<FragmentPartialCloseBinding>(FragmentPartialCloseBinding::inflate) {

    private val viewModel: OrderPartialCloseViewModel by viewModels { factory }
    /**
     * Holds the collection of the current state's validation flow so it can be cancelled when the
     * next screen state arrives.
     */
    private var validationJob: Job? = null

    /**
     * Implemented by an ancestor fragment or the host activity to supply the keyboard values bar
     * this screen attaches to.
     */
    interface Parent {
        fun getKeyboardValuesBar(): KeyboardValuesBar
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private fun attachKeyboardValues(inputView: InputView, step: Double, digits: Int, max: Double) {
        val formatter = DecimalFormatter(digits)
        val processor = SteppedValueProcessor(0.0, abs(max), step)
        // A negative max builds the processor on its absolute value and then wraps it with
        // negative().
        val limitedProcessor = if (max < 0) processor.negative() else processor
        // Look up the nearest parent fragment (or the activity) that provides the keyboard bar
        var parent: Fragment? = this
        // Walks up the parentFragment chain and stops at the first Parent. If none is found, the
        // activity is tried, and if that is not a Parent either, no keyboard is attached.
        while (parent != null && parent !is Parent)
            parent = parent.parentFragment
        (parent as? Parent ?: activity as? Parent)
            ?.getKeyboardValuesBar()
            ?.attach(inputView, limitedProcessor, formatter)
    }

    private fun showScreenState(state: ScreenState) {
        showVolumeState(state.volumeState)
    }

    private fun showVolumeState(volumeState: VolumeState) {
        binding.volumeView.apply {
            setMinimumValue(volumeState.minVolume)
            setMaximumValue(volumeState.totalVolume)
            setStepValue(volumeState.step, true)
            setValue(volumeState.volume)
            allowNullValue(false)
        }

        // The keyboard steps by the minimum volume, while its formatter's decimal count comes from
        // the fractional part of the volume step.
        attachKeyboardValues(
            inputView = binding.volumeView,
            step = volumeState.minVolume,
            digits = volumeState.step.getFractionalPart(),
            max = volumeState.totalVolume
        )

        // Null edits are dropped, matching allowNullValue(false) above, so the view model only
        // receives actual volumes.
        binding.volumeView.setOnValueChangeListener {
            if (it != null)
                viewModel.setVolume(it)
        }

        // Without this cancel, an older state's flow could keep overwriting the label with stale
        // remaining or total volumes.
        validationJob?.cancel()
        validationJob = launchAndCollectInStarted(volumeState.validationStateFlow) { validationState ->
            val holderView = binding.infoView
            when (validationState) {
                // Shows the remaining volume in the error color.
                VolumeValidationState.WrongRemainingVolume ->
                    holderView.apply {
                        setTextColor(getColorByAttr(com.miralio.android.uikit.R.attr.color_error_main))
                        text = getString(R.string.open_order_view_label_remaining_volume,
                            volumeState.remainingVolume.toVolumeFormat())
                    }
                else -> {
                    // For any other state the label shows the allowed range "min - total". It uses
                    // the secondary text color only for CorrectVolume and the error color
                    // otherwise.
                    binding.infoView.text = getString(
                        R.string.open_order_view_label_lots,
                        "${volumeState.minVolume.toVolumeFormat()} - ${volumeState.totalVolume.toVolumeFormat()}"
                    )
                    holderView.setTextColor(
                        holderView.getColorByAttr(
                            if (validationState == VolumeValidationState.CorrectVolume) com.miralio.android.uikit.R.attr.color_text_secondary
                            else com.miralio.android.uikit.R.attr.color_error_main
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted screen state reconfigures the view and rebinds the keyboard, the change
        // listener and the validation collection.
        launchAndCollectInStarted(viewModel.screenStateFlow) {
            showScreenState(it)
        }
    }

    private class DecimalFormatter(
        private val digits: Int,
    ) : (Double) -> String {
        override fun invoke(value: Double): String {
            // For example, digits 2 and value 1.5 give "1.50". Locale.ROOT keeps '.' as the
            // decimal separator whatever the device locale.
            return String.format(Locale.ROOT, "%.${digits}f", value)
        }
    }

}
