/*
 * Lays out a full-screen column inset by the system bars, with a titled header carrying a close
 * button above the drag-result area that renders the given content.
 */
package app.work

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dragdrop.DragResultHandler
import app.dragdrop.HeaderMenuUiItemsState
import app.compose.util.AppHelpers
import com.miralio.android.pa.R

@Composable
internal fun ScreenContent(
    model: HeaderMenuUiItemsState,
    content: @Composable () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // Placed first in the column so the header sits above the content; onClose fires only from
        // its close button.
        AppHelpers.LoadingSpinner(
            title = stringResource(R.string.header_menu_title),
            navigationIcon = {
                AppHelpers.CloseButton(onClick = onClose)
            },
        )

        DragResultHandler(
            model = model,
            content = content,
        )
    }
}
