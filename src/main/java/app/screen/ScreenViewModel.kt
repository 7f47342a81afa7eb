/*
 * Holds one screen's state flow, which starts as ScreenLoading. It is replaced when the factory
 * builds the state from attrs in a coroutine on the IO dispatcher, with errorHandler added to the
 * context. openScreen sends the chosen leverage id, which may be null, under the router's result
 * key. It then exits through a second, newly created wire.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.common2.FragmentMembersInjector
import app.di.providers2.LeverageRepository
import app.feature.NavigationResult
import app.flow13.CoroutineDispatchers
import app.screen.model.ScreenAttrs
import app.screen.model.ScreenLoading
import app.screen.model.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ScreenViewModel(
    val attrs: ScreenAttrs,
    dispatchers: CoroutineDispatchers,
    val screenStateFactory: FragmentMembersInjector,
    val router: LeverageRepository,
) : LifecycleDisposables() {

    val coroutineContext: CoroutineContext = errorHandler + dispatchers.ioDispatcher()

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenLoading)

    init {
        viewModelScope.launch(coroutineContext) {
            state.value = screenStateFactory.create(attrs)
        }
    }

    fun openScreen(leverageId: Long?) {
        router.navigationFactory
            .createWire()
            .sendResult(router.leveragesResultKey, NavigationResult(leverageId))
        router.navigationFactory.createWire().exit()
    }
}
