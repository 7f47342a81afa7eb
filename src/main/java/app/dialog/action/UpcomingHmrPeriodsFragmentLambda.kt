/*
 * Supplies UpcomingHmrPeriodsFragment with no-argument actions chosen by kind: returning its
 * factory, building a delegate manager for its items, or opening the system screen for exact-alarm
 * permission. The settings action returns Unit, so every call yields a value.
 */
package app.dialog.action

import android.content.Intent
import app.dialog.actions.ItemDelegate
import app.dispatch.ReferenceDispatcher
import app.ui.order.AppUtils
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment

class UpcomingHmrPeriodsFragmentLambda(
    private val kind: Int,
    private val fragment: UpcomingHmrPeriodsFragment
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.factory
            }

            1 -> {
                // This item delegate gets kind 2 and two ReferenceDispatchers on the fragment.
                // Unlike the periods screen, no skeleton delegate is added.
                return AppUtils.createDelegateManager(
                    ItemDelegate(
                        ReferenceDispatcher(20, fragment),
                        ReferenceDispatcher(21, fragment),
                        kind = 2
                    )
                )
            }

            else -> {
                // Reading the scheduler fails fast when it was never injected.
                val notificationScheduler = fragment.notificationScheduler
                val requireActivity = fragment.requireActivity()
                // Every kind other than 0 and 1 ends here, launching the settings intent from the
                // fragment's activity.
                requireActivity.startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"))
                return Unit
            }
        }
    }
}
