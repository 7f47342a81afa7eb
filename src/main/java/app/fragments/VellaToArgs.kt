package app.fragments

import android.os.Build
import app.cymenex.CymeNexParams
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment

object VellaToArgs {
    /**
     * API 33 and later use the typed lookup, older versions cast. A missing or wrong-typed
     * "params" fails at !!.
     */
    public fun getParams(fragment: VellaToFragment): CymeNexParams {
        val bundle = fragment.requireArguments()
        val value =
            if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                "params",
                CymeNexParams::class.java
            ) else bundle.getSerializable("params") as? CymeNexParams
        return value!!
    }
}
