/*
 * Navigation command carrying any Screen, not only fragment screens.
 */
package navigation2

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class Forward(val screen: Screen): Command
