package com.miralio.features.exd.impl.presentation.start.models

sealed interface ExdStartAboutLinkState {
    data object Idle : ExdStartAboutLinkState

    data object Loading : ExdStartAboutLinkState

    data object Error : ExdStartAboutLinkState
}
