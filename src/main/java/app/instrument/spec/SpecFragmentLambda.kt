/*
 * Acts by kind. With 0 it returns the fragment's factory. With any other value it climbs from the
 * fragment through its parent fragments to the first InstrumentSpecHost, falls back to the
 * activity, calls handleSpecEvent and returns Unit.
 */
package app.instrument.spec

import androidx.fragment.app.Fragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment

internal class SpecFragmentLambda(
    private val fragment: InstrumentSpecFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        if (kind != 0) {
            // Nearest host: the fragment or one of its parents, else the activity
            var current: Fragment? = fragment
            var host: InstrumentSpecHost? = null
            while (true) {
                // Null means no fragment in the chain is a host, so the activity is tried last. If
                // the activity is not a host either, host stays null and no event is sent.
                if (current == null) {
                    host = fragment.activity as? InstrumentSpecHost
                    break
                }
                if (current is InstrumentSpecHost) {
                    host = current
                    break
                }
                current = current.parentFragment
            }
            host?.handleSpecEvent()
            return Unit
        }
        return fragment.factory
    }
}
