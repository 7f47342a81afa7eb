/*
 * Suspends until the sheet's draggable state settles, passing targetOffset to settle.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.expandSheet(sheetState: BottomSheetState, targetOffset: Float) {
    sheetState.draggableState.settle(targetOffset)
}
