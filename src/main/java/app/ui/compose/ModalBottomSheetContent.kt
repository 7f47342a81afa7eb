/*
 * Builds the full-width column of a modal bottom sheet, with its graphics layer driven by the
 * sheet state. It resolves the localized collapse, dismiss and expand descriptions. It passes
 * them, together with the state, scope, title and skip flag, to the inner sheet layout, and then
 * draws the body.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.syneRen.TooltipUi
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun ModalBottomSheetContent(
    sheetState: BottomSheetState,
    titleContent: @Composable () -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    coroutineScope: CoroutineScope,
    skipPartialExpansion: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth().graphicsLayer(SheetGraphicsLayerBlock(sheetState, 0))
    ) {
        val collapse = TooltipUi.resolveString(R.string.m3c_bottom_sheet_collapse_description)
        val content = TooltipUi.resolveString(R.string.m3c_bottom_sheet_dismiss_description)
        val string = TooltipUi.resolveString(R.string.m3c_bottom_sheet_expand_description)

        // The local named content holds the dismiss description, and string holds the expand one.
        ModalBottomSheetLayout(
            content = {
                ModalBottomSheetInner(
                    skipPartialExpansion = skipPartialExpansion,
                    expand = string,
                    collapse = collapse,
                    dismiss = content,
                    coroutineScope = coroutineScope,
                    titleContent = titleContent,
                    sheetState = sheetState
                )
            }
        )
        // The body runs in the column scope after the inner layout, so it is placed below it.
        bodyContent()
    }

}
