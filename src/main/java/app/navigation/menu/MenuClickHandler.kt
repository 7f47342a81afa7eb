/*
 * Ignores its argument and builds a details flow from the component's fifth member cast to
 * DetailsHelpers, for FUNDS when kind is 0 and for SETTINGS otherwise.
 */
package app.navigation.menu

import androidx.fragment.app.c1_2
import app.details.DetailsHelpers
import app.navigation.destinations.Destination
import app.navigation.screens.FragmentFactory
import unnamed.FeatureComponent

class MenuClickHandler(val owner: FeatureComponent, val kind: Int) : FragmentFactory<c1_2, Any> {
    override fun accept(it: c1_2): Any {
        when (kind) {
            0 -> {
                return (owner.fifth as DetailsHelpers).createDetailsFlow(Destination.FUNDS)
            }
            else -> {
                return (owner.fifth as DetailsHelpers).createDetailsFlow(Destination.SETTINGS)
            }
        }
    }
}
