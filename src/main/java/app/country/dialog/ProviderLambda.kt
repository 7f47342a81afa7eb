/*
 * Serves many screens through one zero-argument callback, with mode deciding what invoke does with
 * source. Even modes 0 to 18 and modes 23, 25 and 27 cast source to a specific fragment or dialog
 * type and return it. Modes 20 to 22 return the fragment held by a FragmentLambda. The unwrap
 * modes call another ProviderLambda and cast its result to ViewModelStoreOwner. Every other mode
 * treats source as a Compose Transition and returns a Boolean.
 */
package app.country.dialog

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.lifecycle.ViewModelStoreOwner
import app.di.FragmentLambda
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.features.terminal.utils.DaggerTerminalComponentFragment
import com.miralio.stories.presentation.mfp.stories.StoriesFragment
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment

// Even modes hand out their owner, odd modes unwrap the owner of the wrapped provider
public class ProviderLambda(val mode: Int, val source: Any) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Each cast throws ClassCastException if source has another type, so mode and
                // source must be chosen together.
                return source as CountryDialog
            }
            2 -> {
                return source as PriceAlertsFragment
            }

            4 -> {
                return source as WatchListInstrumentsFragment
            }
            6 -> {
                return source as VellaToAuditFragment
            }
            8 -> {
                return source as NewOrderFormDialog
            }
            10 -> {
                return source as DaggerTerminalComponentFragment
            }
            12 -> {
                return source as RalvoVoFragment
            }
            14 -> {
                return source as ExdVideoOnboardingFragment
            }
            16 -> {
                return source as ExdTransferSuccessFragment
            }
            18 -> {
                return source as StoriesFragment
            }
            20, 21, 22 -> {
                val fragmentLambda = source as FragmentLambda
                // Modes 20, 21 and 22 share this branch and return the same fragment whatever the
                // mode.
                return fragmentLambda.fragment
            }
            23 -> {
                return source as PerformanceFragment
            }
            25 -> {
                return source as RalsaRexFragment
            }
            27 -> {
                return source as IndicatorsMenuDialogFragment
            }
            // The inner lambda's result must be a ViewModelStoreOwner. If the inner lambda is
            // itself in an unwrap mode, the call recurses through each level.
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 24, 26, 28 -> {
                val providerLambda = source as ProviderLambda
                // For example, mode 1 wrapping a mode-0 lambda over a CountryDialog returns that
                // dialog, cast to ViewModelStoreOwner.
                val od = providerLambda.invoke()
                return od as ViewModelStoreOwner
            }
            else -> {
                // True once the transition has fully exited
                val transition = source as Transition<*>
                // Both states must be PostExit. While exiting, current Visible and target PostExit
                // give false; it turns true only once the transition settles.
                return transition.currentState == EnterExitState.PostExit &&
                    transition.targetState == EnterExitState.PostExit
            }
        }
    }


}
