package sheets

import app.ui.compose.BottomSheetState

internal class SheetStateHolder(
    @JvmField
    val sheetState: BottomSheetState
)
