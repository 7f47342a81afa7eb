/*
 * Keeps a router's screen chain in step with its fragment manager by re-syncing after every back
 * stack change.
 */
package navigation

import androidx.fragment.app.FragmentManager
import app.navigation.fragment.FragmentRouter

class BackStackListener(private val navigator: FragmentRouter) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        navigator.syncScreenChain()
    }
}
