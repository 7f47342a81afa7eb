/*
 * Keeps a HolderViewModel for an account flow together with two Compose states, and collect()
 * copies each non-null view-model state into initialState.
 */
package app.flow8

import androidx.compose.runtime.mutableStateOf
import app.compose3.AccountItem
import app.compose3.AccountState
import app.compose3.HolderViewModel
import app.tasks.AppContexts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

internal class FlowHolder(
    val flow: Flow<AccountItem>
) {
    val context: CoroutineContext = AppContexts.context.value

    /**
     * Seeded with the flow's first replayed item when the flow is a SharedFlow, and with null
     * otherwise.
     */
    val viewModel = HolderViewModel(
        this,
        context,
        (flow as? SharedFlow<AccountItem>)
            ?.replayCache
            ?.firstOrNull(),
    )
    val uiState = mutableStateOf(viewModel.currentState())
    val initialState = mutableStateOf(
        viewModel.booleanFlow.state.value
            ?: LoadStatesDefaults.initial.let {
                AccountState(it.refresh, it.prepend, it.append, it, null)
            },
    )

    suspend fun collect() {
        viewModel.booleanFlow.state.filterNotNull().collect { state ->
            initialState.value = state
        }
    }
}
