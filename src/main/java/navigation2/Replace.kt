package navigation2

import screens.FragmentScreen

/**
 * Navigation command carrying the screen that replaces the current one.
 */
data class Replace(val screen: FragmentScreen): NavigationCommand
