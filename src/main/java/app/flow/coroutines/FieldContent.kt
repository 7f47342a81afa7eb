/*
 * Renders the label of an expandable block in one of two forms, chosen by constructor argument
 * order. The (MutableState, Labeled, Boolean) constructor gives variant 1, a clickable row with
 * the label text and, when enabled, a chevron. The (Labeled, Boolean, MutableState) constructor
 * gives variant 0, which delegates to ExpandableSection. Both forms pass the shared
 * commissionExpanded state to a ChangeHandlerRef that is remembered without keys, so the same
 * handler object is kept across recompositions.
 */
package app.flow.coroutines

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.codec.ExpandableSection
import app.typography.TextStyles
import app.util.SomeBodyText
import app.ui.compose.ChangeHandlerRef
import app.ui.common.resolveText
import app.ui.icons.TintedIcon
import app.ui.modifier.clickableWithRipple
import app.theme5.Labeled
import theme.host.ThemeHost
import com.miralio.android.pa.R

class FieldContent private constructor(
    private val variant : Int, private val commissionExpanded : MutableState<Boolean>,
    private val labelText : Labeled, private val isEnabled : Boolean
) {
    constructor(commissionExpanded : MutableState<Boolean>, labelText : Labeled, isEnabled : Boolean) : this(
        1,
        commissionExpanded,
        labelText,
        isEnabled
    )

    constructor(labelText : Labeled, isEnabled : Boolean, commissionExpanded : MutableState<Boolean>) : this(
        0,
        commissionExpanded,
        labelText,
        isEnabled
    )

    @Composable
    fun Content() {
        if (variant == 0) {
            // The label is resolved with the current Context, and isEnabled is passed through
            // unchanged.
            ExpandableSection(
                labelText.getLabel(LocalContext.current), isEnabled,
                remember { ChangeHandlerRef(commissionExpanded, 6) }
            )
        } else {
            // The row stays clickable even when isEnabled is false; only the chevron and its 8 dp
            // spacer are left out.
            Row(
                modifier = Modifier
                    .clickableWithRipple(
                        onClick = remember { ChangeHandlerRef(commissionExpanded, 15) }
                    )
                    .wrapContentWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SomeBodyText(resolveText(labelText), style = TextStyles.button2)
                if (isEnabled) {
                    Spacer(Modifier.width(8.dp))
                    TintedIcon(
                        R.drawable.uikit_icon_chevron_down, ThemeHost.currentThemedColors().icon.primary,
                        Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}
