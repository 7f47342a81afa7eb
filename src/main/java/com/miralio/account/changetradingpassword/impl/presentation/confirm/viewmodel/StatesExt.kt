/*
 * Extension functions that set the value of each confirm-screen UI state flow, replacing the whole
 * state with a shown, hidden, loading, error or content variant for collectors to render. Many
 * share the names show or hide and differ only in the flow's type argument. Type arguments are
 * erased on the JVM, so those overloads would clash in bytecode. Each @JvmName gives them distinct
 * JVM names. A StateFlow skips values equal to its current one, so calling hide twice emits only
 * once.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel

import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.CodeInputInvalidMessageState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.LoaderState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.RequestNewCodeButtonState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.TimerState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationCodeInputState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceDescriptionState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceState
import com.miralio.android.pa.api.model.Maskable
import kotlinx.coroutines.flow.MutableStateFlow

@JvmName("showCodeInvalidInputMessage")
internal fun MutableStateFlow<CodeInputInvalidMessageState>.show() {
    value = CodeInputInvalidMessageState.Shown
}

@JvmName("hideCodeInvalidInputMessage")
internal fun MutableStateFlow<CodeInputInvalidMessageState>.hide() {
    value = CodeInputInvalidMessageState.Hidden
}

@JvmName("showTimer")
internal fun MutableStateFlow<TimerState>.show(remainedSeconds: String) {
    value = TimerState.Shown(remainedSeconds)
}

@JvmName("hideTimer")
internal fun MutableStateFlow<TimerState>.hide() {
    value = TimerState.Hidden
}

internal fun MutableStateFlow<RequestNewCodeButtonState>.showDisabled() {
    value = RequestNewCodeButtonState.Content.createDisabled()
}

@JvmName("showVerificationSource")
internal fun MutableStateFlow<VerificationSourceState>.show(maskable: Maskable) {
    value = maskable.toShownState()
}

@JvmName("hideVerificationSource")
internal fun MutableStateFlow<VerificationSourceState>.hide() {
    value = VerificationSourceState.Hidden
}

/**
 * Passes a middle dot to getMasked as the masking character, so the shown verification source is a
 * masked form of the Maskable.
 */
internal fun Maskable.toShownState(): VerificationSourceState.Shown = VerificationSourceState.Shown(getMasked("·"))

@JvmName("showLoader")
internal fun MutableStateFlow<LoaderState>.show() {
    value = LoaderState.Shown
}

@JvmName("hideLoader")
internal fun MutableStateFlow<LoaderState>.hide() {
    value = LoaderState.Hidden
}

/**
 * Keeps the entered code inside the Error state, so the input still shows what the user typed
 * while it is marked wrong.
 */
internal fun MutableStateFlow<VerificationCodeInputState>.showError(code: String) {
    value = VerificationCodeInputState.Error(code)
}

/**
 * Moves the input back to normal content with the given code. This clears any earlier Error
 * variant.
 */
internal fun MutableStateFlow<VerificationCodeInputState>.showContent(code: String) {
    value = VerificationCodeInputState.Content(code)
}

internal fun MutableStateFlow<RequestNewCodeButtonState>.showEnabled() {
    value = RequestNewCodeButtonState.Content.createEnabled()
}

@JvmName("showLoadingButton")
internal fun MutableStateFlow<RequestNewCodeButtonState>.showLoading() {
    value = RequestNewCodeButtonState.Loading
}

/**
 * Unlike the other show functions, this takes the full state from the caller instead of building
 * it here.
 */
@JvmName("ShowVerificationsSourceDescription")
internal fun MutableStateFlow<VerificationSourceDescriptionState>.show(
    state: VerificationSourceDescriptionState
) {
    value = state
}
