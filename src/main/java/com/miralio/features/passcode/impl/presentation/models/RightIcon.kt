package com.miralio.features.passcode.impl.presentation.models

internal enum class RightIcon {
    DELETE,
    BIOMETRICS,
}
