package app.screen3

import app.fragments.FragmentScreen
import navigation2.NavigationCommand

/**
 * Not a data class, so two commands compare by identity, not contents.
 */
class FlaggedScreen(
    val screen: FragmentScreen,
    val isEnabled: Boolean
) : NavigationCommand
