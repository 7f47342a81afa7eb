/*
 * Wraps one BottomSheetState, exposed through @JvmField as a plain Java field.
 */
package sheets

import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState

internal class SheetStateHolder(
    @JvmField
    val sheetState: BottomSheetState
)
