/*
 * Hosts the partner code step as a Compose screen, handing the injected view model factory to
 * PartnerCodeScreen from onCreateView.
 */
package com.miralio.features.auth.signup.impl.presentation.partnercode.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class PartnerCodeFragment : DaggerBaseFragment() {

    /**
     * Must be injected before onCreateView runs, since reading an unassigned lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(this, true) {
            PartnerCodeScreen(viewModelFactory)
        }
    }
}
