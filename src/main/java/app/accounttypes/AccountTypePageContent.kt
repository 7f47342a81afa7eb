/*
 * Draws one page: invoke receives a PagerScope and a page index, builds a container modifier from
 * shape, and emits a layout node for it. Inside that node it renders the AccountTypeModel at that
 * index in accountTypes with a padding modifier. onAction is handed straight through to the model.
 */
package app.accounttypes

import androidx.compose.foundation.pager.PagerScope
import app.palette.ColorPalette
import app.tasks.ComposeLambda

class AccountTypePageContent(
    val shape: o0.e_2,
    val accountTypes: AccountTypesList,
    val onAction: (Any?) -> Unit,
) : (PagerScope, Int, h1.o_2, Int) -> Unit {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: h1.o_2,
        changed: Int,
    ) {
        val colorId = ColorPalette.ZERO
        val companion = t1.o_2.d
        val shape: o0.e_2 = this.shape
        val weight: Float = 1.0f
        val modifier = androidx.compose.foundation.layout.c_2.b(
            t1.a_2.a(
                companion,
                t2.c2_2.a,
                ComposeLambda(10, shape)
            ), weight
        )
        val alignment = t1.c_2.d
        val measurePolicy = g0.l_2.d(alignment, false)
        val composerImpl = composer as h1.t_2
        // Worked fold for hashKey below: a rememberId of 0x0000000100000002 xor its upper half (1)
        // gives ...03, and toInt keeps the low 32 bits, so hashKey is 3.
        val rememberId = composerImpl.T
        // Fold the 64-bit composite key hash into an Int
        val hashKey = (rememberId xor (rememberId ushr 32)).toInt()
        val compositionLocals = composerImpl.m()
        val materializedModifier = t1.a_2.c(composer, modifier)
        val nodeConstructor = s2.k_2.b
        composerImpl.b0()
        // nodeConstructor is used only on the S branch; otherwise only l0() is called.
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(
            composer,
            measurePolicy,
            s2.k_2.f
        )
        h1.b_2.A(
            composer,
            compositionLocals,
            s2.k_2.e
        )
        val setKeyHash = s2.k_2.g
        // The key-hash setter runs on an S pass or when L() differs from hashKey, so an unchanged
        // key on a later pass makes no call.
        if (composerImpl.S || composerImpl.L() != hashKey) {
            u3.a_2.A(
                hashKey,
                composerImpl,
                hashKey,
                setKeyHash
            )
        }
        h1.b_2.A(
            composer,
            materializedModifier,
            s2.k_2.d
        )
        // page indexes accountTypeModels directly. A page index past the list's last element
        // throws IndexOutOfBoundsException.
        val content = accountTypes.accountTypeModels[page]
        val padding = androidx.compose.foundation.layout.a_2.j(
            companion, 16
        )
        // 48 marks the modifier slot as static, so the model's render never compares padding.
        // Whether it skips then depends only on whether the model itself changed.
        content.render(
            48,
            composer,
            onAction,
            padding
        )
        composerImpl.q(true)
    }
}
