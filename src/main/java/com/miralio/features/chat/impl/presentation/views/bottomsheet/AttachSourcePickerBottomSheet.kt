/*
 * Shows a bottom sheet with two attachment sources, camera and file picker, and reports the user's
 * choice through a single callback. Tapping a row starts a coroutine that hides the sheet and then
 * passes the matching AttachSource. Dismissing the sheet any other way passes null. ItemRow draws
 * each option as an icon and label row, and its click handling comes from the caller's modifier.
 */
package com.miralio.features.chat.impl.presentation.views.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheet
import com.miralio.android.uikit.compose.widgets.bottomsheet.rememberBottomSheetState
import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.presentation.views.utils.hideKeyboardAndClearFocus
import kotlinx.coroutines.launch
import com.miralio.features.chat.impl.R as ChatR

@Composable
internal fun AttachSourcePickerBottomSheet(
    onClose: (source: AttachSource?) -> Unit,
) {
    hideKeyboardAndClearFocus()
    // This one state object is shared by BottomSheet and the selection coroutine, so hide() acts
    // on the sheet that is actually shown.
    val sheetState = rememberBottomSheetState()
    val scope = rememberCoroutineScope()

    // Hides the sheet first, then reports the chosen source
    val onSourceSelected = remember(onClose) {
        { source: AttachSource ->
            scope.launch {
                // hide() is awaited before onClose runs, so the caller gets the source only after
                // hide returns.
                sheetState.hide()
                onClose(source)
            }
        }
    }

    // A null source means nothing was picked. Keying remember on onClose keeps the same lambda
    // across recompositions until the callback itself changes.
    val onDismiss = remember(onClose) { { onClose(null) } }

    BottomSheet(
        onClose = onDismiss,
        state = sheetState,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each row ties one AttachSource value to its click: this row sends Camera, and the
            // next one sends Picker.
            ItemRow(
                iconRes = R.drawable.uikit_icon_camera,
                textRes = ChatR.string.chat_bottom_sheet_attach_source_picker_camera,
                modifier = Modifier.clickableWithRippleIndication(onClick = { onSourceSelected(AttachSource.Camera) }),
            )

            ItemRow(
                iconRes = R.drawable.uikit_icon_file,
                textRes = ChatR.string.chat_bottom_sheet_attach_source_picker_file,
                modifier = Modifier.clickableWithRippleIndication(onClick = { onSourceSelected(AttachSource.Picker) }),
            )

        }

    }

}

@Composable
fun ItemRow(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier
) {

    // The caller's modifier comes before size and padding, so its clickable ripple covers the full
    // 44dp row, padding included.
    Row(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(
                horizontal = 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = Colors.text.primary,
        )

        Text(
            text = stringResource(textRes),
            color = Colors.text.primary,
            style = NessyTypography.ui2,
        )

    }

}
