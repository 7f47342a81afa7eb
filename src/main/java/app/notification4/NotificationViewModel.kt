/*
 * Exposes a notification, its button and a nullable pending value as state flows, tracks a
 * message_opened event on creation, and marks the notification read when cleared.
 */
package app.notification4

import analytics4.Event
import app.analytics.AnalyticsTracker
import app.base3.LifecycleDisposables
import app.notification2.Notification
import app.notificationcenter.NavigationDependencies
import app.startup.StartupConfig
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationViewModel(
   val notification: Notification,
   val router: NavigationDependencies,
   val analytics: AnalyticsTracker,
   val appConfig: StartupConfig) : LifecycleDisposables() {

   val detailsState = MutableStateFlow(notification.button)
   val notificationState = MutableStateFlow(notification)
   val pendingState = MutableStateFlow<Any?>(null)
   var closed = false
   init {
      analytics.tracker.track(Event("message_opened", AnalyticsTracker.notificationParams(notification)))
   }

   override fun onCleared() {
      super.onCleared()
      // Runs after the base cleanup; setting closed to true beforehand skips this markAsRead call
      // with false.
      if (!closed) analytics.markAsRead(notification, false)
   }
}
