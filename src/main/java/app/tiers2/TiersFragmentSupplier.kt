package app.tiers2

import android.os.Build
import app.account.events.AldaRioArgs
import app.order.ComposeHelpers
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment

/**
 * Mode 0 hands out the fragment's view model factory; any other mode returns the AldaRioArgs
 * parcelable stored under "KEY_ARGS".
 */
internal class TiersFragmentSupplier(
    private val fragment: SeldeRioTiersFragment,
    private val mode: Int,
) : () -> Any {
    /**
     * requireArguments throws when the fragment has no arguments bundle, and !! throws when
     * "KEY_ARGS" is missing.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.viewModelFactory
        else -> fragment.requireArguments().let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ComposeHelpers.getParcelableCompat(args, "KEY_ARGS", AldaRioArgs::class.java) as AldaRioArgs?
            else @Suppress("DEPRECATION") args.getParcelable<AldaRioArgs>("KEY_ARGS")
        }!!
    }
}
