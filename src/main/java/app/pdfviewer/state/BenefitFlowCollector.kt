/*
 * Acts as a mode-switched collector between an upstream flow and downstream. In mode 0 it receives
 * PagingData, inserts separators once paging has fully completed, and passes the result on. In any
 * other mode it drops account states until the first BenefitDataState arrives. It then sets the
 * view model's initialized flag, and from then on forwards every state unchanged.
 */
package app.pdfviewer.state

import account.benefit.state.AccountSource
import account.benefit.state.BenefitDataState
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import app.coroutine3.SwitchSuspendLambda
import kotlinx.coroutines.flow.FlowCollector

public class BenefitFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: BenefitViewModel,
    mode: Int,
) : FlowCollector<Any?> {
    private val mode: Int

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as PagingData<Any>
                val func = SwitchSuspendLambda(viewModel, 11)
                val mapped = event.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, func)
                downstream.emit(mapped)
            }
            else -> {
                val state = value as AccountSource
                // The flag lives on the view model, so the gate opens only once per view model,
                // not once per collector.
                if (!viewModel.initialized) {
                    if (state !is BenefitDataState) return
                    viewModel.initialized = true
                }
                downstream.emit(value)
            }
        }
    }

    init {
        this.mode = mode
    }
}
