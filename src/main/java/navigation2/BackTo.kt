/*
 * Navigation command naming the fragment screen to go back to.
 */
package navigation2

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class BackTo(val screen: FragmentScreen): Command
