/*
 * Sealed contract for commands that each set one transition property on a fragment.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment

internal sealed interface TransitionCommand {

    fun apply(fragment: Fragment)
}
