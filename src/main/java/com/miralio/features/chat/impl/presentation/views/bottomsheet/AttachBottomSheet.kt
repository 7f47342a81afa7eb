/*
 * Shows an empty bottom sheet and hands onClose to the shared BottomSheet widget.
 */
package com.miralio.features.chat.impl.presentation.views.bottomsheet

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheet

@Composable
internal fun AttachBottomSheet(onClose: () -> Unit) {
    BottomSheet(onClose = onClose) {}
}
