/*
 * Runs the welcome screen's MVI engine, starting from a state built from the injected summary with
 * Init as the initial action. The reducer handles actions, and effects go to the data, navigation,
 * analytics and UI handlers. The UI handler's events are exposed as effect. The engine state is
 * narrowed to a screen state that holds only the loading flag.
 */
package com.miralio.features.exd.impl.presentation.welcome.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.mvi.Engine
import com.miralio.commons.mvi.Initial
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeAnalyticsEffectHandler
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeDataEffectHandler
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeNavigationEffectHandler
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeUiEffectHandler
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeScreenState
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeState
import com.miralio.features.exd.impl.presentation.welcome.reducers.ExdWelcomeReducer
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
internal class ExdWelcomeViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    summary: ExdShortSummary,
    dataEffectHandler: ExdWelcomeDataEffectHandler,
    navigationEffectHandler: ExdWelcomeNavigationEffectHandler,
    analyticsEffectHandler: ExdWelcomeAnalyticsEffectHandler,
) : LoggerViewModel() {

    /**
     * Built here, not injected, so the same instance both goes to the engine and backs the effect
     * flow below.
     */
    private val uiEffectHandler = ExdWelcomeUiEffectHandler(dispatchers)

    private val engine: Engine<ExdWelcomeState, ExdWelcomeAction, ExdWelcomeEffect> = Engine(
        logger = logger,
        coroutineContext = SupervisorJob() + logger.createExceptionHandler() + dispatchers.default,
        initial = Initial(
            state = ExdWelcomeState(summary),
            action = ExdWelcomeAction.Init,
        ),
        reducer = ExdWelcomeReducer(),
        effectHandlers = listOf(
            dataEffectHandler,
            navigationEffectHandler,
            analyticsEffectHandler,
            uiEffectHandler,
        ),
    )

    init {
        // Closes the engine when the view model is cleared, which stops its coroutines with it.
        addCloseable(engine)
    }

    val effect: Flow<ExdWelcomeEffect.UiEffect> = uiEffectHandler.eventFlow
    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * ends; subscribers see false until the engine emits.
     */
    val state: StateFlow<ExdWelcomeScreenState> = engine.stateFlow.map { ExdWelcomeScreenState(it.isAboutLoading) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ExdWelcomeScreenState(false))

    /**
     * Takes only UserAction, so the UI cannot send internal actions to the engine.
     */
    fun consume(action: ExdWelcomeAction.UserAction) {
        engine.consume(action)
    }
}
