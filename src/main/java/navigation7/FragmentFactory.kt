/*
 * Implements four factory interfaces in one class, with the constructor's kind choosing what each
 * call returns. apply with a holder delegates to one of three TransportRegistrar methods, invoke
 * builds one of seven fragments, and createCollection builds one of seven set, deque, list or map
 * types; apply with any other input ignores kind and unwraps a Record. Each method checks its own
 * range of kinds and sends any other kind to its else branch, so a kind meant for another method
 * still yields a value instead of failing.
 */
package navigation7

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import com.google.firebase.datatransport.TransportRegistrar

import app.security.ui.MultiUseHolder

import components.ComponentCreator
import instances.InstanceConstructor
import records.Record
import screens.FragmentCreator

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentHashMap

// One class serves several factories; kind selects what each call produces
class FragmentFactory(private val kind: Int) :
    ValueMapper,
    FragmentCreator,
    InstanceConstructor,
    ComponentCreator {

    override fun apply(
        holder: MultiUseHolder
    ): Any {
        return when (kind) {
            // Only kinds 16 and 17 choose c and b; every other kind, including the fragment and
            // collection kinds, reaches a.
            16 -> TransportRegistrar.c(holder)
            17 -> TransportRegistrar.b(holder)
            else -> TransportRegistrar.a(holder)
        }
    }

    override fun apply(input: Any?): Any? {
        // Input that is not a Record makes the cast throw.
        return (input as Record).value
    }

    override fun invoke(factory: androidx.fragment.app.FragmentFactory): Fragment {
        return when (kind) {
            8 -> RalvoVoFragment()
            9 -> SwapFreeBenefitFragment()
            10 -> NegativeBalanceProtectionBenefitFragment()
            11 -> FenveRenSwitcherFragmentFlow().apply {
                // The navigation key is stored with a null value, so the bundle holds the key even
                // though it carries nothing.
                arguments = bundleOf("NAVIGATION_KEY" to null)
            }
            12 -> WatchListInstrumentsFragment()
            13 -> WatchListSettingsFragment()
            else -> NotificationsFragment()
        }
    }

    override fun createCollection(): Any {
        return when (kind) {
            // TreeSet here and TreeMap in the else branch use natural ordering, so their elements
            // or keys must be mutually Comparable; for example, kind 7 yields a TreeMap.
            0 -> TreeSet<Any>()
            1 -> LinkedHashSet<Any>()
            2 -> ArrayDeque<Any>()
            3 -> ArrayList<Any>()
            4 -> ConcurrentSkipListMap<Any, Any>()
            5 -> ConcurrentHashMap<Any, Any>()
            else -> TreeMap<Any, Any>()
        }
    }

}
