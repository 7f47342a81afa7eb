/*
 * Holds a NotificationClickHandler and an ActionRouter together as one injectable value.
 */
package app.di.factories

import app.notification3.NotificationClickHandler
import com.miralio.features.actions.api.ActionRouter

class IntentActionsHolder(val intentHandler: NotificationClickHandler, val actionsRouter: ActionRouter) {
}
