/*
 * Lays out the trade button sheet as a full-width column padded 10 dp at the top and 24 dp at the
 * bottom. It shows a centered handle, image and title, then the reason text for the given
 * OpenReason, then a confirm button that calls onClick. Each child below the handle sets its own
 * top padding (26, 16, 16 and 48 dp) to space the column.
 */
package app.tradebutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.image.TradeButtonImage
import app.ui.reason.OpenReasonText
import app.ui.sheet.SheetHandle
import app.ui.title.TradeButtonTitle
import unnamed.ConfirmButton

@Composable
internal fun TradeButtonContent(
    state: OpenReason,
    onClick: () -> Unit
) {
    Column(
        modifier = g0.e_2.e(
            Modifier
                .padding(top = 10.dp, bottom = 24.dp)
                .fillMaxWidth()
        )
    ) {
        SheetHandle(Modifier.align(Alignment.CenterHorizontally))
        TradeButtonImage(
            Modifier
                .padding(top = 26.dp)
                .align(Alignment.CenterHorizontally)
        )
        TradeButtonTitle(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Only this child receives state, so a new OpenReason changes only the reason text.
        OpenReasonText(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            state
        )
        // The button runs onClick directly, and its 48 dp top padding sets it apart from the text
        // above.
        ConfirmButton(
            onClick,
            g0.e_2.e(Modifier.fillMaxWidth())
                .padding(horizontal = 16.dp)
                .padding(top = 48.dp)
        )
    }
}
