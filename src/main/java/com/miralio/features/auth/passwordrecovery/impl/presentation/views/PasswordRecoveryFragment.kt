/*
 * A fragment that hosts PasswordRecoveryScreen in a Compose view and passes it the injected
 * view-model factory rather than a view model.
 */
package com.miralio.features.auth.passwordrecovery.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class PasswordRecoveryFragment : DaggerBaseFragment() {

    /**
     * Must be set before onCreateView reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            PasswordRecoveryScreen(
                viewModelFactory = viewModelFactory,
            )
        }
    }
}
