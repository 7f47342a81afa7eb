/*
 * Holds the pure state machine of the exd screen. Each action is dispatched first on the current
 * state variant (loading, error or content) and then on the action type. The result is a new state
 * plus effects for data loading, navigation, analytics and UI, which are carried out elsewhere.
 * Loading starts when Init requests details. A successful load builds a ContentExdState and may at
 * once start the transfer flow or open the welcome screen. The isTransferDataLoading flag guards
 * transfer loading: it is set when GetTransfer is emitted and cleared by the transfer success or
 * error.
 */
package com.miralio.features.exd.impl.presentation.common.reducers

import com.miralio.commons.mvi.Reducer
import com.miralio.commons.mvi.Return
import com.miralio.commons.mvi.addEffects
import com.miralio.commons.mvi.withEffects
import com.miralio.commons.mvi.withEffectsNotNull
import com.miralio.commons.mvi.withoutEffects
import com.miralio.features.exd.api.analytics.ExdErrorEvent
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.domain.models.ExdDetails
import com.miralio.features.exd.impl.presentation.common.models.ContentExdState
import com.miralio.features.exd.impl.presentation.common.models.ErrorExdState
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import com.miralio.features.exd.impl.presentation.common.models.ExdState
import com.miralio.features.exd.impl.presentation.common.models.LoadingExdState

internal class ExdReducer : Reducer<ExdState, ExdAction, ExdEffect> {

    override fun reduce(state: ExdState, action: ExdAction): Return<ExdState, ExdEffect> {
        // The when is used as an expression with no else, so every ExdState subtype needs its own
        // branch here.
        return when (state) {
            is LoadingExdState -> reduceLoadingState(state, action)
            is ErrorExdState -> reduceErrorState(state, action)
            is ContentExdState -> reduceContentState(state, action)
        }
    }

    private fun reduceLoadingState(state: LoadingExdState, action: ExdAction): Return<ExdState, ExdEffect> {
        // While loading, only Init, the detail results and Back are handled; any other action,
        // such as a tap or a transfer result, leaves the state as it is with no effects.
        return when (action) {
            is ExdAction.Init -> withEffects(state = state, ExdEffect.DataEffect.GetDetails)

            is ExdAction.DataAction.GetDetailsSuccess -> {
                val details = action.details
                // The loading state is replaced here, and only its isTransferDeeplinkRequested and
                // isSkipIntroScreen flags are read below.
                val newState = details.toContentState()

                // addEffects joins the chosen branch's result with the list from
                // collectDetailsEffects, so those analytics effects come with every branch.
                addEffects(
                    if (state.isTransferDeeplinkRequested) {
                        // A transfer deeplink takes priority over the welcome screen. It runs the
                        // transfer logic with clickByUser false, so no OpenTransfer analytics
                        // event is sent, and it can end in the verification dialog if the grace
                        // period has not passed.
                        reduceTransferClick(newState, clickByUser = false)
                    } else if (details.showWelcomeScreen && !state.isSkipIntroScreen) {
                        // Welcome opens only if the details ask for it and skipping was not
                        // requested; for example, showWelcomeScreen true with isSkipIntroScreen
                        // true falls through to plain content.
                        withEffects(
                            state = newState,
                            ExdEffect.AnalyticsEffect.OpenWelcome,
                            ExdEffect.NavigationEffect.OpenWelcome(details.summary)
                        )
                    } else {
                        withoutEffects(newState)
                    },
                    collectDetailsEffects(details)
                )
            }

            is ExdAction.DataAction.GetDetailsError -> withoutEffects(ErrorExdState)

            is ExdAction.UserAction.Back -> withEffects(state = state, ExdEffect.NavigationEffect.Back)

            else -> withoutEffects(state)
        }
    }

    private fun reduceContentState(state: ContentExdState, action: ExdAction): Return<ExdState, ExdEffect> {
        // Init is ignored once content is shown, so a repeated Init starts no new load.
        return when (action) {
            is ExdAction.UserAction -> reduceUserAction(state, action)
            is ExdAction.DataAction -> reduceDataAction(state, action)
            is ExdAction.Init -> withoutEffects(state)
        }
    }

    private fun reduceErrorState(state: ExdState, action: ExdAction): Return<ExdState, ExdEffect> {
        // From the error state, a late success goes straight to content without passing through
        // loading, and Refresh moves to a fresh LoadingExdState that asks for details again. A
        // repeated error stays in ErrorExdState with no analytics, unlike the content path, which
        // logs a Summary error.
        return when (action) {
            is ExdAction.DataAction.GetDetailsSuccess ->
                withEffects(state = action.details.toContentState(), collectDetailsEffects(action.details))
            is ExdAction.DataAction.GetDetailsError -> withoutEffects(ErrorExdState)
            is ExdAction.UserAction.Refresh ->
                withEffects(state = LoadingExdState(), ExdEffect.DataEffect.GetDetails)
            is ExdAction.UserAction.Back -> withEffects(state = state, ExdEffect.NavigationEffect.Back)
            else -> withoutEffects(state)
        }
    }

    private fun reduceUserAction(
        state: ContentExdState,
        action: ExdAction.UserAction
    ): Return<ExdState, ExdEffect> {
        // Refresh keeps the current content on screen and only sets isRefreshing. OnTransferDone
        // picks its effects from showAfterTransferAllocationScreen as it was before the copy. If
        // it was true, the done screen opens and the shown flag is stored; if false, a success
        // toast appears instead. In both cases transfer information is closed and details are
        // reloaded.
        return when (action) {
            is ExdAction.UserAction.Refresh -> withEffects(
                state = state.copy(isRefreshing = true),
                ExdEffect.DataEffect.GetDetails
            )
            is ExdAction.UserAction.OpenAbout ->
                withEffects(
                    state = state,
                    state.aboutModel?.let {
                        // Without an aboutModel, orEmpty yields an empty list, so the tap does
                        // nothing at all, not even analytics.
                        listOf(
                            ExdEffect.AnalyticsEffect.OpenAbout,
                            ExdEffect.NavigationEffect.OpenAbout(it)
                        )
                    }.orEmpty()
                )
            is ExdAction.UserAction.OpenHowToEarnProgram ->
                withEffects(
                    state = state,
                    state.aboutModel?.let {
                        // Shares the about screen with OpenAbout and differs only in the analytics
                        // event sent.
                        listOf(
                            ExdEffect.AnalyticsEffect.OpenProgram,
                            ExdEffect.NavigationEffect.OpenAbout(it)
                        )
                    }.orEmpty()
                )
            is ExdAction.UserAction.OpenKyc -> withEffects(
                state = state,
                ExdEffect.NavigationEffect.OpenKyc
            )
            is ExdAction.UserAction.OpenTransactions -> withEffects(
                state = state,
                ExdEffect.AnalyticsEffect.OpenTransactions(action.category),
                ExdEffect.NavigationEffect.OpenTransactions(action.category)
            )
            is ExdAction.UserAction.OpenTransfer -> reduceTransferClick(state, clickByUser = true)
            is ExdAction.UserAction.OnTransferDone -> withEffectsNotNull(
                state = state.copy(showTransferInformation = false,
                    showAfterTransferAllocationScreen = false,
                    isRefreshing = true
                ),
                ExdEffect.DataEffect.CloseTransferInformation,
                ExdEffect.UiEffect.ShowTransferSuccessToast.takeIf { !state.showAfterTransferAllocationScreen },
                ExdEffect.NavigationEffect.OpenTransferDone.takeIf { state.showAfterTransferAllocationScreen },
                ExdEffect.DataEffect.SetAfterAllocationScreenShown.takeIf { state.showAfterTransferAllocationScreen },
                ExdEffect.DataEffect.GetDetails
            )
            is ExdAction.UserAction.CloseTransferInformation -> withEffects(
                state = state.copy(showTransferInformation = false),
                ExdEffect.AnalyticsEffect.CloseTransferInformation,
                ExdEffect.DataEffect.CloseTransferInformation
            )
            is ExdAction.UserAction.Back -> withEffects(state = state, ExdEffect.NavigationEffect.Back)
        }
    }

    private fun reduceDataAction(state: ContentExdState, action: ExdAction.DataAction): Return<ExdState, ExdEffect> {
        // A failed reload while content is shown moves to the error screen and logs a Summary
        // error. The transfer results clear the loading flag so that the user can tap transfer
        // again.
        return when (action) {
            is ExdAction.DataAction.GetDetailsSuccess ->
                withoutEffects(action.details.toContentState())
            is ExdAction.DataAction.GetDetailsError -> withEffects(
                state = ErrorExdState,
                ExdEffect.AnalyticsEffect.Error(ExdErrorEvent.Type.Summary)
            )
            is ExdAction.DataAction.GetTransferSuccess -> withEffects(
                state = state.copy(isTransferDataLoading = false),
                ExdEffect.NavigationEffect.OpenTransfer(action.limits)
            )
            is ExdAction.DataAction.GetTransferError -> withEffects(
                state = state.copy(isTransferDataLoading = false),
                ExdEffect.AnalyticsEffect.Error(ExdErrorEvent.Type.TransferClick),
                ExdEffect.UiEffect.ShowTransferErrorToast
            )
        }
    }

    /**
     * Used both for user taps and for deeplinks after loading. clickByUser only decides whether
     * the OpenTransfer analytics event with the wallet balance is sent.
     */
    private fun reduceTransferClick(state: ContentExdState, clickByUser: Boolean): Return<ExdState, ExdEffect> {
        return when {
            // While a transfer request is still running, further taps do nothing, so GetTransfer
            // is not emitted twice.
            state.isTransferDataLoading -> {
                withoutEffects(state)
            }
            // Before the grace period has passed, the user is asked to complete verification and
            // no transfer data is requested.
            !state.isGracePeriodPassed -> {
                withEffects(state = state, ExdEffect.UiEffect.ShowCompleteVerificationDialog)
            }
            else -> {
                // withEffectsNotNull drops the analytics effect when takeIf yields null, which
                // leaves only GetTransfer for a deeplink.
                withEffectsNotNull(
                    state = state.copy(isTransferDataLoading = true),
                    ExdEffect.AnalyticsEffect.OpenTransfer(state.summary.walletBalance).takeIf { clickByUser },
                    ExdEffect.DataEffect.GetTransfer
                )
            }
        }
    }

    /**
     * The two checks are independent, so a load gives zero, one or two effects. The list is used
     * on successes reached from loading or error, but not on reloads while content is shown.
     */
    private fun collectDetailsEffects(details: ExdDetails): List<ExdEffect> = listOfNotNull(
        ExdEffect.AnalyticsEffect.UnknownProgramInformationShown.takeIf { details.summary.isUnknownProgram() },
        ExdEffect.AnalyticsEffect.TransferInformationShown.takeIf { details.showTransferInformation }
    )

    private fun ExdSummary.isUnknownProgram() = modelType !in ExdSummary.MODELS

    /**
     * Only these five fields come from the details. Other ContentExdState fields, such as
     * isRefreshing and isTransferDataLoading, keep their defaults, so a successful reload resets
     * them.
     */
    private fun ExdDetails.toContentState() = ContentExdState(
        summary = summary,
        aboutModel = about,
        isGracePeriodPassed = isGracePeriodPassed,
        showTransferInformation = showTransferInformation,
        showAfterTransferAllocationScreen = showAfterTransferAllocationScreen
    )
}
