/*
 * Connects an MVI engine for the exd flow to an Android ViewModel and exposes it to the UI. The
 * engine starts from a loading state built from the flow args, paired with an Init action. It also
 * gets a reducer and four effect handlers. User actions enter through consume. Each engine state
 * is turned into a screen state by the factory, and UI effects are read from the UI effect
 * handler's event flow.
 */
package com.miralio.features.exd.impl.presentation.common.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.mvi.Engine
import com.miralio.commons.mvi.Initial
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.exd.impl.presentation.common.handlers.ExdAnalyticsEffectHandler
import com.miralio.features.exd.impl.presentation.common.handlers.ExdDataEffectHandler
import com.miralio.features.exd.impl.presentation.common.handlers.ExdNavigationEffectHandler
import com.miralio.features.exd.impl.presentation.common.handlers.ExdUiEffectHandler
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import com.miralio.features.exd.impl.presentation.common.models.ExdFlowArgs
import com.miralio.features.exd.impl.presentation.common.models.ExdState
import com.miralio.features.exd.impl.presentation.common.models.LoadingExdState
import com.miralio.features.exd.impl.presentation.common.reducers.ExdReducer
import com.miralio.features.exd.impl.presentation.details.factories.ExdDetailsScreenStateFactory
import com.miralio.features.exd.impl.presentation.details.models.ExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.LoadingExdDetailsScreenState
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ExdViewModel @Inject constructor(
    args: ExdFlowArgs,
    dispatchers: CoroutineDispatchers,
    dataHandler: ExdDataEffectHandler,
    navigation: ExdNavigationEffectHandler,
    analytics: ExdAnalyticsEffectHandler,
    stateFactory: ExdDetailsScreenStateFactory
) : LoggerViewModel() {

  /**
   * Held as a field so that the instance passed to the engine is the same one whose eventFlow is
   * exposed as effect.
   */
  private val uiEffect = ExdUiEffectHandler(dispatchers)
  /**
   * SupervisorJob stops one failing child coroutine from cancelling its siblings. Uncaught
   * failures go to the logger's exception handler, and the work runs on the default dispatcher.
   */
  private val engine: Engine<ExdState, ExdAction, ExdEffect> =
      Engine(
          logger,
          SupervisorJob() + logger.createExceptionHandler() + dispatchers.default,
          Initial(
              LoadingExdState(
                  args.openTransfer,
                  args.skipIntro),
              ExdAction.Init),
          ExdReducer(),
          listOf(
              uiEffect,
              navigation,
              analytics,
              dataHandler))

  init {
    // Ties the engine's lifetime to this ViewModel, so the engine is closed when the ViewModel is
    // cleared.
    addCloseable(engine)
  }

  val effect: Flow<ExdEffect.UiEffect> = uiEffect.eventFlow

  /**
   * Lazily starts collecting when the first subscriber arrives and keeps collecting until
   * viewModelScope is cancelled. Until the first engine state is mapped, collectors see
   * LoadingExdDetailsScreenState.
   */
  val state: StateFlow<ExdDetailsScreenState> =
      engine.stateFlow
          .map(stateFactory::create)
          .stateIn(
              scope = viewModelScope,
              started = SharingStarted.Lazily,
              initialValue = LoadingExdDetailsScreenState)

  fun consume(action: ExdAction.UserAction) {
    engine.consume(action)
  }

  /**
   * Back is sent through the same engine pipeline as every other user action, so the reducer and
   * handlers decide what it does.
   */
  fun onBackPressed() {
    consume(ExdAction.UserAction.Back)
  }
}
