/*
 * Produces a navigation destination based on a mode fixed at construction. Mode 0 asks the host's
 * quaternary role to build an account-creation screen for the stored origin. Any other mode builds
 * a price alerts flow fragment that carries the origin in its arguments.
 */
package pricealert2

import account.create2.CreateNewAccountEnterOption
import account.create2.DefaultEntryOption
import account.query.ComposeUtils
import analytics4.Origin
import androidx.fragment.app.c1_2
import app.dispatch14.MultiRoleHolder
import app.injection.CreateNewAccountFactory
import com.miralio.android.pa.domain.model.Platform
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.navigation.api.Factory
import pricealertnav.PriceAlertScreens

class FlowScreenFactory(
    private val host: MultiRoleHolder<*, *, *, *>,
    private val origin: Origin,
    private val mode: Int
) : Factory {

    /**
     * Mode 0 opens account creation with the default trading mode and an unknown platform;
     * every other mode opens the price alerts flow.
     */
    override fun invoke(it: c1_2): Any? {
        return when (mode) {
            0 -> {
                // The host's quaternary slot must hold a CreateNewAccountFactory, or this cast
                // throws ClassCastException.
                val newFactory = host.quaternary as CreateNewAccountFactory
                // The origin comes from the constructor, while the entry option and the platform
                // are fixed to DefaultEntryOption and Platform.Unknown.
                newFactory.create(
                    CreateNewAccountEnterOption(origin, DefaultEntryOption, Platform.Unknown)
                )
            }
            else -> {
                val dialogRouter = host.secondary as PriceAlertScreens
                PriceAlertsFlowFragment().apply {
                    // Placing the origin in the fragment's arguments under the key "origin" lets
                    // it survive fragment recreation, unlike a constructor parameter.
                    arguments = ComposeUtils.bundleOfPairs(
                        "origin" to origin
                    )
                }
            }
        }
    }
}
