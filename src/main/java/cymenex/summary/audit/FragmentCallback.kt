package cymenex.summary.audit

import analytics.DialogEvent
import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment
import kotlin.jvm.functions.Function0
import cymenex.model.ProtectionType
import cymenex.navigation.CymeNexNavigationHost

/**
 * Callbacks of the stop out summary audit screen, chosen by [index]: 0 returns the view model factory,
 * 1 opens the PVP dialog and any other value opens the NBP dialog.
 *
 * @param fragment fragment with audit view
 * @param index index of the callback
 */
internal class FragmentCallback(private val fragment: VellaToAuditFragment, private val index: Int) :
    Function0<Any?> by when (index) {
        /**
         * Index 0 hands back the fragment's factory reference without calling it.
         */
        0 -> fragment::factory
        1 -> fun() {
            // Reading the lazy value creates the view model if it does not exist yet.
            fragment.viewModelLazy.value.analytics.event(DialogEvent(ProtectionType.CymeNexProtection))
            // The cast throws if the router's host is not a CymeNexNavigationHost.
            val router = fragment.router
            (router.host as CymeNexNavigationHost).dialogManager().show("pvpDialog") { router.createPvpDialog() }
        }
        else -> fun() {
            fragment.viewModelLazy.value.analytics.event(DialogEvent(ProtectionType.NegativeBalanceProtection))
            val router = fragment.router
            (router.host as CymeNexNavigationHost).dialogManager().show("nbpDialog") { router.createNbpDialog() }
        }
    }
