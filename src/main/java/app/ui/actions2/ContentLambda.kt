@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.actions2

import androidx.compose.ui.layout.a_2
import app.compose6.ComposableHost
import app.sync2.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentLambda(
    val modifier: Modifier,
    val measurePolicy: b1_2,
    val content: p1.b_2,
    val density: ComposableHost,
    val contentProvider: () -> Any
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When shouldExecute(...) is false, the whole body is skipped and only composer.skipToGroupEnd() runs.
        if ((composer as Composer).shouldExecute((changed and 3) != 2, changed and 1)) {
            val lambdaListener = composer.rememberedValue()
            // The value is built and stored with updateRememberedValue only when rememberedValue() returns h1.n_2.a; otherwise the
            // stored value is reused.
            val function1 = if (lambdaListener === h1.n_2.a) {
                c0.y1_2(measurePolicy, 16).also { newValue -> composer.updateRememberedValue(newValue) }
            } else lambdaListener

            val styledModifier = a_2.d(
                modifier,
                function1 as (q2.z_2) -> Unit
            )
            val measurePolicy = g0.l_2.d(
                t1.c_2.d,
                true
            )

            // Folds 64 bits to 32 with high xor low. For example, 0x0000000100000002 becomes 3.
            val currentCompositeKeyHash = composer.compositeKeyHashCode.let {
                (it xor (it ushr 32)).toInt()
            }
            val localMap = composer.currentCompositionLocalMap
            val resolvedModifier = t1.a_2.c(composer, styledModifier)
            val fm = s2.k_2.f
            val e = s2.k_2.e
            val d = s2.k_2.d
            val description = s2.k_2.g
            val startRestartGroup = composer
            startRestartGroup.b0()
            // inserting picks createNode(s2.k_2.b) or useNode(); the A calls below run either way.
            if (startRestartGroup.S) {
                startRestartGroup.l(s2.k_2.b)
            } else {
                startRestartGroup.l0()
            }

            h1.b_2.A(
                startRestartGroup,
                measurePolicy,
                fm
            )
            h1.b_2.A(
                startRestartGroup,
                localMap,
                e
            )

            // The key hash is written only when inserting is set or rememberedValue() differs from it.
            if (startRestartGroup.S || startRestartGroup.L() != currentCompositeKeyHash) {
                u3.a_2.A(
                    currentCompositeKeyHash,
                    startRestartGroup,
                    currentCompositeKeyHash,
                    description
                )
            }

            h1.b_2.A(
                startRestartGroup,
                resolvedModifier,
                d
            )

            // Content runs after all A calls and before composer.endNode().
            content.invoke(composer, 0)
            density.b(
                contentProvider, composer, 0x0006.toInt()
            )

            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
