/*
 * Wraps a TextButton as the visible FenvaVexSwitch and delegates rendering and clicks to it. The
 * secondary constructor builds a primary button from a fixed string resource.
 */
package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import app.buttons.ButtonType
import app.text.resourceText
import com.miralio.android.pa.R
import textbutton.TextButton
import ui.checkable.CheckableIcon

internal data class ShownSwitch(
    val model: TextButton
): FenvaVexSwitch {

    /**
     * The flag picks the icon, CheckableIcon when true and DisabledIcon when false, and is also
     * passed as the button's last argument.
     */
    constructor(isSwitchEnabled: Boolean) : this(
        TextButton(
            resourceText(R.string.trade_forbidden_switch_to_miralio_platform),
            ButtonType.PRIMARY,
            if (isSwitchEnabled) CheckableIcon else DisabledIcon,
            isSwitchEnabled
        )
    )

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        // Clicks on the button reach the caller's onAction unchanged.
        model.render(
            onAction = onAction,
            modifier = modifier
        )
    }

    override fun toString(): String = "Shown(model=$model)"
}
