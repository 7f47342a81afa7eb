/*
 * Dispatches on caseIndex to one of thirty behaviours that all read a single target object, and
 * returns whatever that case produces. Most cases do one of two things. Some cast target to a
 * specific fragment type and return it. Others expect target to be another instance of this class,
 * invoke it, and cast the result to ViewModelStoreOwner, so a provider case can wrap a fragment
 * case. Case 2 packs a version into a BigInteger, and cases 21 and 22 change shared state and
 * return Unit. Every cast uses as, so a target of the wrong type throws ClassCastException.
 */
package ordermodal

import androidx.lifecycle.ViewModelStoreOwner
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment
import graphics.LayerSettings
import java.math.BigInteger
import node.ChartDataSource
import node.LazyBase
import app.core.validation.Version

/**
 * caseIndex selects the behaviour and target is its only input. Both are fixed at construction, so
 * an instance always yields the same kind of result.
 */
public class FragmentProviderLambda(val caseIndex: Int, val target: Any) :
    Function0<Any?> {

    /**
     * The return type is non-null Any even though Function0<Any?> would allow null. Every branch
     * returns a cast target, a BigInteger or Unit.
     */
    override fun invoke(): Any {

        when (caseIndex) {
            0 -> {
                val fragment = target as ModalOrderFragment
                return fragment
            }

            1 -> {
                val provider = target as FragmentProviderLambda
                // Invoking the nested provider runs that instance's own case. The cast throws
                // ClassCastException if the result is not a ViewModelStoreOwner; androidx
                // fragments implement that interface.
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            2 -> {
                // Packs the three components into one number, 32 bits each.
                val value = target as Version
                val major = value.major
                // major is shifted by 32 twice, so it ends at bit 64 and above. minor lands in
                // bits 32 to 63 and patch in bits 0 to 31. For 1.2.3 the result is 1·2^64 + 2·2^32
                // + 3 = 18446744082299486211.
                val one1 = BigInteger.valueOf(major.toLong()).shiftLeft(+32)
                val minor = value.minor
                val or2 = one1.or(BigInteger.valueOf(minor.toLong())).shiftLeft(+32)
                val patch = value.patch
                // Higher components sit in higher bits. So comparing two packed values orders
                // versions by major, then minor, then patch, provided every component is
                // non-negative and below 2^32.
                val or = or2.or(BigInteger.valueOf(patch.toLong()))
                return or
            }

            3 -> {
                val fragment = target as EntryFragment
                return fragment
            }

            4 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            5 -> {
                val fragment = target as ExdOnboardingFlowFragment
                return fragment
            }

            6 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            7 -> {
                val fragment = target as TradingAnalyticsDetailsFlowFragment
                return fragment
            }

            8 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            9 -> {
                val fragment = target as TradingAnalyticsDetailsFragment
                return fragment
            }

            10 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            11 -> {
                val fragment = target as MiniAccountCardFragment
                return fragment
            }

            12 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            13 -> {
                val fragment = target as AccountPersonalDetailsWebFragment
                return fragment
            }

            14 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            15 -> {
                val fragment = target as SecurityTypeFragment
                return fragment
            }

            16 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            17 -> {
                val fragment = target as CymeNexOrdersFragment
                return fragment
            }

            18 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            19 -> {
                val fragment = target as LayersFragment
                return fragment
            }

            20 -> {
                val provider = target as FragmentProviderLambda
                val owner = provider.invoke()
                return owner as ViewModelStoreOwner
            }

            21 -> {
                val source = target as ChartDataSource
                // Sets the invalidated flag on the main pass, and on the lookahead pass only when
                // it exists. A null lookahead pass is skipped instead of failing.
                val yvar = source.getDelegate()
                val value4 = yvar.mainPass
                value4.invalidated = true
                val value5 = yvar.lookaheadPass
                if (value5 != null) {
                    value5.invalidated = true
                }
                return Unit
            }

            22 -> {
                // target is a configuration block. It is applied to the single shared
                // LazyBase.SHARED_SETTINGS instance, which is changed in place on every call; no
                // new object is made.
                val mul = target as (LayerSettings) -> Unit
                var value = LazyBase.SHARED_SETTINGS
                val p0 = value
                mul(p0)
                // The outline is rebuilt only after the block has run, so it reflects any shape,
                // size, layout direction or density the block just set.
                val value6 = p0.shape
                val value7 = p0.size
                val j = p0.layoutDirection
                var retval = p0.density
                p0.outline = value6.createOutline(value7, j, retval)
                return Unit
            }

            23 -> {
                val retfrag = target as PendingOrdersFragment
                return retfrag
            }

            24 -> {
                val retfrag = target as FragmentProviderLambda
                return retfrag.invoke() as ViewModelStoreOwner
            }

            25 -> {
                val retfrag = target as ResidenceFragment
                return retfrag
            }

            26 -> {
                val retfrag = target as FragmentProviderLambda
                return retfrag.invoke() as ViewModelStoreOwner
            }

            27 -> {
                val retfrag = target as OpportunityFlowFragment
                return retfrag
            }

            28 -> {
                val retfrag = target as FragmentProviderLambda
                return retfrag.invoke() as ViewModelStoreOwner
            }

            else -> {
                // Any caseIndex not matched above, including negatives and values over 28, lands
                // here and expects an OpportunityFragment.
                val retfrag = target as OpportunityFragment
                return retfrag
            }
        }
    }
}
