/*
 * Runs the welcome screen's about-info flow as a pure function that turns the current state and an
 * action into a new state plus ordered effects. Init asks the data layer for about info based on
 * the state's summary. The response stores Ready or Error. If the user tapped open-about before
 * the response came, the state is Loading instead of Idle, and the response also emits the
 * navigation or error effects. For example, Idle, then OnOpenAbout, gives Loading; then
 * GetAbout(model) gives Ready with OpenAbout(model) and LearnMore.
 */
package com.miralio.features.exd.impl.presentation.welcome.reducers

import com.miralio.commons.mvi.Reducer
import com.miralio.commons.mvi.Return
import com.miralio.commons.mvi.withEffects
import com.miralio.commons.mvi.withoutEffects
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction as Action
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect as Effect
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeState as State

class ExdWelcomeReducer : Reducer<State, Action, Effect> {

    override fun reduce(
        state: State,
        action: Action,
    ): Return<State, Effect> = when (action) {
        is Action.UserAction -> reduce(state, action)
        is Action.ResponseAction -> reduce(state, action)
        Action.Init -> withEffects(
            state = state,
            Effect.DataEffect.RequestAbout(summary = state.summary),
        )
    }

    private fun reduce(
        state: State,
        action: Action.ResponseAction,
    ): Return<State, Effect> = when (action) {
        is Action.ResponseAction.GetAbout -> when (state.about) {
            // Idle means nobody has asked to open about yet, so the result is only stored. Any
            // other state, Loading included, also emits effects.
            State.ExdAboutState.Idle -> reduceAboutResponse(state, action.about, withEffects = false)
            else -> reduceAboutResponse(state, action.about, withEffects = true)
        }
    }

    private fun reduceAboutResponse(
        state: State,
        about: ExdAboutModel?,
        withEffects: Boolean,
    ) = withEffects(
        state = state.copy(
            about = when (about) {
                null -> State.ExdAboutState.Error
                else -> State.ExdAboutState.Ready(about)
            },
        ),
        effects = buildList {
            // The state is updated in every case. The effects list is only filled when a tap is
            // waiting, with OpenAbout always before LearnMore.
            if (withEffects) {
                when (about) {
                    null -> add(Effect.UiEffect.AboutError)
                    else -> {
                        add(Effect.NavigationEffect.OpenAbout(about))
                        add(Effect.AnalyticsEffect.LearnMore)
                    }
                }
            }
        },
    )

    private fun reduce(
        state: State,
        action: Action.UserAction,
    ): Return<State, Effect> = when (action) {
        // Analytics is emitted before Close, in the same order as in OnClose.
        Action.UserAction.OnContinue -> withEffects(
            state = state,
            Effect.AnalyticsEffect.Continue,
            Effect.NavigationEffect.Close,
        )

        Action.UserAction.OnClose -> withEffects(
            state = state,
            Effect.AnalyticsEffect.Close,
            Effect.NavigationEffect.Close,
        )

        Action.UserAction.OnOpenAbout -> reduceOpenAbout(state)
    }

    private fun reduceOpenAbout(state: State) = when (state.about) {
        // The first tap before data arrives only records Loading. The GetAbout response then emits
        // the effects.
        State.ExdAboutState.Idle -> withoutEffects(state.copy(about = State.ExdAboutState.Loading))
        // More taps while loading change nothing and emit nothing.
        State.ExdAboutState.Loading -> withoutEffects(state)
        is State.ExdAboutState.Ready -> withEffects(
            state = state,
            Effect.NavigationEffect.OpenAbout(state.about.aboutModel),
            Effect.AnalyticsEffect.LearnMore,
        )

        // Error is kept and no new request is made, so each tap shows the error again.
        State.ExdAboutState.Error -> withEffects(
            state = state,
            Effect.UiEffect.AboutError,
        )
    }
}
