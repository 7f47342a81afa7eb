package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

enum class VolumeValidationState {
    CorrectVolume,
    IncorrectVolume,
    WrongRemainingVolume,
}
