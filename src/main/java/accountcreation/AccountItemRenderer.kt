package accountcreation

import passcode2.ClickAction
import ui.checkable.ComposableRenderer

/**
 * A row of the account creation screen that draws itself and carries the action it stands for.
 */
interface AccountItemRenderer : ComposableRenderer {
    val action: ClickAction
}
