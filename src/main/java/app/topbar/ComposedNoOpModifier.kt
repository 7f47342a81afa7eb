/*
 * Opens and closes an empty replaceable group so the group structure stays balanced, then returns
 * the bare Modifier companion whatever the receiver is.
 */
package app.topbar

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** Composed modifier factory that adds nothing to the chain. */
class ComposedNoOpModifier : (Any?, Any?, Any?) -> Any {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        receiver as Modifier
        val composer = composerArg as Composer
        (changed as Number).toInt()
        composer.startReplaceableGroup(282448956)
        composer.endReplaceGroup()
        return Modifier
    }
}
