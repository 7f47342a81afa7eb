package com.miralio.feature.notificationcenter.presentation.flow

import android.view.View
import app.compose5.UiHelpers
import app.navigation.FlowRouter
import app.navigation3.NavigationHolder
import app.navigation7.FragmentFactory
import app.notificationcenter.NotificationCenterContainer
import app.notificationcenter.NotificationCenterRouter
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject

class NotificationCenterFragmentFlow : FragmentFlow() {

    override val containerId = containerViewId

    @Inject
    lateinit var routerProvider: NavigationHolder

    @Inject
    lateinit var router: NotificationCenterRouter

    companion object {
        /**
         * Generated once when the class loads, so every instance of this flow shares one container
         * id that won't clash with other generated ids.
         */
        @JvmField
        val containerViewId = View.generateViewId()
    }

    override fun getFlowRouter(): FlowRouter {
        return routerProvider.navigationProvider.accessFlow(NotificationCenterContainer())
    }

    override fun onFlowReady() {
        router.navigationHolder.navigationProvider.accessFlow(NotificationCenterContainer()).launchFlow()
            .setSharedElementsCallback(UiHelpers.transitionYName("NOTIFICATION_CENTER_LIST"), FragmentFactory(19))
    }
}
