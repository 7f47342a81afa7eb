/*
 * Maps an integer kind to a zero-argument factory. Some kinds return Unit or null, others create
 * fragments, data objects, library singletons or a date formatter. Kind 13 fetches a component and
 * fails loudly when it is missing. Kind 18 derives a tint from a base color before building a
 * style object.
 */
package app.lambdas2

import com.appsflyer.AppsFlyerLib
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import java.text.SimpleDateFormat
import java.util.Locale

class BenefitStatus(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0 to 28 reaches the last branch, which builds a new formatter on every
        // call for 24-hour time followed by day and abbreviated month in the device locale.
        return when (kind) {
            0 -> null
            1 -> p3.j(0L)
            2 -> p3.j(0L)
            3 -> InstrumentSpecFragment()
            4 -> Unit
            5 -> Unit
            6 -> q1.d_2(mutableMapOf())
            7 -> null
            8 -> Unit
            9 -> qm1.a_2(true, true, true, false, true, false)
            10 -> Unit
            11 -> Unit
            12 -> AppsFlyerLib.getInstance()
            13 ->
                du1.g_2.c().b(mu1.c_2::class.java) as mu1.c_2?
                    ?: throw NullPointerException(
                        "FirebaseCrashlytics component is not present."
                    )
            14 -> du1.g_2.c()
            15 -> Unit
            16 -> rx1.d_2()
            17 -> rx1.j0_2(10)
            18 -> {
                val color = a2.x_2.g
                // Tint is the color at 70% of its alpha, unless the color is unspecified
                val tint = rx1.q_2(if (color != 16L) a2.x_2.b(a2.x_2.d(color) * 0.7f, color) else color)
                val radius = rx1.e_2.a
                // The tint, the shared radius value and the fixed 0.15f are passed alongside the
                // untouched base color.
                rx1.o_2(color, tint, radius, 0.15f)
            }
            19 -> rx1.j0_2(3)
            20 -> null
            21 -> null
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
        }
    }
}
