/*
 * Renders a fixed description text as a content block, padded on the start, end and bottom but not
 * the top. Its identity is a constant key, so every instance equals every other instance.
 */
package feature.lorrinex

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.content.ComposableBlock
import app.typography.TextStyles
import app.ui.compose.Text
import com.miralio.android.pa.R
import theme.host.ThemeHost

internal class LorriNexDescriptionBlock : ComposableBlock {
    /**
     * The key is the same for every instance, which is why equals and hashCode depend on nothing
     * else.
     */
    override val key: String = "skip_pin_description"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorriNexDescriptionBlock) return false

        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "LorriNexDescriptionBlock(key=$key)"
    }

    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
        // onAction is not used; this block only displays text.
        Text(
            text = stringResource(R.string.skip_pin_switcher_screen_description),
            style = TextStyles.subtitle2,
            color = ThemeHost.colors.text.primary,
            modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        )
    }
}
