/*
 * Lays out the bar's items: an outer node with the navigationBar background and a size of
 * paddingDp2 plus ITEM_SIZE, an inner node sized by ITEM_SIZE, and one BottomNavigationIcon per
 * model.icons entry inside that. BottomNavigationAnimatedContent creates it with the width
 * BottomNavigationModel derived from insets, so paddingDp2 is that width. Each item gets equal
 * weight, a remembered click handler and onAction; node and group calls nest and must close in
 * reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package bottomnav

import account.query.UiUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch.DispatchLambda3
import androidx.compose.runtime.Composer
import theme.host.ThemeHost

class BottomNavigationItems(
    val paddingDp2: Float,
    val model: BottomNavigationModel,
    val onAction: Function1<Any?, Unit>
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, recompositionId: Int) {
        val composerImpl = composer as Composer
        // When the low two bits equal 2, shouldExecute gets false with bit 0 clear and the whole
        // bar may be skipped; 0, 1 or 3 pass true.
        if (!composerImpl.shouldExecute((recompositionId and 3) != 2, recompositionId and 1)) {
            composerImpl.skipToGroupEnd()
        } else {
            val background = ThemeHost.currentThemedColors(composerImpl).navigationBar.background
            val shape = a2.o0_2.a
            val modifierCompanion = t1.o_2.d
            val backgroundModifier = androidx.compose.foundation.a_2.a(modifierCompanion, background, shape)
            val itemSize = BottomNavigationModel.ITEM_SIZE
            // Example: a paddingDp2 of 24 gives 24 + 56 = 80 here, while rowModifier below uses
            // ITEM_SIZE alone, 56.
            val boxModifier = androidx.compose.foundation.layout.c_2.c(backgroundModifier, paddingDp2 + itemSize)
            val boxPolicy = g0.l_2.d(t1.c_2.d, false)
            val boxHash = composerImpl.compositeKeyHashCode
            val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = t1.a_2.c(composerImpl, boxModifier)
            val nodeConstructor = s2.k_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = s2.k_2.f
            h1.b_2.A(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = s2.k_2.e
            h1.b_2.A(composerImpl, boxLocals, setLocals)
            val setKeyHash = s2.k_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                u3.a_2.A(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = s2.k_2.d
            h1.b_2.A(composerImpl, boxMaterialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, itemSize)
            val rowPolicy = g0.w0_2.a(g0.i_2.d, t1.c_2.n, composerImpl, 54)
            val rowHash = composerImpl.compositeKeyHashCode
            val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = t1.a_2.c(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h1.b_2.A(composerImpl, rowPolicy, setMeasurePolicy)
            h1.b_2.A(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                u3.a_2.A(rowKey, composerImpl, rowKey, setKeyHash)
            }
            h1.b_2.A(composerImpl, rowMaterialized, setModifier)
            // This group wraps the whole loop, so the item count may change between compositions.
            // It is closed by the endReplaceGroup() after the loop.
            composerImpl.startReplaceGroup(-1003204283)
            for (icon in model.icons) {
                val itemModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.o(modifierCompanion, 64f, 198f)
                )
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // Every item gets LayoutWeightElement(1f, true), so all items carry the same
                // weight.
                val weightedModifier = itemModifier.F0(LayoutWeightElement(1f, true))
                val actionHandler = onAction
                // The click lambda is rebuilt only when onAction or this icon differ from the last
                // pass, or when the slot still holds h1.n_2.a; otherwise the remembered
                // DispatchLambda3 is reused, keeping the modifier input stable across
                // recompositions.
                val inputsChanged = composerImpl.changed(actionHandler) or composerImpl.changed(icon)
                var onClick = composerImpl.rememberedValue()
                if (inputsChanged || onClick === h1.n_2.a) {
                    onClick = DispatchLambda3(25, actionHandler, icon)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                icon.Content(
                    0,
                    composerImpl,
                    actionHandler,
                    UiUtils.clickableNoRipple(weightedModifier, onClick as Function0<Unit>, false, 7)
                )
            }
            composerImpl.endReplaceGroup()
            // The first endNode closes the node built with rowPolicy, the second the one built
            // with boxPolicy.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
