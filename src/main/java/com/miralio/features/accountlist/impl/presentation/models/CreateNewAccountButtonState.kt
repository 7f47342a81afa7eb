/*
 * Chooses whether the create-account button shows its content or a loader.
 */
package com.miralio.features.accountlist.impl.presentation.models

internal sealed interface CreateNewAccountButtonState {
    object Content : CreateNewAccountButtonState
    object Loader : CreateNewAccountButtonState
}
