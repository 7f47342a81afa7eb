/*
 * Draws the real account badge as a ProfileAvatar around the given label. Both colors come from
 * the current theme's realBadge palette: its surface becomes the top color and its content the
 * bottom color.
 */
package accounttype

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.Labeled
import avatar.ProfileAvatar
import theme.host.ThemeHost
import passcode2.ClickAction

data class Real(val text: Labeled) : AccountTypeModel {
    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        val colorRes1 = ThemeHost.currentThemedColors().realBadge.surface
        val colorRes2 = ThemeHost.currentThemedColors().realBadge.content
        ProfileAvatar(
            accountTypeText = text,
            modifier = modifier,
            topColor = colorRes1,
            bottomColor = colorRes2,
        )
    }
}
