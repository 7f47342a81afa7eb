/*
 * Parcelable set of passcode flows, so the chosen mode can travel inside a fragment argument
 * bundle; only setup carries auth tokens.
 */
package com.miralio.features.passcode.api.presentation.models

import android.os.Parcelable
import com.miralio.android.pa.api.model.AuthTokens
import kotlinx.parcelize.Parcelize

sealed interface Scenario : Parcelable {

    @Parcelize
    data class Login(
        val isCloseable: Boolean
    ) : Scenario

    @Parcelize
    object CheckPasscode : Scenario

    @Parcelize
    data class SetupPasscode(
        val tokens: AuthTokens
    ) : Scenario

    @Parcelize
    object ChangePasscode : Scenario

}
