/*
 * Emits one top-start aligned layout node and composes the content lambda, then the footer, as its
 * children. The node's modifier gets a remembered callback and the footer a remembered action,
 * both built on scope, so they share one Boolean state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose6

import actions.StateAction
import callbacks.StateCallback
import androidx.compose.runtime.internal.ComposableLambda
import foundation.BoxMeasurePolicies
import keys.KeyHashUpdater
import layoutnode.NodeSetters
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

class ContentLambda(
    val modifier: Modifier,
    val scope: MutableState<Boolean>,
    val content: ComposableLambda,
    val footer: ComposableHost
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as Composer
        // Runs the body unless the low two bits of p2 equal 2 and skipping is allowed: p2 = 0
        // gives true, while p2 = 6 gives 6 and 3 = 2, so false.
        if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val empty = ComposerConstants.empty

            // Slots are read in a fixed order on each run, so the callback is built on first
            // composition and reused after that; reordering these reads would mix up the stored
            // values.
            var callback = composer.rememberedValue()
            if (callback === empty) {
                callback = StateCallback(scope, 18)
                composer.updateRememberedValue(callback)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifier, callback as Function1<*, *>)
            val measurePolicy = BoxMeasurePolicies.policyFor(Alignment.TopStart, true)

            // fold the 64-bit compound key into an int hash
            val keyHash = composer.compoundKeyHash
            // Example: 0x1_0000_0002 xor 1 is 0x1_0000_0003, and toInt keeps 3.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(layoutModifier)

            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insert or when the stored value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != Integer.valueOf(hash)) {
                KeyHashUpdater.update(hash, composer, hash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)

            content.invoke(composer, 0)

            var action = composer.rememberedValue()
            if (action === empty) {
                action = StateAction(scope, 13)
                composer.updateRememberedValue(action)
            }
            footer.render(action as Function0<*>, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
