package app.tabs

import bottomnav.BottomNavigationIcon

/**
 * @property fragmentClass [Fragment] that is used for top level tab
 * @property composableModel UI model of top level tab
 */
data class TopLevelTabImpl(
    val tag: String,
    val fragmentClass: Class<*>,
    val id: Int,
    val composableModel: BottomNavigationIcon,
)
