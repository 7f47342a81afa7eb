/*
 * Holds the twelve collaborators an OrderModesViewModel needs and builds one on demand. The
 * constructor only stores them. create passes each field through under the same parameter name, so
 * every call yields a new view model that shares these same instances.
 */
package app.order.deviation

import app.flow13.CoroutineDispatchers
import app.chart2.TpslDefaults
import app.chart2.TpslVolumeCalculator
import app.codes.ErrorCodeE
import app.connection.ResumeSteps
import app.demo.tutorial.JalnoLioGate
import app.flow10.OrderFlowCombiner
import app.flow10.PendingModesFactory
import app.brivitec.RalsaRexDependencies
import app.requests.OperationTracker
import app.terminal.settings.TerminalSettings
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UsdConvertingConnectionProvider

class OrderViewModelDependencies(
    val volumeModesFactory: UsdConvertingConnectionProvider,
    val pendingModesFactory: PendingModesFactory,
    val calculationFlowFactory: OrderFlowCombiner,
    val currentConnectionProvider: ResumeSteps,
    val getDefaultVolumeUseCase: TpslVolumeCalculator,
    val getDefaultTpSlUseCase: TpslDefaults,
    val fullscreenStateContext: ErrorCodeE,
    val tutorial: RalsaRexDependencies,
    val tutorialConfig: JalnoLioGate,
    val config: TerminalSettings,
    val dispatchers: CoroutineDispatchers,
    val orderOpsTracer: OperationTracker,
) {
    /**
     * Adding a collaborator means adding it both as a field and as a named argument here. The
     * named arguments keep the mapping correct whatever the view model's parameter order.
     */
    fun create(): OrderModesViewModel =
        OrderModesViewModel(
            volumeModesFactory = volumeModesFactory,
            pendingModesFactory = pendingModesFactory,
            calculationFlowFactory = calculationFlowFactory,
            currentConnectionProvider = currentConnectionProvider,
            getDefaultVolumeUseCase = getDefaultVolumeUseCase,
            getDefaultTpSlUseCase = getDefaultTpSlUseCase,
            fullscreenStateContext = fullscreenStateContext,
            tutorial = tutorial,
            tutorialConfig = tutorialConfig,
            config = config,
            dispatchers = dispatchers,
            orderOpsTracer = orderOpsTracer,
        )
}
