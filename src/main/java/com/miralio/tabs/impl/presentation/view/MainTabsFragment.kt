/*
 * Hosts the main tabs as a Compose screen. onCreateView returns a compose view whose content is
 * MainTabsScreen, which receives the injected view model factory.
 */
package com.miralio.tabs.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

internal class MainTabsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(false) {
        MainTabsScreen(viewModelFactory)
    }
}
