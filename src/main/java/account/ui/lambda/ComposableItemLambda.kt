/*
 * Acts as a three-argument item block that casts its arguments to an item scope, a Composer and
 * change flags. It then emits a refresh state item for the holder when i is nonzero, an append
 * state item when i is zero, or skips the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package account.ui.lambda

import app.compose.util.CacheLoader
import app.flow8.FlowHolder
import androidx.compose.runtime.Composer
import list.ItemScope

class ComposableItemLambda(
    val holder: FlowHolder,
    val composeContent: Function0<Unit>,
    val i: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Receiver of the item block; must not be null
        p1 as ItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Skips only when the 0x11 bits equal exactly 16: flags 16 skips, while flags 17 or 0 run.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (i != 0) {
                CacheLoader.RefreshStateItem(holder, composeContent, composer, 8)
            } else {
                CacheLoader.AppendStateItem(holder, composeContent, composer, 8)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
