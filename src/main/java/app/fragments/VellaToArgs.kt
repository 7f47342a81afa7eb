/*
 * Reads the VellaToParams stored under "params" in a fragment's arguments.
 */
package app.fragments

import android.os.Build
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment

object VellaToArgs {
    public fun getParams(fragment: VellaToFragment): VellaToParams {
        // requireArguments throws if the fragment has no arguments.
        val bundle = fragment.requireArguments()
        // API 33 adds the typed getSerializable. Older versions use the untyped call with a safe
        // cast, so a value of the wrong type gives null.
        val value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                "params",
                VellaToParams::class.java
            ) else bundle.getSerializable("params") as? VellaToParams
        // Throws NullPointerException when params is absent or of another type.
        return value!!
    }
}
