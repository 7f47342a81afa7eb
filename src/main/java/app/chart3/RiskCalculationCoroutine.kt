/*
 * Runs one of two suspend bodies, chosen by the constructor used. Mode 0 loads the order named by
 * a level edit and shows it. It then stores the amount in the entry, upper or lower level picked
 * by the edit's kind and refreshes the preview. Mode 1 validates a volume for an instrument on the
 * new order form, builds a labelled result text and hands it to the form to show. Both keep their
 * resume point in `label`, and `create` makes a fresh instance with the same owner and target for
 * each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import app.chart.edit.LevelEdit
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.math.Decimals
import app.order.NewOrderFormViewModel
import app.text.Texts
import app.theme5.Formatters
import app.theme5.UiText
import app.ui.state.LabeledValue
import app.volume.VolumeValidation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.miralio.android.pa.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Two merged lambda bodies; `mode` selects which one runs.
class RiskCalculationCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 before the body's suspending call, 1 after it.
     */
    var label: Int = 0
    val mode: Int
    /**
     * A ChartViewModel in mode 0 and a NewOrderFormViewModel in mode 1; `target` is the level edit
     * or the instrument to match.
     */
    val owner: Any?
    val target: Any?
    var amount: Double

    /**
     * Mode 0: the amount is fixed at construction and carried over by create.
     */
    constructor(
        viewModel: ChartViewModel,
        edit: LevelEdit,
        amount: Double,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        owner = viewModel
        target = edit
        this.amount = amount
    }

    /**
     * Mode 1: the amount starts at 0.0 and is set from the lambda's argument in create.
     */
    constructor(
        viewModel: NewOrderFormViewModel,
        instrument: Instrument,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        owner = viewModel
        target = instrument
        amount = 0.0
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (mode) {
            0 -> RiskCalculationCoroutine(owner as ChartViewModel, target as LevelEdit, amount, completion)
            else -> {
                val coroutine = RiskCalculationCoroutine(owner as NewOrderFormViewModel, target as Instrument, completion)
                // For example, invoke with 2 stores 2.0 as the amount to validate.
                coroutine.amount = (value as Number).toDouble()
                coroutine
            }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (mode) {
            // Mode 0 ignores p1 because its amount is already set.
            0 -> (create(p1, p2 as Continuation<Any?>?) as RiskCalculationCoroutine).invokeSuspend(Unit)
            else -> {
                val value = (p1 as Number).toDouble()
                (create(value, p2 as Continuation<Any?>?) as RiskCalculationCoroutine).invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                val edit = target as LevelEdit
                val value = amount
                val viewModel = owner as ChartViewModel
                var outcome = result
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        label = 1
                        // The loaded order comes back either here directly or as the resume result
                        // in branch 1.
                        outcome = ChartViewModel.loadOrder(viewModel, edit.orderId, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null order ends the body with no level change and no preview refresh.
                val order = outcome as Order?
                if (order != null) {
                    ChartViewModel.showOrder(viewModel, order)
                    // Kind ordinals 0, 1 and 2 select the entry, upper and lower levels; any other
                    // ordinal throws.
                    when (edit.kind.ordinal) {
                        0 -> viewModel.entryLevel.update(value)
                        1 -> viewModel.upperLevel.update(value)
                        2 -> viewModel.lowerLevel.update(value)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    viewModel.refreshPreview(order)
                }
                Unit
            }
            else -> {
                val instrument = target as Instrument
                val viewModel = owner as NewOrderFormViewModel
                val value = amount
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Any result other than Valid counts as invalid.
                        val validation = viewModel.volumeValidator.validate(instrument, value)
                        val step = instrument.volumeStep
                        val valid = validation == VolumeValidation.Valid
                        // The valid text is the amount formatted with the decimal count taken from
                        // the volume step.
                        var text: Any? = Texts.raw(Formatters.formatDecimals(value, Decimals.countDecimals(step)))
                        val title = Texts.resource(R.string.new_order_label_risk_calculator_result)
                        if (!valid) {
                            // When the volume is invalid, the text is replaced by a formatted
                            // message holding the step and the minimum volume.
                            text = UiText.formatted(
                                arrayOf(
                                    Formatters.formatNumber(step),
                                    Formatters.formatNumber(instrument.minVolume)
                                ),
                                R.string.risk_calculator_view_text_lots
                            )
                        }
                        // The amount is stored back before suspending, so this instance keeps it
                        // across the resume.
                        amount = value
                        label = 1
                        if (viewModel.showRiskResult(LabeledValue(title, text, valid, 5), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the form has shown the result: only a failure is rethrown.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
