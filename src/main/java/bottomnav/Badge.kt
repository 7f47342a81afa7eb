/*
 * Carries the ColorRef that BottomNavigationIcon resolves for an item's badge.
 */
package bottomnav

import app.theme6.ColorRef

data class Badge(val colorRef: ColorRef)
