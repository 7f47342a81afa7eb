/*
 * Maps a pair of terminal and icon resource id to a value, with the behaviour fixed by the index
 * given at construction. Index 0 returns whether the state's terminals contain the terminal. Any
 * other index builds a list item titled with the terminal, showing its icon, a check mark set when
 * it equals the selected terminal, and a ClickTerminal payload.
 */
package app.fenveren

import app.order.ComposeHelpers
import app.platform.AccountPlatform
import app.state.PriceAlertsState
import app.theme5.ResourceText
import ui.icons.CheckIcon

class TerminalPairMapper(
    private val state: PriceAlertsState?,
    private val index: Int,
) : Function1<Pair<AccountPlatform, Int>, Any> {

    override fun invoke(item: Pair<AccountPlatform, Int>): Any {
        return when (this.index) {
            0 -> {
                // Both branches dereference state with !!, so invoking with a null state throws
                // NullPointerException.
                val state = this.state!!
                state.terminals.contains(item.first)
            }
            else -> {
                val terminal = item.first
                val iconRes = item.second
                ComposeHelpers.createListItem(
                    terminal.title,
                    ResourceText.of(iconRes),
                    null,
                    null,
                    CheckIcon(terminal == this.state!!.selectedTerminal),
                    ClickTerminal(terminal),
                )
            }
        }
    }
}
