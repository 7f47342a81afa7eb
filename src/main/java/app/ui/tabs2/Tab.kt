/*
 * Renders one Compose Material tab for a resolved text resource. It reports its stored ClickAction
 * to the caller's callback when clicked. Selection state and the action come from the data class,
 * so a parent builds these values and rebuilds them to change which tab is selected.
 */
package app.ui.tabs2

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.resources.resolve
import app.theme.themeColors
import app.theme5.ResourceText
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

data class Tab(
    val text: ResourceText,
    val isSelected: Boolean,
    val action: ClickAction,
) : ComposableRenderer {

    @Composable
    override fun compose(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        // Only the selected content color is set. The unselected color is left to the Tab default.
        val selectedColor = themeColors().tabs.content.selected.color
        // Tabs with identical labels get the same test tag, and the tag changes with the resolved
        // language.
        val textString: String = resolve(text)
        // The tab is tagged with its resolved label on top of the passed modifier.
        Tab(
            text = { Text(resolve(text)) },
            selected = isSelected,
            onClick = { onAction(action) },
            modifier = modifier.testTag(textString),
            selectedContentColor = selectedColor,
        )
    }
}
