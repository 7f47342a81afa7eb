/*
 * A composable lambda with two modes chosen by kind. The constructor with ignored last sets kind
 * 1, which passes everything on to SummaryMapper.showAlert. The other constructor sets kind 0,
 * which emits a layout node by hand and fills it with alert content titled from res and holding a
 * NotSupportedAlertButtons row. In both modes res, ignored and the three callbacks reach the alert
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package drametra

import androidx.compose.runtime.updateChangedFlags
import app.alerts.InfoStyle
import keyhash.KeyHashSupport
import androidx.compose.runtime.internal.ComposableLambdaKt
import layouts.BoxPolicies
import node.NodeSetters
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import runtime.ComposerHandle
import runtime.ComposerState
import app.compose5.AbstractValueDecoder
import app.compose5.SummaryMapper
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import app.ui4.ModifierRoot

class NotSupportedAlertContent private constructor(
    val kind: Int,
    val res: Int,
    val ignored: Boolean,
    val id: () -> Unit,
    val message: () -> Unit,
    val key: () -> Unit
) : (ComposerHandle, Int) -> Unit {

    constructor(
        res: Int,
        flags: Int,
        id: () -> Unit,
        message: () -> Unit,
        key: () -> Unit,
        ignored: Boolean
    ) : this(1, res, ignored, id, message, key)

    constructor(
        res: Int,
        ignored: Boolean,
        id: () -> Unit,
        message: () -> Unit,
        key: () -> Unit
    ) : this(0, res, ignored, id, message, key)

    override fun invoke(composer: ComposerHandle, changed: Int) {
        when (kind) {
            0 -> {
                val state = composer as ComposerState
                if (state.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Box with 16 padding hosting the alert
                    val modifier = androidx.compose.foundation.layout.a_2.j(ModifierRoot.instance, 16)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val keyHash = state.compoundKeyHash
                    // Folds the 64-bit key hash into an Int by xoring its halves, e.g. 0x100000002
                    // gives 0x100000003, whose Int value is 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = state.currentLocalMap()
                    val materialized = state.materialize(modifier)
                    val factory = NodeSetters.createNode
                    state.startReusableNode()
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node is reused.
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    Updater<ComposeUiNode>(state).set(measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater<ComposeUiNode>(state).set(locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which skips a redundant update when it has not changed.
                    if (state.inserting || state.rememberedValue() != hash) {
                        KeyHashSupport.update(hash, state, hash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(state).set(materialized, NodeSetters.setModifier)
                    val title = AbstractValueDecoder.getString(state, res)
                    io.sentry.config.a_2.b(
                        "", InfoStyle(), null, title,
                        ComposableLambdaKt.rememberComposableLambda(-1634415242, true, NotSupportedAlertButtons(ignored, id, message, key), state, 54),
                        false, state, 24582, 100
                    )
                    // Closes the node opened by startReusableNode after the alert content has been
                    // emitted inside it.
                    state.end(true)
                } else {
                    state.skipToGroupEnd()
                }
            }
            else -> {
                // The incoming changed value is not forwarded; showAlert always receives
                // updateChangedFlags(1).
                SummaryMapper.showAlert(res, ignored, id, message, key, composer, updateChangedFlags(1))
            }
        }
    }
}
