package com.miralio.android.uikit.compose.widgets.bottomsheet

/**
 * This module's copy of Material3 SheetValue, so callers need no experimental opt-in.
 */
enum class BottomSheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
