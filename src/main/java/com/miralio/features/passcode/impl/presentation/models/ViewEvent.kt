/*
 * Models each input the passcode screen can send as a sealed set, so a handler's when expression
 * can cover every case: key presses, logout, error-animation end, biometric outcomes and
 * acknowledged actions.
 */
package com.miralio.features.passcode.impl.presentation.models

import javax.crypto.Cipher

internal sealed interface ViewEvent {

    data class ClickNumKey(val num: String) : ViewEvent

    object ClickBack : ViewEvent

    object ClickLeftKey : ViewEvent

    object ClickLongRightKey : ViewEvent

    object ClickRightKey : ViewEvent

    object ClickLogout : ViewEvent

    object EndAnimateError : ViewEvent

    //region Biometrics check
    object CancelBiometricsCheck : ViewEvent

    object ErrorBiometricsCheck : ViewEvent

    object FailBiometricsCheck : ViewEvent

    /**
     * Hands over the Cipher unlocked by the passed biometric check.
     */
    data class PassBiometricsCheck(val cipher: Cipher) : ViewEvent
    //endregion

    data class ConsumeAction(val action: ViewAction) : ViewEvent
}
