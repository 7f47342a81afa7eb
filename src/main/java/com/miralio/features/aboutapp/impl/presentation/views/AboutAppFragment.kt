/*
 * Shows the about-app screen as a Compose view built in onCreateView, passing all five injected
 * fields unchanged into AboutAppScreen.
 */
package com.miralio.features.aboutapp.impl.presentation.views

import alert.notification.AlertNotifier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeviews.createComposeView
import javax.inject.Inject
import com.miralio.navigation.api.Router
import app.navigation13.ScreenFactory
import updates.AppUpdates
import variant.AppVariant

class AboutAppFragment : DaggerBaseFragment() {
    @Inject
    lateinit var zaltaRo: AppVariant

    @Inject
    lateinit var appVersionInfo: ScreenFactory

    @Inject
    lateinit var appUpdates: AppUpdates

    @Inject
    lateinit var appLinks: AlertNotifier

    @Inject
    lateinit var appRouter: Router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The content lambda reads the lateinit fields when it composes, so injection must finish
        // before this view is composed, or an UninitializedPropertyAccessException follows.
        val composeView = createComposeView(bindViewModel = true) {
            AboutAppScreen(
                zaltaRo = zaltaRo,
                appVersionInfo = appVersionInfo,
                appUpdates = appUpdates,
                appLinks = appLinks,
                appRouter = appRouter
            )
        }
        return composeView
    }
}
