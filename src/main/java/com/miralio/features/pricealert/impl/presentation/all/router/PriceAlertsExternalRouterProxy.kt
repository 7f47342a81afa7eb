/*
 * Opens the watchlist's instruments dialog on a fragment manager that must first be handed in
 * through setInstrumentsParentFragmentManager. The manager is kept only weakly, so this
 * profile-scoped proxy does not keep it alive.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

import androidx.fragment.app.FragmentManager
import com.miralio.core.di.ProfileScope
import com.miralio.features.watchlist.api.InstrumentsDialogFactory
import java.lang.ref.WeakReference
import javax.inject.Inject

@ProfileScope
internal class PriceAlertsExternalRouterProxy @Inject constructor(
    private val instrumentsDialogFactory: InstrumentsDialogFactory
) : PriceAlertsExternalRouter {

    private var fragmentManagerRef = WeakReference<FragmentManager>(null)

    override fun openInstruments() {
        // Does nothing if no manager has been set yet or the one set has since been collected.
        val fragmentManager = fragmentManagerRef.get() ?: return
        instrumentsDialogFactory.createInstrumentsDialog()
            .show(fragmentManager, null)
    }

    fun setInstrumentsParentFragmentManager(fragmentManager: FragmentManager) {
        fragmentManagerRef = WeakReference(fragmentManager)
    }
}
