/*
 * Builds the PendingIntent that fires when a notification is tapped. It relaunches the app's own
 * launch activity in a new task with a ClickInfo under the clickInfo extra, and
 * NotificationClickHandler.fromIntent reads that extra back.
 */
package app.notification3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.click2.ClickDispatcher
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.rewards.RewardsReducer
import pendingintents.PendingIntentFlags
import push.ClickInfo
import push.NotificationAction
import push.NotificationData

class ClickPendingIntentFactory(
    val context: Context,
    val currentAndroidVersion: CurrentAndroidVersion,
    notificationIconProvider: RewardsReducer,
    val notificationListenersController: ClickDispatcher
) {

    fun createClickIntent(
        notifyId: Int,
        data: NotificationData,
        action: NotificationAction?
    ): PendingIntent {
        // The !! throws when the package has no launch activity; a given action overrides
        // data.action, and the type is filled only when an action is passed.
        val intent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(
                    "clickInfo",
                    ClickInfo(
                        data.id,
                        action?.action ?: data.action,
                        action?.action?.getType(),
                        data.tracked
                    )
                )
        // notifyId is the request code, so each notification id gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras when an id repeats.
        return PendingIntent.getActivity(
            context,
            notifyId,
            intent,
            PendingIntentFlags.adjust(currentAndroidVersion, PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }
}
