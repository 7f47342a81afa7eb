/*
 * Selects one subtitle for medium or low risk and another for high risk.
 */
package com.miralio.evririx.impl.presentation.confirmation.models

sealed interface SubtitleState {
    object MediumAndLowSubtitleState : SubtitleState
    object HighRiskSubtitle : SubtitleState
}
