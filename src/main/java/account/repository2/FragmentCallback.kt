/*
 * Lets one object act as the mapping, predicate, consumer, fragment-creation and result callback
 * that the rx and navigation code expects. It does this by casting its delegate to a concrete type
 * and calling it. The kind given at construction must match the delegate, because a mismatch only
 * shows up as a ClassCastException when the callback runs. AccountLookupFunction depends on these
 * pairings, for example kind 14 with MappingFunction and kind 8 with AccountDaoAction.
 */
package account.repository2

import android.os.Bundle
import androidx.fragment.app.t1_2
import account.query.BundleUtils
import app.di.screens.ValueMapper
import app.functional2.Consumer2
import app.functional2.MapFunction
import app.functional2.Predicate2
import app.navigation.screens.FragmentCreator
import app.results.ResultDispatch
import app.results.ResultTarget
import app.screens.FragmentBuilders
import app.screens.ScreenParams
import app.slider.MultiLambda
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import kotlin.Pair

// Adapts a delegate to the callback interface that kind selects.
class FragmentCallback(
    val kind: Int,
    val delegate: Any
) : MapFunction, Predicate2, Consumer2, FragmentCreator, t1_2 {

    /**
     * Every kind, including the listed 8, 12 and 16, runs the delegate as an AccountDaoAction, so
     * the branches differ only in name.
     */
    override fun accept(o: Any?) {
        when (kind) {
            8 -> (delegate as AccountDaoAction)(o)
            12 -> (delegate as AccountDaoAction)(o)
            16 -> (delegate as AccountDaoAction)(o)
            else -> (delegate as AccountDaoAction)(o)
        }
    }

    /**
     * A kind with no branch here, such as 5, reaches else and needs a MultiLambda delegate.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> (delegate as ValueMapper)(o)
            1 -> (delegate as MappingFunction)(o)
            2 -> (delegate as AccountLookupFunction)(o)
            3 -> (delegate as DispatchLambda)(o)
            4 -> (delegate as MappingFunction)(o)
            6 -> (delegate as MappingFunction)(o)
            7 -> (delegate as MappingFunction)(o)
            9 -> (delegate as AccountLookupFunction)(o)
            10 -> (delegate as MappingFunction)(o)
            11 -> (delegate as AccountMapper)(o)
            // Kind 13 runs the delegate for its effect, drops its result and returns 1.
            13 -> {
                (delegate as MappingFunction)(o)
                1
            }
            14 -> (delegate as MappingFunction)(o)
            15 -> (delegate as AccountMapper)(o)
            18 -> (delegate as MappingFunction)(o)
            19 -> (delegate as MappingFunction)(o)
            20 -> (delegate as AccountMapper)(o)
            21 -> (delegate as AccountDaoAction)(o)
            22 -> (delegate as MappingFunction)(o)
            23 -> (delegate as AccountDaoAction)(o)
            24 -> (delegate as MappingFunction)(o)
            25 -> (delegate as DispatchLambda)(o)
            else -> (delegate as MultiLambda)(o)
        }
    }

    /**
     * Kind is not checked here. The delegate must be a MappingFunction whose result is a Boolean,
     * such as kind 6 or 17, or the cast throws.
     */
    override fun test(o: Any?): Boolean {
        return (delegate as MappingFunction)(o) as Boolean
    }

    override fun create(o: Any?): Any? {
        return when (kind) {
            // Only kind 27 builds from ScreenParams; every other kind expects a
            // VellaToFlowFragment delegate.
            27 -> FragmentBuilders.createFragment(delegate as ScreenParams, null, 15)
            else -> {
                val fragment = delegate as VellaToFlowFragment
                // The flow fragment's params are passed on under the key "params" to a new
                // VellaToFragment.
                val params = fragment.paramsLazy.value
                val summaryFragment = VellaToFragment()
                summaryFragment.arguments = BundleUtils.bundleOf(Pair("params", params))
                summaryFragment
            }
        }
    }

    /**
     * Kind is not checked here. The key and bundle go to ResultDispatch with the delegate as the
     * target.
     */
    override fun g(bundle: Bundle, key: String) {
        ResultDispatch.deliver(delegate as ResultTarget, key, bundle)
    }
}
