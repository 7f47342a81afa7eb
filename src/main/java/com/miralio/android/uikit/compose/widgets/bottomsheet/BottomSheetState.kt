/*
 * Wraps a Material 3 SheetState so callers work with the library's own BottomSheetValue instead of
 * the Material type. Every member passes straight through to the wrapped state, and only the two
 * value properties are converted through toBottomSheetValue. The suspend functions must run in a
 * coroutine.
 */
package com.miralio.android.uikit.compose.widgets.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Stable

@OptIn(ExperimentalMaterial3Api::class)
@Stable
class BottomSheetState(internal val sheetState: SheetState) {
    suspend fun expand() {
        sheetState.expand()
    }

    /**
     * Each read converts the wrapped state's value again, so it always matches the sheet's settled
     * position. targetValue below reports where a drag or animation in progress is heading.
     */
    val currentValue: BottomSheetValue
        get() = sheetState.currentValue.toBottomSheetValue()

    val hasExpandedState: Boolean
        get() = sheetState.hasExpandedState

    val hasPartiallyExpandedState: Boolean
        get() = sheetState.hasPartiallyExpandedState

    val targetValue: BottomSheetValue
        get() = sheetState.targetValue.toBottomSheetValue()

    suspend fun hide() {
        sheetState.hide()
    }

    val isVisible: Boolean
        get() = sheetState.isVisible

    suspend fun partialExpand() {
        sheetState.partialExpand()
    }

    /**
     * Returns the wrapped state's pixel offset, with the same behavior as
     * SheetState.requireOffset.
     */
    fun requireOffset(): Float {
        return sheetState.requireOffset()
    }

    suspend fun show() {
        sheetState.show()
    }
}
