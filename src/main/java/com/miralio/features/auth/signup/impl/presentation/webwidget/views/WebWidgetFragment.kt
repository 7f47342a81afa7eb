/*
 * Shows WebWidgetScreen as this fragment's entire view: onCreateView returns a Compose host from
 * createComposeView, so no layout resource is inflated.
 */
package com.miralio.features.auth.signup.impl.presentation.webwidget.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class WebWidgetFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        // Each onCreateView builds a new host, so the screen composes afresh whenever the
        // fragment's view is recreated.
        WebWidgetScreen()
    }
}
