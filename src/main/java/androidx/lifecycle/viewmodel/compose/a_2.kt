/*
 * Fragment result listener that runs d only when the bundle's "result" boolean is true; a missing
 * key reads as false.
 */
package androidx.lifecycle.viewmodel.compose

import android.os.Bundle
import androidx.fragment.app.t1_2
import functions.FunctionHolder

class a_2(
    @JvmField val d: () -> Unit,
) : FunctionHolder, t1_2 {
    override fun g(result: Bundle, requestKey: String) {
        if (result.getBoolean("result")) {
            d()
        }
    }
}
