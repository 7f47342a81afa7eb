/*
 * Adapts the Material 3 modal bottom sheet to the kit's own BottomSheetState and BottomSheetValue
 * types. rememberBottomSheetState builds the modal sheet state and converts each proposed
 * SheetValue with toBottomSheetValue before asking the caller's confirmValueChange, then wraps
 * that state. BottomSheet reads sheetState back out of the wrapper and applies fixed styling: 16
 * dp top corners, the paper background, the backdrop scrim color and the default drag handle.
 */
package com.miralio.android.uikit.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

/**
 * Content window insets default to zero on every side, so the sheet adds no system-bar padding of
 * its own; the inner Column pads only for the navigation bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    state: BottomSheetState = rememberBottomSheetState(),
    insets: WindowInsets = WindowInsets(left = 0, top = 0, right = 0, bottom = 0),
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier,
        sheetState = state.sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Colors.background.paper,
        scrimColor = Colors.other.backdropOverlayApps,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { insets },
        content = {
            Column(
                modifier = Modifier.navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
        },
    )
}

/**
 * The when covers all three SheetValue entries with no else branch, so a new entry in the library
 * enum would stop this from compiling rather than map silently.
 */
@ExperimentalMaterial3Api
fun SheetValue.toBottomSheetValue(): BottomSheetValue =
    when (this) {
        SheetValue.Hidden -> BottomSheetValue.Hidden
        SheetValue.Expanded -> BottomSheetValue.Expanded
        SheetValue.PartiallyExpanded -> BottomSheetValue.PartiallyExpanded
    }

/**
 * The default confirmValueChange accepts every transition. Returning false for a value vetoes that
 * move; for example, rejecting Hidden keeps the sheet from being swiped closed. With
 * skipPartiallyExpanded set to true, the sheet moves only between Hidden and Expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (BottomSheetValue) -> Boolean = { true },
): BottomSheetState {
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = {
                confirmValueChange(it.toBottomSheetValue())
            },
        )
    // Remembered with sheetState as key, so the wrapper is recreated whenever the inner sheet
    // state changes.
    return remember(sheetState) { BottomSheetState(sheetState) }
}
