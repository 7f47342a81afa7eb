/*
 * Navigation command carrying a fragment screen and an isEnabled flag.
 */
package app.screen3

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FlaggedScreen(
    val screen: FragmentScreen,
    val isEnabled: Boolean
) : Command
