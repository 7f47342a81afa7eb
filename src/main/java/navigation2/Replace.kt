/*
 * Navigation command naming the fragment screen that replaces the current one.
 */
package navigation2

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class Replace(val screen: FragmentScreen): Command
