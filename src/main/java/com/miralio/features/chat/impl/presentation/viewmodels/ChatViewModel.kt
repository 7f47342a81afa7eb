/*
 * Drives the chat screen with an MVI engine. The engine is seeded with the loading state and the
 * initialise action, reduces actions into state, and passes effects to the data and navigation
 * handlers. Every engine state is then mapped to a screen model for the UI.
 */
package com.miralio.features.chat.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.Engine
import com.miralio.commons.mvi.Initial
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.mvi.State
import com.miralio.features.chat.impl.presentation.mvi.effects.DataEffectHandler
import com.miralio.features.chat.impl.presentation.mvi.effects.Effect
import com.miralio.features.chat.impl.presentation.mvi.effects.NavEffectHandler
import com.miralio.features.chat.impl.presentation.mvi.reducers.reduce
import com.miralio.features.chat.impl.presentation.viewmodels.factories.ScreenFactory
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

internal class ChatViewModel @Inject constructor(
  dispatchers: CoroutineDispatchers,
  dataEffectHandler: DataEffectHandler,
  navEffectHandler: NavEffectHandler,
  screenFactory: ScreenFactory,
) : LoggerViewModel(),
  ActionConsumer<Action> {

  /**
   * The engine is registered as a closeable, so it closes when the view model is cleared. The
   * supervisor job keeps one failing child from cancelling the others, and the handler reports
   * exceptions through the logger.
   */
  private val engine: Engine<State, Action, Effect> = Engine(
    logger = logger,
    coroutineContext = SupervisorJob() + logger.createExceptionHandler() + dispatchers.default,
    initial = Initial<State, Action>(State.Loading, Action.Initialise),
    reducer = ::reduce,
    effectHandlers = listOf(dataEffectHandler, navEffectHandler),
  ).also(this::addCloseable)

  /**
   * runningFold hands the previous screen to the factory. Its null seed is dropped by
   * filterNotNull. The initial value is built at once from the engine's current state, so readers
   * get a screen before lazy sharing starts.
   */
  val stateFlow: StateFlow<Screen> = engine.stateFlow
    .runningFold<State, Screen?>(null) { prev, state -> screenFactory.create(state, prev) }
    .filterNotNull()
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = screenFactory.create(engine.stateFlow.value, null),
    )

  /**
   * Forwards UI actions unchanged to the engine.
   */
  override fun consume(action: Action) = engine.consume(action)

}
