/*
 * Wraps an AccountPlatform as a StateHolder; TerminalPairMapper attaches one to each terminal list
 * item it builds.
 */
package app.fenveren

import app.platform.AccountPlatform

data class ClickTerminal(val terminal: AccountPlatform) : StateHolder
