package com.miralio.android.pa.presentation.entry

/**
 * How the user signed in; its name is sent with the login success event.
 */
enum class LoginMethod {
    Credentials,
    Passcode,
    Biometrics
}
