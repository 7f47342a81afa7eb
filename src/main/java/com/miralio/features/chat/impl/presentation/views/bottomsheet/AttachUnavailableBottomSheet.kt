/*
 * Shows a bottom sheet holding one text paragraph from the chat attach string resource, and passes
 * dismissal back to the caller through onClose.
 */
package com.miralio.features.chat.impl.presentation.views.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheet
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.views.utils.hideKeyboardAndClearFocus

@Composable
internal fun AttachUnavailableBottomSheet(
    onClose: () -> Unit
) {
    // This is called directly in the composable body rather than inside an effect, so it runs on
    // every composition of this sheet, not only the first.
    hideKeyboardAndClearFocus()
    // Only 16dp horizontal padding is added to the text here, with no vertical padding.
    BottomSheet(
        onClose = onClose,
        content = {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.chat_bottom_sheet_attach_text),
                style = NessyTypography.body1,
                color = Colors.text.primary,
            )
        },
    )
}
