/*
 * Lists the one-off dialog and notification events for the exd screens. Every one is a data
 * object.
 */
package com.miralio.features.exd.impl.presentation.common.models

internal sealed interface ExdEventModel {
    data object ShowEarnDialog : ExdEventModel

    data object ShowCompleteVerificationDialog : ExdEventModel

    data object ShowServiceUnavailableDialog : ExdEventModel

    data object ShowTransferDone : ExdEventModel
}
