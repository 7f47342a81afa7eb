/*
 * Describes a text button as an immutable value that draws itself through ComposeUtils.ItemText.
 * Its equals, hashCode and toString behave like those of a data class whose start and end icons
 * are always null. As a result, two buttons with equal fields compare and hash alike.
 */
package textbutton

import account.query.ComposeUtils
import androidx.compose.runtime.Composable
import app.theme5.ResourceText
import buttons.ButtonSize2
import buttons.ButtonType3
import modifier.Modifier2
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import ui.checkable.NoAction

class TextButton2(
    val text: ResourceText,
    val type: ButtonType3 = ButtonType3.PRIMARY,
    val size: ButtonSize2 = ButtonSize2.MEDIUM,
    val action: ClickAction = NoAction,
    val loading: Boolean = false
) : ComposableRenderer {
    @Composable
    override fun Content(onAction: (ClickAction) -> Unit, modifier: Modifier2) {
        // Draws by handing this button, the click callback and the modifier to ItemText.
        ComposeUtils.ItemText(this, onAction, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // All five fields take part in equality, which keeps equals consistent with hashCode.
        if (other !is TextButton2) return false
        return text == other.text && type == other.type && size == other.size &&
            action == other.action && loading == other.loading
    }

    // The start and end icons are always null and add 0 each, hence the 31^3 step.
    override fun hashCode(): Int {
        // Int arithmetic wraps silently on overflow, as is normal for hash codes.
        var result = text.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + size.hashCode()
        // For example, a running result of 2 becomes 59582 here, before the action's hash is
        // added.
        result = result * 29791 + action.hashCode()
        // Boolean hashes to 1231 when true and 1237 when false.
        result = result * 31 + loading.hashCode()
        return result
    }

    /**
     * Both icons are always printed as null, and the loading field is labelled isLoading.
     */
    override fun toString(): String =
        "TextButton(text=$text, type=$type, size=$size, startIcon=null, endIcon=null, action=$action, isLoading=$loading)"
}
