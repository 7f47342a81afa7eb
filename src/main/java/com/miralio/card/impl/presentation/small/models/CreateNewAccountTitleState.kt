/*
 * Title for creating a new account: hidden, idle or shown, with no payload.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface CreateNewAccountTitleState {
    object Hidden : CreateNewAccountTitleState
    object Idle : CreateNewAccountTitleState
    object Shown : CreateNewAccountTitleState
}
