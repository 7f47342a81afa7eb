package navigation2

import screens.FragmentScreen

/**
 * Navigation command carrying the screen to go back to.
 */
data class BackTo(val screen: FragmentScreen): NavigationCommand
