/*
 * Whether the confirmation bottom sheet can currently be dismissed.
 */
package com.miralio.evririx.impl.presentation.confirmation.models

sealed interface BottomSheetState {
    object Closable : BottomSheetState
    object NotClosable : BottomSheetState
}
