package app.ui.actions2

import androidx.compose.ui.layout.a_2
import app.compose6.ComposableHost
import app.sync2.b1_2
import app.sync2.o_2
import app.sync2.t_2
import t1.r_2

class ContentLambda(
    val modifier: r_2,
    val measurePolicy: b1_2,
    val content: p1.b_2,
    val density: ComposableHost,
    val contentProvider: () -> Any
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // When O(...) is false, the whole body is skipped and only composer.R() runs.
        if ((composer as t_2).O(changed and 1, (changed and 3) != 2)) {
            val lambdaListener = composer.L()
            // The value is built and stored with i0 only when L() returns h1.n_2.a; otherwise the
            // stored value is reused.
            val function1 = if (lambdaListener === h1.n_2.a) {
                c0.y1_2(measurePolicy, 16).also { newValue -> composer.i0(newValue) }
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
            val currentCompositeKeyHash = composer.T.let {
                (it xor (it ushr 32)).toInt()
            }
            val localMap = composer.m()
            val resolvedModifier = t1.a_2.c(composer, styledModifier)
            val fm = s2.k_2.f
            val e = s2.k_2.e
            val d = s2.k_2.d
            val description = s2.k_2.g
            val startRestartGroup = composer
            startRestartGroup.b0()
            // S picks l(s2.k_2.b) or l0(); the A calls below run either way.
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

            // The key hash is written only when S is set or L() differs from it.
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

            // Content runs after all A calls and before composer.q(true).
            content.invoke(composer, 0)
            density.b(
                contentProvider, composer, 0x0006.toInt()
            )

            composer.q(true)
            return
        }
        composer.R()
    }
}
