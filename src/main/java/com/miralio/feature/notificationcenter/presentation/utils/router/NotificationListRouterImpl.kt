/*
 * Carries out notification center navigation. The list and details screens go through a router
 * obtained fresh from the feature's navigation factory on each call. URLs open through whatever
 * activity is current, and named actions are handed to the action router tagged with the
 * notification origin. No router instance is kept between calls.
 */
package com.miralio.feature.notificationcenter.presentation.utils.router

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.openInBrowser
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationOrigin
import com.miralio.features.actions.api.ActionRouter
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toYTransitions

import javax.inject.Inject

class NotificationListRouterImpl @Inject constructor(
    private val actionRouter: ActionRouter,
    private val routerProvider: RouterProvider,
    private val currentActivityProvider: CurrentActivityProvider,
) : NotificationListRouter {

    /**
     * Asks RouterProvider for the factory again on every call and creates a new router from it,
     * rather than caching one.
     */
    private fun obtainRouter(): Router {
        return routerProvider.provide().createRouter()
    }

    override fun openNotificationCenter() {
        // The fragment builder ignores its FragmentFactory argument and creates a new
        // NotificationsFragment each time it runs.
        obtainRouter().forward("NOTIFICATION_CENTER_LIST".toYTransitions()) { _: FragmentFactory ->
            NotificationsFragment() as Fragment
        }
    }

    override fun openNotificationDetails(notification: Notification) {
        // Opens the details sheet as a dialog, built for the given notification.
        obtainRouter().openDialog("NOTIFICATION_CENTER_NOTIFICATION_DETAILS") { _: FragmentFactory ->
            NotificationDetailsBottomSheet.newInstance(notification) as DialogFragment
        }

    }

    override fun openBrowser(url: String) {
        // If no activity is current, the safe call skips opening and the URL is silently dropped.
        currentActivityProvider.activity?.openInBrowser(url)
    }

    override fun openAction(name: String) {
        // Passes null for the second argument and NotificationOrigin as the origin.
        actionRouter.openAction(name, null, NotificationOrigin)
    }

    override fun closeFeature() {
        obtainRouter().close()
    }

}
