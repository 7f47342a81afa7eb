/*
 * Lets the user choose how much of an open position to close, and shows under the amount either an
 * estimated profit or loss or a volume warning. Each model the view model emits goes to bindModel.
 * bindModel first clears the bindings held in viewScope. It then wires two inputs: a whole-number
 * deviation field kept in sync with the view model's order state, and a close-amount input whose
 * changes choose the label. showKeyboard then attaches a values bar from the nearest
 * KeyboardBarHost.
 */
package com.miralio.terminal.presentation.trade.order.close

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.nonNullable
import com.miralio.terminal.R
import com.miralio.terminal.databinding.FragmentPartialCloseBinding
import com.miralio.terminal.presentation.trade.view.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import unnamed.DoubleRange
import unnamed.PartialCloseViewModel
import unnamed.ScopeDelegate
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.attrColor
import unnamed.bindLiveData
import unnamed.decimals
import unnamed.money
import unnamed.profitColor
import unnamed.roundToStep
import unnamed.themeColor
import unnamed.unaryMinus
import unnamed.unbindAll
import unnamed.unbindLiveData
import unnamed.volume

class OrderPartialCloseFragment
    : DaggerViewBindingFragment<FragmentPartialCloseBinding>({ inflater, container ->
        FragmentPartialCloseBinding.inflate(inflater, container, false)
    }) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var account: AccountModel

    // Created lazily through the injected factory, so factory must already be set when
    // onViewCreated first reads it.
    private val viewModel: PartialCloseViewModel by viewModels { factory }

    // bindModel registers its bindings against this scope so the next model can drop them
    // together.
    private val viewScope: ViewScope by nonNullable { ViewScope() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero decimals and a 0.0 default keep this field to whole numbers, matching the Int
        // written to viewModel.volume.
        binding.deviationLayout.volume.setDecimalSize(0)
        binding.deviationLayout.volume.setDefaultValue(0.0)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.modelState().observe(viewLifecycleOwner) { bindModel(it) }
    }

    fun bindModel(model: PartialCloseViewModel.PartialCloseModel) {
        with(binding) {
            // Without this, each new model would add another flow binding and profit observer on
            // top of the old ones.
            unbindAll(viewScope)
            binding.deviationLayout.root.visibility =
                if (model.deviation.isVisible) View.VISIBLE
                else View.GONE
            val volumeInput = deviationLayout.volume
            volumeInput.setParams(model.input.min, model.input.max, model.input.step, model.input.defaultValue.toDouble())
            bindLiveData(viewModel.orderState.deviation.asLiveData(), viewScope) { points ->
                // Update the value without notifying the view model, then listen again
                volumeInput.onValueChangeListener = null
                volumeInput.value = points.toDouble()
                // toInt drops any fraction, and a cleared field sends 0.
                volumeInput.onValueChangeListener = { value ->
                    viewModel.volume = value?.toInt() ?: 0
                }
            }
            val deviationInput = binding.deviationInput
            deviationInput.setDeviated(true)
            deviationInput.value = null
            // Holds the profit LiveData for the latest in-range amount so the next change can
            // unbind it first; otherwise an older estimate could still overwrite the label.
            var profitData: LiveData<Double>? = null
            deviationInput.onValueChangeListener = { deviation ->
                profitData?.let { unbindLiveData(it, viewScope) }
                viewModel.setDeviation(deviation)
                if (deviation != null) {
                    // Example: a position of 1.0 with 0.95 closed and a minVolume of 0.1 leaves
                    // 0.05, which is above zero but below minVolume, so the warning is shown;
                    // closing all 1.0 leaves 0 and skips it.
                    val remainingVolume = (model.position.volume - deviation)
                        .roundToStep(model.instrument.volumeStep.decimals())
                    // A leftover that is positive but below minVolume takes priority over the
                    // profit estimate and is flagged as a danger.
                    if (remainingVolume > 0 && remainingVolume < model.instrument.minVolume) {
                        binding.label.text = getString(R.string.open_order_view_label_remaining_volume, volume(remainingVolume))
                        binding.label.setTextColor(themeColor(requireContext(), R.attr.dangerColor))
                    } else when {
                        // The upper bound is inclusive, so closing the whole position shows the
                        // profit estimate.
                        deviation >= deviationInput.minimumValue
                                && deviation <= deviationInput.maximumValue -> {
                            // A new LiveData is built for each change of amount and observed in
                            // viewScope until it is replaced or cleared.
                            val data = viewModel.createProfitData(model.position, deviation)
                            profitData = data
                            bindLiveData(data, viewScope) { profit ->
                                binding.label.text = getString(
                                    if (profit >= 0.0) R.string.open_order_view_label_estimated_profit else R.string.open_order_view_label_estimated_loss,
                                    "${money(profit)} ${account.currency}"
                                )
                                binding.label.setTextColor(profitColor(profit, requireContext()))
                            }
                        }
                        else -> {
                            // Reached when the amount lies outside the input's bounds; the label
                            // always quotes the minimum.
                            binding.label.text =
                                getString(R.string.open_order_view_label_minimum_volume, volume(deviationInput.minimumValue))
                            binding.label.setTextColor(
                                attrColor(
                                    deviationInput,
                                    when {
                                        // Only an amount below the minimum is flagged as a danger;
                                        // above the maximum the label uses the secondary
                                        // color.
                                        deviation < deviationInput.minimumValue -> R.attr.dangerColor
                                        else -> android.R.attr.textColorSecondary
                                    }
                                )
                            )
                        }
                    }
                }
            }
            // If the position is smaller than minVolume, min equals max and the position can only
            // be closed in full.
            val minVolume = min(model.instrument.minVolume, model.position.volume)
            // The amount can run from minVolume up to the full position, moving by volumeStep.
            deviationInput.setParams(minVolume, model.position.volume, model.instrument.volumeStep)
            deviationInput.strictStep = true
            deviationInput.setEditable(false)
            // Starts at a full close; the change listener is already attached here.
            deviationInput.value = model.position.volume
            // Passes minVolume as volume, the decimal count of volumeStep as step and the position
            // size as deviation.
            showKeyboard(deviationInput, minVolume, model.instrument.volumeStep.decimals(), model.position.volume)
        }
    }

    // The host search starts with this fragment itself, and if no host exists or its keyboardBar
    // is null, nothing is shown. Bar values are formatted with Locale.ROOT to step decimals, so
    // 0.5 with step 2 shows as 0.50 with a dot separator.
    private fun showKeyboard(view: InputView, volume: Double, step: Int, deviation: Double) {
        // For a position of 1.5 and a minVolume of 0.1 this builds DoubleRange(0.0, 1.5, 0.1); a
        // negative deviation builds from its absolute value and then passes through unaryMinus.
        val range = DoubleRange(0.0, abs(deviation), volume).let { if (deviation < 0) it.unaryMinus() else it }
        // The keyboard bar host is the nearest parent fragment implementing it, else the activity
        generateSequence<Any>(this) { f -> (f as? Fragment)?.parentFragment }
            .firstOrNull { f -> f is KeyboardBarHost }
            .let { f -> (f as? KeyboardBarHost) ?: (activity as? KeyboardBarHost) }
            ?.keyboardBar
            ?.show(view, range, { value -> String.format(Locale.ROOT, "%.${step}f", value) })
    }

    // Delegates every ScopeDelegate member to an instance created for this fragment.
    inner class ViewScope : ScopeDelegate by ScopeDelegate.create(this@OrderPartialCloseFragment)

    // Implemented by a parent fragment or activity that owns the shared values bar.
    interface KeyboardBarHost {

        val keyboardBar: KeyboardValuesBar?

    }

}
