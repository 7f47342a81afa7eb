/*
 * Draws one bottom-bar item: an outer node holding a second node with the optional badge and the
 * icon, then the title text. The icon and title share one color, the selected or unselected one
 * from ThemeHost. Content merges its changed bits with composer checks for modifier and this, then
 * either runs the body or skips the group. The body opens two nested nodes with startReusableNode
 * and closes each with endNode, so group and node calls must stay balanced. BottomNavigationItems
 * calls it once per icon, passing changed as 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package bottomnav

import app.compose5.AbstractValueDecoder
import app.sync2.ComposeHelpers
import app.typography.TextStyles
import androidx.compose.runtime.Composer
import recompose.RestartLambda
import androidx.compose.ui.Modifier
import theme.host.ThemeHost
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import unnamed.AppUtils

data class BottomNavigationIcon(
    val iconRes: Int,
    val title: Int,
    val isSelected: Boolean,
    val action: ClickAction,
    val badge: Badge?
) : ComposableRenderer {

    override fun Content(
        changed: Int,
        composer: Composer,
        onAction: Function1<Any?, Unit>,
        modifier: Modifier
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1044713433)
        // Bits 0x30 hold modifier's state: when the caller left them 0, the composer is asked and
        // 32 (changed) or 16 (same) is ORed in; nonzero caller bits are kept as given.
        var dirty = if ((changed and 0x30) == 0) {
            (if (composerImpl.changed(modifier)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(this)) 256 else 128)
        }
        // The mask 0x91 keeps bit 0 and the "same" bits of modifier (16) and this (128); the body
        // never reads onAction, so its slot is left out. Example: changed 0 with both unchanged
        // gives dirty 144, so shouldExecute receives false and the group can be skipped.
        if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            val color: Long
            // Each branch has its own replace group key.
            if (isSelected) {
                composerImpl.startReplaceGroup(-1724751184)
                color = ThemeHost.currentThemedColors(composerImpl).navigationItem.selected
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1724702514)
                color = ThemeHost.currentThemedColors(composerImpl).navigationItem.unselected
                composerImpl.endReplaceGroup()
            }
            val horizontal = t1.c_2.q
            val titleRes = title
            // titleRes is read through getStringRes here for the outer node's modifier, and again
            // later as the BodyText text.
            val columnModifier = androidx.compose.ui.platform.a_2.a(
                modifier,
                AbstractValueDecoder.getStringRes(composerImpl, titleRes)
            )
            val columnPolicy = g0.q_2.a(g0.i_2.b, horizontal, composerImpl, 48)
            val columnHash = composerImpl.compositeKeyHashCode
            // compositeKeyHashCode is a Long; xoring its high half into the low half and
            // truncating gives the Int key, e.g. 0x0000000100000002 becomes 3.
            val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = t1.a_2.c(composerImpl, columnModifier)
            val nodeConstructor = s2.k_2.b
            composerImpl.startReusableNode()
            // On first composition a node is created with nodeConstructor; on later passes the
            // existing node is reused, and the setup calls that follow run either way.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = s2.k_2.f
            h1.b_2.A(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = s2.k_2.e
            h1.b_2.A(composerImpl, columnLocals, setLocals)
            val setKeyHash = s2.k_2.g
            // The key hash is written only on insertion or when the remembered value differs from
            // columnKey, so an unchanged key is not rewritten.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                u3.a_2.A(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier = s2.k_2.d
            h1.b_2.A(composerImpl, columnMaterialized, setModifier)
            val boxPolicy = g0.l_2.d(t1.c_2.h, false)
            val boxHash = composerImpl.compositeKeyHashCode
            val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val modifierCompanion = t1.o_2.d
            val boxMaterialized = t1.a_2.c(composerImpl, modifierCompanion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h1.b_2.A(composerImpl, boxPolicy, setMeasurePolicy)
            h1.b_2.A(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                u3.a_2.A(boxKey, composerImpl, boxKey, setKeyHash)
            }
            h1.b_2.A(composerImpl, boxMaterialized, setModifier)
            val currentBadge = badge
            // Adjacent keys keep the no-badge and badge groups apart. Either way the group is
            // closed by the single endReplaceGroup() below, so that call must stay outside the if.
            if (currentBadge == null) {
                composerImpl.startReplaceGroup(1254977551)
            } else {
                composerImpl.startReplaceGroup(1254977552)
                val badgeModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.j(modifierCompanion, 8f),
                    currentBadge.colorRef.resolve(composerImpl),
                    o0.f_2.a
                )
                val alignment = t1.c_2.f
                g0.l_2.a(
                    androidx.compose.foundation.layout.b_2.a.a(badgeModifier, alignment),
                    composerImpl,
                    0
                )
            }
            composerImpl.endReplaceGroup()
            AppUtils.renderTextWithStyle(
                iconRes, color, null,
                null, composerImpl, 0, 12
            )
            // Closes the inner node, so the title that follows lands in the outer node, which the
            // endNode after BodyText closes.
            composerImpl.endNode()
            val titleText = AbstractValueDecoder.getStringRes(composerImpl, titleRes)
            val style = TextStyles.code
            ComposeHelpers.BodyText(
                titleText,
                androidx.compose.foundation.layout.a_2.n(
                    modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13
                ), color,
                0L, 0L, o3.k_2(3), 0L, 0, false, 0,
                0, style, composerImpl, 48, 0, 65016
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a scope is returned, it gets a RestartLambda carrying this, onAction, modifier and
        // the original changed value, not dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(this, onAction, modifier, changed, 20))
        }
    }
}
