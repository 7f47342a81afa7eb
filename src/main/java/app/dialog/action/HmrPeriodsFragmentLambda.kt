/*
 * Supplies HmrPeriodsFragment with no-argument actions selected by kind: closing it, building a
 * delegate manager for its items, returning its factory, or opening the system screen for
 * exact-alarm permission. Actions done only for their side effect return Unit, so every call still
 * yields a value.
 */
package app.dialog.action

import android.content.Intent
import app.dialog.actions.ItemDelegate
import app.dialog.skeleton.SkeletonDelegate
import app.dispatch.ReferenceDispatcher
import app.ui.order.AppUtils
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment

class HmrPeriodsFragmentLambda(
    private val kind: Int,
    private val fragment: HmrPeriodsFragment
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.close()
                return Unit
            }

            1 -> {
                // The manager combines an item delegate, wired with two ReferenceDispatchers on
                // this fragment and kind 1, with a skeleton delegate.
                return AppUtils.createDelegateManager(
                    ItemDelegate(
                        (ReferenceDispatcher(18, fragment)),
                        (ReferenceDispatcher(19, fragment)),
                        1
                    ),
                    SkeletonDelegate(0)
                )
            }

            2 -> {
                return fragment.factory
            }

            else -> {
                // Reading the scheduler fails fast when it was never injected.
                val notificationScheduler = fragment.notificationScheduler
                val requireActivity = fragment.requireActivity()
                // Every kind above 2 lands here. The intent names only the settings action and no
                // package, so the system picks the screen that handles it.
                requireActivity.startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"))
                return Unit
            }
        }
    }
}
