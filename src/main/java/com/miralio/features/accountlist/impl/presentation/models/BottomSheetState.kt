/*
 * Marks whether a bottom sheet may be closed or must stay open.
 */
package com.miralio.features.accountlist.impl.presentation.models

internal sealed interface BottomSheetState {
    object Closable : BottomSheetState
    object NotClosable : BottomSheetState
}
