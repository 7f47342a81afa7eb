package app.dispatch8

import app.notificationcenter.NotificationsScreenEvent
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment

/**
 * Callbacks of [NotificationsFragment]: kind 0 tracks the screen event,
 * any other kind supplies the fragment's view model factory.
 */
class NotificationsFragmentLambda(
    val fragment: NotificationsFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Any kind other than 0 returns the factory, so an unexpected kind never throws.
        when (kind) {
            0 -> {
                // The built tracking result is closed right away. Kind 0 yields Unit only to
                // satisfy the Any return type.
                fragment.viewModel.monitoring.tracker.session.track(NotificationsScreenEvent()).build().close()
                return Unit
            }
            else -> return fragment.factory
        }
    }
}
