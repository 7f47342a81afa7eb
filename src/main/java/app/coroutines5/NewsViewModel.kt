/*
 * Holds the news context and repositories for a news screen and exposes a nullable state flow
 * through layers of wrappers. It launches two coroutines at construction, one of them on a
 * computation-dispatcher context. It also checks, once the terminal component is ready, whether
 * any of the given instrument ids is valid.
 */
package app.coroutines5

import androidx.lifecycle.viewModelScope

import app.base3.LifecycleDisposables
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.coroutines4.CoroutineBlock
import app.core.util.CoreUtils
import app.di8.TerminalComponent
import app.dispatchers.ThreadPoolDispatchers
import app.events3.EventHub
import app.flow13.CoroutineDispatchers
import app.velvevio.FlowOperator
import terminal.account.view.FlowKindWrapper
import passcode2.TaskSuspendLambda
import app.collect.CommonUtils
import terminal.layers.SymbolCategoriesRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NewsViewModel(
    dispatchers: CoroutineDispatchers,
    val config: CampaignStatus,
    val newsContext: EventHub,
    val configRepository: ConfigRepository,
    val symbolRepository: SymbolCategoriesRepository,
    val terminal: StateTag,
) : LifecycleDisposables() {

    /**
     * Any dispatchers type other than ThreadPoolDispatchers throws ClassCastException while the
     * view model is being built.
     */
    val coroutineContext: CoroutineContext =
        CommonUtils.withDispatcher(logger, logger, (dispatchers as ThreadPoolDispatchers).computationDispatcher)

    val stateFlow = MutableStateFlow<Any?>(null)

    val flow = FlowKindWrapper(FlowOperator(FlowKindWrapper(stateFlow, 7), 16), 5)

    init {
        // Property initializers run before this block, in declaration order, so coroutineContext
        // and the flows already exist when the coroutines start.
        viewModelScope.launch(coroutineContext, block = CoroutineBlock(this, null, 9))
        viewModelScope.launch(block = TaskSuspendLambda(this, null, 10))
    }

    suspend fun hasAnyInstrument(instrumentIds: List<String>): Boolean {
        // Suspends until the component is available. The casts on terminal and component throw if
        // either has any other type.
        val component = (terminal as AppConnectionManager).awaitComponent()
        val provider = (component as TerminalComponent).connectionProvider
        return !CoreUtils.collectValidItems(provider, instrumentIds).isEmpty()
    }
}
