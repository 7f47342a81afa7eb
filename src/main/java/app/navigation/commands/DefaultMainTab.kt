/*
 * Fragment command that carries only the top-level tab and is printed as Default(...).
 */
package app.navigation.commands

import app.tabs.TopLevelTabImpl

data class DefaultMainTab(
    override val topLevelTab: TopLevelTabImpl
) : FragmentCommand() {
    override fun toString(): String = "Default(topLevelTab=$topLevelTab)"
}
